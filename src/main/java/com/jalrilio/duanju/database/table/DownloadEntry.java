/*
 * Holds one row of the download_status table as a plain record. Each persisted field carries a
 * @Column annotation whose name is one of the string constants declared at the top of the class,
 * so hand-written queries can reuse the same strings the mapping uses. The fields fall into
 * identification data, transfer state and timestamps. Getters and setters read and assign them
 * with no checks or conversion, and toString joins every field into one line for logging.
 */
package com.jalrilio.duanju.database.table;

import androidx.databinding.BaseObservable;

import com.jalrilio.duanju.database.local.annotation.Column;
import com.jalrilio.duanju.database.local.annotation.Table;
import com.jalrilio.duanju.database.local.annotation.Unique;

@Table(name = DownloadEntry.TABLE_NAME)
public class DownloadEntry extends BaseObservable {
    public static final String TABLE_NAME = "download_status";
    // Download identification
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String EPISODE = "episode";
    public static final String EPISODE_ID = "episode_id";
    public static final String SERIES_ID = "series_id";
    public static final String THUMBNAIL_URL = "thumbnail_url";
    public static final String DATA_INFO = "data_info";

    // Download status
    public static final String STATUS = "status";
    public static final String PROGRESS = "progress";
    public static final String DOWNLOADED_BYTES = "downloaded_bytes";
    public static final String TOTAL_BYTES = "total_bytes";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String DOWNLOAD_SPEED = "download_speed";

    // Time tracking
    public static final String CREATE_TIME = "create_time";
    public static final String UPDATE_TIME = "update_time";

    @Column(name = URL)
    private String url;

    @Column(name = TITLE)
    private String title;

    @Column(name = EPISODE)
    private int episode;

    @Column(name = EPISODE_ID)
    @Unique
    private int episodeId;

    @Column(name = SERIES_ID)
    private String seriesId;

    @Column(name = THUMBNAIL_URL)
    private String thumbnailUrl;

    @Column(name = DATA_INFO)
    private String dataInfo;

    /**
     * status is free text: nothing in this class restricts which strings may be set.
     */
    @Column(name = STATUS)
    private String status;

    /**
     * progress is set independently of downloadedBytes and totalBytes; nothing here recomputes one
     * from the others, so callers must keep the three consistent themselves.
     */
    @Column(name = PROGRESS)
    private float progress;

    @Column(name = DOWNLOADED_BYTES)
    private long downloadedBytes;

    @Column(name = TOTAL_BYTES)
    private long totalBytes;

    @Column(name = ERROR_MESSAGE)
    private String errorMessage;

    /**
     * downloadSpeed is a String, not a number, so it cannot be compared or summed without parsing
     * it first.
     */
    @Column(name = DOWNLOAD_SPEED)
    private String downloadSpeed;

    /**
     * createTime and updateTime are raw longs that no method stamps automatically; callers must
     * set both.
     */
    @Column(name = CREATE_TIME)
    private long createTime;

    @Column(name = UPDATE_TIME)
    private long updateTime;

    // Getters
    public String getUrl() { return url; }
    public String getTitle() { return title; }
    public int getEpisode() { return episode; }
    public int getEpisodeId() { return episodeId; }
    public String getSeriesId() { return seriesId; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public String getDataInfo() { return dataInfo; }
    public String getStatus() { return status; }
    public float getProgress() { return progress; }
    public long getDownloadedBytes() { return downloadedBytes; }
    public long getTotalBytes() { return totalBytes; }
    public String getErrorMessage() { return errorMessage; }
    public String getDownloadSpeed() { return downloadSpeed; }  
    public long getCreateTime() { return createTime; }
    public long getUpdateTime() { return updateTime; }

    // Setters
    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setDataInfo(String dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }   

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // A null String field prints inside quotes as the text null, for example url='null', so a
        // null url and the literal string "null" look the same in this output.
        return "DownloadEntry{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", episode=" + episode +
                ", episodeId=" + episodeId +
                ", seriesId='" + seriesId + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                ", dataInfo='" + dataInfo + '\'' +
                ", status='" + status + '\'' +
                ", progress=" + progress +
                ", downloadedBytes=" + downloadedBytes +
                ", totalBytes=" + totalBytes +
                ", errorMessage='" + errorMessage + '\'' +
                ", downloadSpeed='" + downloadSpeed + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
