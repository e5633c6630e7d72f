/*
 * Function adapter that returns the total byte count of a DownloadInfo argument, boxed as an
 * Object; both constructors do nothing.
 */
package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class DownloadAvailableSizeGetter implements Function1 {
    public DownloadAvailableSizeGetter() {
    }

    @Override
    public final Object invoke(Object p0) {
        return ((VideoCacheManager.DownloadInfo) p0).getTotalBytes();
    }

    public DownloadAvailableSizeGetter(int i) {
    }
}
