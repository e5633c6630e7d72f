/*
 * Function that copies a DownloadInfo with status IDLE and an empty string after the error
 * message, keeping the other values. For the same input, its output matches that of
 * DownloadJobMapper.
 */
package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class ResumedDownloadMapper implements Function1 {
    public ResumedDownloadMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        VideoCacheManager.DownloadInfo d = (VideoCacheManager.DownloadInfo) p0;
        return d.copy(d.getUrl(), d.getName(), d.getEpisode(), d.getVideoId(), d.getSeriesId(), d.getSeriesCover(), d.getDataInfo(),
                VideoCacheManager.DownloadStatus.IDLE, d.getProgress(), d.getDownloadedBytes(), d.getTotalBytes(), d.getErrorMessage(), "", d.getPriority(), d.getCreateTime());
    }

    public ResumedDownloadMapper(int i) {
    }
}
