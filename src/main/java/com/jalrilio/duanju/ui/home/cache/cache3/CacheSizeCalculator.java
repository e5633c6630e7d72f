/*
 * Function adapter that casts its argument to DownloadInfo and returns
 * VideoCacheManager.calculateCacheSize for it; both constructors do nothing.
 */
package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class CacheSizeCalculator implements Function1 {
    public CacheSizeCalculator() {
    }

    @Override
    public final Object invoke(Object p0) {
        return VideoCacheManager.calculateCacheSize((VideoCacheManager.DownloadInfo) p0);
    }

    public CacheSizeCalculator(int i) {
    }
}
