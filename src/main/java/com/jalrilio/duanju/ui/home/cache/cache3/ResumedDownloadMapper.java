package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class ResumedDownloadMapper implements Function1 {
    public ResumedDownloadMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        // Input must be a DownloadInfo; the result is whatever mapResumedDownload returns.
        return VideoCacheManager$resumeAllPausedDownloads$1.mapResumedDownload((VideoCacheManager.DownloadInfo) p0);
    }

    public ResumedDownloadMapper(int i) {
    }
}
