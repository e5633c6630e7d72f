// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): cues with their timing.
package io.bidmachine.media3.extractor.text;

public final class CuesWithTiming {
}
