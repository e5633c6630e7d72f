/*
 * Guava Function that converts a TrackGroup to a Bundle by calling its toBundle; any argument that
 * is not a TrackGroup fails the cast with ClassCastException.
 */
package io.bidmachine.media3.exoplayer.source;

import com.google.common.base.Function;

import io.bidmachine.media3.common.TrackGroup;

public final class TrackGroupToBundleFunction implements Function {
  public TrackGroupToBundleFunction() {}

  @Override
  public final Object apply(Object trackGroup) {
    return ((TrackGroup) trackGroup).toBundle();
  }

  public TrackGroupToBundleFunction(int ignored) {}
}
