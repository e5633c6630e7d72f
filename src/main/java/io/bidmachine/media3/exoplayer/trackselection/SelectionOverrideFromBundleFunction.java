/*
 * Guava Function that casts its argument to Bundle and rebuilds a SelectionOverride through
 * DefaultTrackSelector.SelectionOverride.fromBundle; SelectionOverrideToBundleFunction wraps the
 * reverse direction.
 */
package io.bidmachine.media3.exoplayer.trackselection;

import android.os.Bundle;

import com.google.common.base.Function;

public final class SelectionOverrideFromBundleFunction implements Function {
  public SelectionOverrideFromBundleFunction() {}

  @Override
  public final Object apply(Object bundle) {
    return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) bundle);
  }

  public SelectionOverrideFromBundleFunction(int ignored) {}
}
