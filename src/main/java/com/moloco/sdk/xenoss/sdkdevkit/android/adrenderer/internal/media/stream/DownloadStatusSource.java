package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * getStatus is declared non-null, so implementations need a state even before any progress is
 * reported.
 */
public interface DownloadStatusSource {
   @NotNull
   DownloadState getStatus();

   void onFile(@NotNull File file);

   void onFailure(@NotNull DownloadState.Failure failure);

   void onComplete(@NotNull DownloadState.Complete state);

   void onProgress(@NotNull File file, @NotNull DownloadState.Progress progress);
}
