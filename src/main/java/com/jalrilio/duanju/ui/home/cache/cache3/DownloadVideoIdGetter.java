/*
 * Function adapter that extracts the video id from a DownloadInfo argument, for places that expect
 * a one-argument function.
 */
package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class DownloadVideoIdGetter implements Function1 {
    public DownloadVideoIdGetter() {
    }

    @Override
    public final Object invoke(Object p0) {
        return ((VideoCacheManager.DownloadInfo) p0).getVideoId();
    }

    public DownloadVideoIdGetter(int i) {
    }
}
