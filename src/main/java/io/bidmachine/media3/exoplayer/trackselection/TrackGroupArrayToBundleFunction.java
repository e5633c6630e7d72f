/*
 * Guava Function that casts its argument to TrackGroupArray and returns its toBundle result;
 * TrackGroupArrayFromBundleFunction wraps the opposite conversion through fromBundle.
 */
package io.bidmachine.media3.exoplayer.trackselection;

import com.google.common.base.Function;

import io.bidmachine.media3.exoplayer.source.TrackGroupArray;

public final class TrackGroupArrayToBundleFunction implements Function {
  public TrackGroupArrayToBundleFunction() {}

  @Override
  public final Object apply(Object trackGroupArray) {
    return ((TrackGroupArray) trackGroupArray).toBundle();
  }

  public TrackGroupArrayToBundleFunction(int ignored) {}
}
