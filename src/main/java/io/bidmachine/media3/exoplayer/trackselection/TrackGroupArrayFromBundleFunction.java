/*
 * Guava Function that casts its argument to Bundle and returns TrackGroupArray.fromBundle for it;
 * TrackGroupArrayToBundleFunction wraps the opposite conversion through toBundle.
 */
package io.bidmachine.media3.exoplayer.trackselection;

import android.os.Bundle;

import com.google.common.base.Function;

import io.bidmachine.media3.exoplayer.source.TrackGroupArray;

public final class TrackGroupArrayFromBundleFunction implements Function {
  public TrackGroupArrayFromBundleFunction() {}

  @Override
  public final Object apply(Object bundle) {
    return TrackGroupArray.fromBundle((Bundle) bundle);
  }

  public TrackGroupArrayFromBundleFunction(int ignored) {}
}
