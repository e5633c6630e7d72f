/*
 * Comparator that casts both arguments to DefaultTrackSelector.VideoTrackInfo and returns
 * compareByOrder's result unchanged; VideoTrackInfoRankComparator is the same wrapper around
 * compareByRank instead.
 */
package io.bidmachine.media3.exoplayer.trackselection;

import java.util.Comparator;

public final class VideoTrackInfoOrderComparator implements Comparator {
  public VideoTrackInfoOrderComparator() {}

  @Override
  public final int compare(Object firstLoss, Object secondLoss) {
    return DefaultTrackSelector.VideoTrackInfo.compareByOrder((DefaultTrackSelector.VideoTrackInfo) firstLoss,
        (DefaultTrackSelector.VideoTrackInfo) secondLoss);
  }

  public VideoTrackInfoOrderComparator(int ignored) {}
}
