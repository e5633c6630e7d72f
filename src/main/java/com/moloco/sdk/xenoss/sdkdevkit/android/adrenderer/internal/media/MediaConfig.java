/*
 * Immutable value holding four media download settings: a chunk size, a streaming switch, a
 * minimum playable duration in seconds used on timeout, and a disk clean-up limit. Values are
 * fixed at construction, and copy and copy$default build altered instances. equals and hashCode
 * cover all four fields, so two configs with equal fields behave as the same key in maps and sets.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class MediaConfig {
   public final int chunkSize;
   public final boolean isStreamingEnabled;
   /**
    * A double, so fractional second values such as 0.5 can be stored.
    */
   public final double minStreamingPlayableDurationOnTimeoutSecs;
   public final int mediaCacheDiskCleanUpLimit;
   public static final int $stable = 0;

   /**
    * No range checks are made, so zero or negative sizes and limits are stored as given.
    */
   public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
      this.chunkSize = chunkSize;
      this.isStreamingEnabled = isStreamingEnabled;
      this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
      this.mediaCacheDiskCleanUpLimit = mediaCacheDiskCleanUpLimit;
   }

   public final int getChunkSize() {
      return this.chunkSize;
   }

   public final boolean isStreamingEnabled() {
      return this.isStreamingEnabled;
   }

   public final double getMinStreamingPlayableDurationOnTimeoutSecs() {
      return this.minStreamingPlayableDurationOnTimeoutSecs;
   }

   public final int getMediaCacheDiskCleanUpLimit() {
      return this.mediaCacheDiskCleanUpLimit;
   }

   /**
    * component1 to component4 return the fields in constructor order, so the config can be
    * destructured by position.
    */
   public final int component1() {
      return this.chunkSize;
   }

   public final boolean component2() {
      return this.isStreamingEnabled;
   }

   public final double component3() {
      return this.minStreamingPlayableDurationOnTimeoutSecs;
   }

   public final int component4() {
      return this.mediaCacheDiskCleanUpLimit;
   }

   @NotNull
   public final MediaConfig copy(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
      return new MediaConfig(chunkSize, isStreamingEnabled, minStreamingPlayableDurationOnTimeoutSecs, mediaCacheDiskCleanUpLimit);
   }

   /**
    * Each set mask bit keeps the matching field from config instead of the passed argument: 1 is
    * chunkSize, 2 is isStreamingEnabled, 4 is the minimum duration and 8 is the clean-up limit.
    * For example, mask 5 keeps chunkSize and the minimum duration and takes the passed streaming
    * flag and limit. handler is not read.
    */
   public static MediaConfig copy$default(MediaConfig config, int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit, int mask, Object handler) {
      if ((mask & 1) != 0) {
         chunkSize = config.chunkSize;
      }

      if ((mask & 2) != 0) {
         isStreamingEnabled = config.isStreamingEnabled;
      }

      if ((mask & 4) != 0) {
         minStreamingPlayableDurationOnTimeoutSecs = config.minStreamingPlayableDurationOnTimeoutSecs;
      }

      if ((mask & 8) != 0) {
         mediaCacheDiskCleanUpLimit = config.mediaCacheDiskCleanUpLimit;
      }

      return config.copy(chunkSize, isStreamingEnabled, minStreamingPlayableDurationOnTimeoutSecs, mediaCacheDiskCleanUpLimit);
   }

   @Override
   @NotNull
   public String toString() {
      int chunkSize = this.chunkSize;
      boolean isStreamingEnabled = this.isStreamingEnabled;
      double minStreamingPlayableDurationOnTimeoutSecs = this.minStreamingPlayableDurationOnTimeoutSecs;
      int mediaCacheDiskCleanUpLimit = this.mediaCacheDiskCleanUpLimit;
      return "MediaConfig(chunkSize=" + chunkSize + ", isStreamingEnabled=" + isStreamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + minStreamingPlayableDurationOnTimeoutSecs + ", mediaCacheDiskCleanUpLimit=" + mediaCacheDiskCleanUpLimit + ")";
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31. These are the same four fields
      // equals compares, so equal configs hash equally.
      int result = Integer.hashCode(this.chunkSize) * 31;
      result = androidx.compose.foundation.celebrate.adventure(this.isStreamingEnabled, result, 31);
      // Double.hashCode works on the bit pattern, which matches the Double.compare test in equals.
      // NaN matches NaN, while 0.0 and -0.0 differ in both.
      result = (Double.hashCode(this.minStreamingPlayableDurationOnTimeoutSecs) + result) * 31;
      return Integer.hashCode(this.mediaCacheDiskCleanUpLimit) + result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaConfig)) {
         return false;
      } else {
         MediaConfig config = (MediaConfig)other;
         if (this.chunkSize != config.chunkSize) {
            return false;
         } else if (this.isStreamingEnabled != config.isStreamingEnabled) {
            return false;
         } else if (Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, config.minStreamingPlayableDurationOnTimeoutSecs) != 0) {
            return false;
         } else {
            return this.mediaCacheDiskCleanUpLimit == config.mediaCacheDiskCleanUpLimit;
         }
      }
   }
}
