// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): compares formats as equal.
package io.bidmachine.media3.exoplayer.trackselection;

public class BaseTrackSelection {
    /**
     * Returns 0 for every pair, unlike media3, which orders formats by descending bitrate.
     */
    public static int compareFormats(io.bidmachine.media3.common.Format first, io.bidmachine.media3.common.Format second) { return 0; }
}
