/*
 * Holds two timeout string constants, each equal to its own name, plus a 5000 ms default timeout
 * and a limit of 10 retries. These numbers equal those in MediaConstants but are separate fields,
 * so editing one leaves the other unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

public final class RequestTimeouts {
   @NotNull
   public static final String HTTP_REQUEST_COMPLETE_TIMEOUT = "HTTP_REQUEST_COMPLETE_TIMEOUT";
   @NotNull
   public static final String HTTP_REQUEST_NOT_COMPLETE_TIMEOUT = "HTTP_REQUEST_NOT_COMPLETE_TIMEOUT";
   public static final long DEFAULT_TIMEOUT_MILLIS = 5000L;
   public static final int MAX_RETRIES = 10;

   @VisibleForTesting
   public static void resetForTesting() {
      // Nothing to reset.
   }
}
