/*
 * Function that rebuilds a DownloadInfo through copy with status PAUSED and an empty string in the
 * argument slot after the error message. Every other value is kept from the input, and the int
 * constructor ignores its argument.
 */
package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class LoadedDownloadMapper implements Function1 {
    public LoadedDownloadMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        VideoCacheManager.DownloadInfo d = (VideoCacheManager.DownloadInfo) p0;
        return d.copy(d.getUrl(), d.getName(), d.getEpisode(), d.getVideoId(), d.getSeriesId(), d.getSeriesCover(), d.getDataInfo(),
                VideoCacheManager.DownloadStatus.PAUSED, d.getProgress(), d.getDownloadedBytes(), d.getTotalBytes(), d.getErrorMessage(), "", d.getPriority(), d.getCreateTime());
    }

    public LoadedDownloadMapper(int i) {
    }
}
