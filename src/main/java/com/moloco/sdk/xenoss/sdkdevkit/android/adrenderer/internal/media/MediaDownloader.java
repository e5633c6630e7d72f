/*
 * Contract for downloading a media URL into a destination file under a cache key, and for judging
 * whether cache files or other files can be used. downloadMedia follows the Kotlin suspend
 * convention: it takes a Continuation whose result is a MediaSourceErrors.DownloadError. The
 * status source parameter may be null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.DownloadStatusSource;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaDownloader {
   @Nullable
   Object downloadMedia(@NotNull String url, @NotNull File destinationFile, @NotNull String cacheKey, @Nullable DownloadStatusSource statusSource, @NotNull Continuation<? super MediaSourceErrors.DownloadError> continuation);

   boolean isCacheFileUsable(@NotNull File cacheFile);

   boolean isFileValid(@NotNull File file);

   public static final class DefaultImpls {
      // Bit 8 of the mask selects the default (null) status source.
      public static Object downloadMedia$default(MediaDownloader downloader, String url, File destinationFile, String cacheKey, DownloadStatusSource statusSource, Continuation continuation, int mask, Object handler) {
         // A non-null handler marks a super call with default arguments, which this helper rejects
         // by throwing UnsupportedOperationException.
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadMedia");
         }

         return downloader.downloadMedia(url, destinationFile, cacheKey, (mask & 8) != 0 ? null : statusSource, continuation);
      }
   }
}
