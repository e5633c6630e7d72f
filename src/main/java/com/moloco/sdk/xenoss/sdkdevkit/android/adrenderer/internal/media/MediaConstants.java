/*
 * Shared limits of 10 retries and a 5000 ms (5 second) default timeout, plus a string constant
 * equal to its own name.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import org.jetbrains.annotations.NotNull;

public final class MediaConstants {
   public static final int MAX_RETRIES = 10;
   public static final long DEFAULT_TIMEOUT_MILLIS = 5000L;
   @NotNull
   public static final String CONTENT_RANGE_NOT_AVAILABLE = "CONTENT_RANGE_NOT_AVAILABLE";
}
