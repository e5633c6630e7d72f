/*
 * Exposes one shared Progress of (0, 0). getDefaultProgress returns that same instance on every
 * call rather than a new one.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import org.jetbrains.annotations.NotNull;

public final class ByteRangeDefaults {
   @NotNull
   public static final DownloadState.Progress DEFAULT_PROGRESS = new DownloadState.Progress(0L, 0L);

   @NotNull
   public static final DownloadState.Progress getDefaultProgress() {
      return DEFAULT_PROGRESS;
   }
}
