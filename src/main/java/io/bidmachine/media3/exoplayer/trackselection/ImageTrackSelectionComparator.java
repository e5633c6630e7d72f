/*
 * Comparator over two Lists, each cast from Object, that returns
 * DefaultTrackSelector.ImageTrackInfo.compareSelections unchanged, so sorting with it follows that
 * method's ordering and sign convention.
 */
package io.bidmachine.media3.exoplayer.trackselection;

import java.util.Comparator;
import java.util.List;

public final class ImageTrackSelectionComparator implements Comparator {
  public ImageTrackSelectionComparator() {}

  @Override
  public final int compare(Object firstInfos, Object secondInfos) {
    return DefaultTrackSelector.ImageTrackInfo.compareSelections((List) firstInfos, (List) secondInfos);
  }

  public ImageTrackSelectionComparator(int ignored) {}
}
