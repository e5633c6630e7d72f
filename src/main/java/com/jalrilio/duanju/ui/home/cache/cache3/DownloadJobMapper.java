package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class DownloadJobMapper implements Function1 {
    public DownloadJobMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        // Both constructors take nothing into account, so any two instances behave identically.
        return VideoCacheManager$startDownload$job$1.mapDownloadJob((VideoCacheManager.DownloadInfo) p0);
    }

    public DownloadJobMapper(int i) {
    }
}
