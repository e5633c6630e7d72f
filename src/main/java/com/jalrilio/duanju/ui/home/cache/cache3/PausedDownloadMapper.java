package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class PausedDownloadMapper implements Function1 {
    public PausedDownloadMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        // Holds no fields, so one instance can be shared across calls.
        return VideoCacheManager$resumeAllPausedDownloads$1.mapPausedDownload((VideoCacheManager.DownloadInfo) p0);
    }

    public PausedDownloadMapper(int i) {
    }
}
