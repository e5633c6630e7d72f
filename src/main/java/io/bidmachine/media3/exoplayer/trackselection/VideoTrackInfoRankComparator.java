/*
 * Comparator that casts both arguments to DefaultTrackSelector.VideoTrackInfo and returns
 * compareByRank's result unchanged; VideoTrackInfoOrderComparator is the same wrapper around
 * compareByOrder instead.
 */
package io.bidmachine.media3.exoplayer.trackselection;

import java.util.Comparator;

public final class VideoTrackInfoRankComparator implements Comparator {
  public VideoTrackInfoRankComparator() {}

  @Override
  public final int compare(Object firstLoss, Object secondLoss) {
    return DefaultTrackSelector.VideoTrackInfo.compareByRank((DefaultTrackSelector.VideoTrackInfo) firstLoss,
        (DefaultTrackSelector.VideoTrackInfo) secondLoss);
  }

  public VideoTrackInfoRankComparator(int ignored) {}
}
