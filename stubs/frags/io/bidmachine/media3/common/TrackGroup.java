// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): a track group, bundled empty.
package io.bidmachine.media3.common;

public final class TrackGroup {
    /**
     * Returns an empty bundle in this stub, unlike media3, whose TrackGroup.toBundle stores the
     * group's id and formats.
     */
    public android.os.Bundle toBundle() { return new android.os.Bundle(); }
}
