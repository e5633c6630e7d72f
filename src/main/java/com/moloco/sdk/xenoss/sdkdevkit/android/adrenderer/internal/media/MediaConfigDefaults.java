/*
 * Provides one shared default MediaConfig: chunk size 512000, streaming off, a 1.0-second minimum
 * duration and a clean-up limit of 209715200.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import org.jetbrains.annotations.NotNull;

public final class MediaConfigDefaults {
   @NotNull
   public static final MediaConfig DEFAULT_CONFIG = new MediaConfig(512000, false, 1.0, 209715200);

   @NotNull
   public static final MediaConfig getDefaultConfig() {
      return DEFAULT_CONFIG;
   }
}
