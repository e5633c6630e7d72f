/*
 * Comparator that casts both arguments to Integer and delegates to
 * DefaultTrackSelector.compareIntegers, returning its result unchanged.
 */
package io.bidmachine.media3.exoplayer.trackselection;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
  public IntegerComparator() {}

  @Override
  public final int compare(Object lhs, Object rhs) {
    return DefaultTrackSelector.compareIntegers((Integer) lhs, (Integer) rhs);
  }

  public IntegerComparator(int ignored) {}
}
