// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): resolves no cues.
package io.bidmachine.media3.exoplayer.text;

public final class MergingCuesResolver {
    public static Object mergeCues(io.bidmachine.media3.extractor.text.CuesWithTiming cuesWithTiming) { return null; }
    public static Object resolveCues(io.bidmachine.media3.extractor.text.CuesWithTiming cuesWithTiming) { return null; }
}
