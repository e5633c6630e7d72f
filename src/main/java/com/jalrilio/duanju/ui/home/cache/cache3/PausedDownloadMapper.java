/*
 * Function that returns a copy of a DownloadInfo with status DOWNLOADING and an empty string
 * passed after the error message. All other values are taken unchanged from the input, and the int
 * constructor ignores its argument.
 */
package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class PausedDownloadMapper implements Function1 {
    public PausedDownloadMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        VideoCacheManager.DownloadInfo d = (VideoCacheManager.DownloadInfo) p0;
        return d.copy(d.getUrl(), d.getName(), d.getEpisode(), d.getVideoId(), d.getSeriesId(), d.getSeriesCover(), d.getDataInfo(),
                VideoCacheManager.DownloadStatus.DOWNLOADING, d.getProgress(), d.getDownloadedBytes(), d.getTotalBytes(), d.getErrorMessage(), "", d.getPriority(), d.getCreateTime());
    }

    public PausedDownloadMapper(int i) {
    }
}
