/*
 * Comparator that casts both arguments to Format and returns BaseTrackSelection.compareFormats
 * unchanged, so sorting with it follows that method's ordering exactly.
 */
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.Format;

import java.util.Comparator;

public final class FormatComparator implements Comparator {
  public FormatComparator() {}

  @Override
  public final int compare(Object firstFormat, Object secondFormat) {
    return BaseTrackSelection.compareFormats((Format) firstFormat, (Format) secondFormat);
  }

  public FormatComparator(int ignored) {}
}
