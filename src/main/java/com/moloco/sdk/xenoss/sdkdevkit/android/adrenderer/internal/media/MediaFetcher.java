/*
 * Single-method contract that fetches a URL into a destination file as a Kotlin suspend call. It
 * delivers a DownloadError result through the continuation or throws MediaFetchException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaFetcher {
   @Nullable
   Object fetch(@NotNull String url, @NotNull File destinationFile, @NotNull Continuation<? super MediaSourceErrors.DownloadError> continuation) throws MediaFetchException;
}
