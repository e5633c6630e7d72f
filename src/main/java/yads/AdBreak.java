/*
 * Holds one ad break's timing, ads, trackers, label, cue info, placement and number in public
 * final fields set once by the constructor; only timing and cue info also have getters.
 */
package yads;

import java.util.ArrayList;
import java.util.List;

public final class AdBreak {

  public final Timing timing;

  public final List ads;

  public final List trackers;

  public final String label;

  public final CueInfo cueInfo;

  public final Placement placement;

  public final long breakNumber;

  /**
   * The two lists are stored by reference, not copied, so later changes the caller makes to them
   * show through ads and trackers.
   */
  public AdBreak(
      Timing timing,
      ArrayList ads,
      ArrayList trackers,
      String label,
      CueInfo cueInfo,
      Placement placement,
      long breakNumber) {
    this.timing = timing;
    this.ads = ads;
    this.trackers = trackers;
    this.label = label;
    this.cueInfo = cueInfo;
    this.placement = placement;
    this.breakNumber = breakNumber;
  }

  public final Timing getTiming() {
    return this.timing;
  }

  public final CueInfo getCueInfo() {
    return this.cueInfo;
  }

  @Override
  public final String toString() {
    // Only breakNumber is used, so two breaks with the same number print alike, e.g. ad_break_#3.
    return "ad_break_#" + this.breakNumber;
  }
}
