/*
 * Function adapter that returns a DownloadInfo's downloaded byte count, boxed as an Object; any
 * other argument type fails the cast.
 */
package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class DownloadedSizeGetter implements Function1 {
    public DownloadedSizeGetter() {
    }

    @Override
    public final Object invoke(Object p0) {
        return ((VideoCacheManager.DownloadInfo) p0).getDownloadedBytes();
    }

    public DownloadedSizeGetter(int i) {
    }
}
