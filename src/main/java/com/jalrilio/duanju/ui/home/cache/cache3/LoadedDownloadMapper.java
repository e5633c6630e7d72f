package com.jalrilio.duanju.ui.home.cache.cache3;

import kotlin.jvm.functions.Function1;

public final class LoadedDownloadMapper implements Function1 {
    public LoadedDownloadMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        return VideoCacheManager$loadDownloadsFromDatabase$1.mapLoadedDownload((VideoCacheManager.DownloadInfo) p0);
    }

    /**
     * The int argument is ignored; both constructors yield interchangeable, stateless instances.
     */
    public LoadedDownloadMapper(int i) {
    }
}
