/*
 * Function that returns a copy of a DownloadInfo with its status set to IDLE and an empty string
 * passed as the argument after the error message. Every other value is carried over from the
 * input, and the int constructor ignores its argument.
 */
package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class DownloadJobMapper implements Function1 {
    public DownloadJobMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        VideoCacheManager.DownloadInfo d = (VideoCacheManager.DownloadInfo) p0;
        return d.copy(d.getUrl(), d.getName(), d.getEpisode(), d.getVideoId(), d.getSeriesId(), d.getSeriesCover(), d.getDataInfo(),
                VideoCacheManager.DownloadStatus.IDLE, d.getProgress(), d.getDownloadedBytes(), d.getTotalBytes(), d.getErrorMessage(), "", d.getPriority(), d.getCreateTime());
    }

    public DownloadJobMapper(int i) {
    }
}
