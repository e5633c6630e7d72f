/*
 * Function adapter that casts its argument to DownloadInfo and returns whatever
 * VideoCacheManager.mapDownload produces for it.
 */
package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class DownloadMapper implements Function1 {
    public DownloadMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        return VideoCacheManager.mapDownload((VideoCacheManager.DownloadInfo) p0);
    }

    public DownloadMapper(int i) {
    }
}
