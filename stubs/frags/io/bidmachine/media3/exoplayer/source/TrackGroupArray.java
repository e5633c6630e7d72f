// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): track group arrays, bundled empty.
package io.bidmachine.media3.exoplayer.source;

public final class TrackGroupArray {
    /**
     * Ignores the bundle and returns an empty array, and toBundle stores nothing, unlike media3,
     * where both carry the track groups.
     */
    public static TrackGroupArray fromBundle(android.os.Bundle bundle) { return new TrackGroupArray(); }
    public android.os.Bundle toBundle() { return new android.os.Bundle(); }
}
