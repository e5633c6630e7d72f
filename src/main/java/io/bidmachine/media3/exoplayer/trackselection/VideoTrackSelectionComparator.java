/*
 * Comparator over two Lists, each cast from Object, that returns
 * DefaultTrackSelector.VideoTrackInfo.compareSelections unchanged, so sorting with it follows that
 * method's ordering and sign convention.
 */
package io.bidmachine.media3.exoplayer.trackselection;

import java.util.Comparator;
import java.util.List;

public final class VideoTrackSelectionComparator implements Comparator {
  public VideoTrackSelectionComparator() {}

  @Override
  public final int compare(Object firstInfos, Object secondInfos) {
    return DefaultTrackSelector.VideoTrackInfo.compareSelections((List) firstInfos, (List) secondInfos);
  }

  public VideoTrackSelectionComparator(int ignored) {}
}
