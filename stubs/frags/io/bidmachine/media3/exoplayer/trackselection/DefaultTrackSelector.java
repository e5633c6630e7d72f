// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): the selector's comparisons, all ties.
package io.bidmachine.media3.exoplayer.trackselection;

public class DefaultTrackSelector {
    public static int compareIntegers(Integer first, Integer second) { return Integer.compare(first, second); }
    public static final class AudioTrackInfo {
        /**
         * Every compareSelections here returns 0, so all candidates tie, unlike media3, which
         * ranks the candidate track lists.
         */
        public static int compareSelections(java.util.List first, java.util.List second) { return 0; }
    }
    public static final class ImageTrackInfo {
        public static int compareSelections(java.util.List first, java.util.List second) { return 0; }
    }
    public static final class TextTrackInfo {
        public static int compareSelections(java.util.List first, java.util.List second) { return 0; }
    }
    public static final class VideoTrackInfo {
        public static int compareSelections(java.util.List first, java.util.List second) { return 0; }
        public static int compareByOrder(VideoTrackInfo first, VideoTrackInfo second) { return 0; }
        public static int compareByRank(VideoTrackInfo first, VideoTrackInfo second) { return 0; }
    }
    public static final class SelectionOverride {
        public static SelectionOverride fromBundle(android.os.Bundle bundle) { return new SelectionOverride(); }
        public android.os.Bundle toBundle() { return new android.os.Bundle(); }
    }
}
