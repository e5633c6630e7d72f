// Stand-in for the ad SDK's media file check (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.AssetReader).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

public final class AssetReader {
    private AssetReader() {
    }

    /** A file is ready when it exists and holds at least one byte. */
    public static boolean isFileReady(File file) {
        return file.isFile() && file.length() > 0;
    }
}
