/*
 * Guava Function that casts its argument to DefaultTrackSelector.SelectionOverride and returns its
 * toBundle result; SelectionOverrideFromBundleFunction wraps the reverse direction.
 */
package io.bidmachine.media3.exoplayer.trackselection;

import com.google.common.base.Function;

public final class SelectionOverrideToBundleFunction implements Function {
  public SelectionOverrideToBundleFunction() {}

  @Override
  public final Object apply(Object selectionOverride) {
    return ((DefaultTrackSelector.SelectionOverride) selectionOverride).toBundle();
  }

  public SelectionOverrideToBundleFunction(int ignored) {}
}
