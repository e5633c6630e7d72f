// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): applies no extractor.
package io.bidmachine.media3.exoplayer;

public final class MediaExtractorCompat {
    public static Object applyExtractor(io.bidmachine.media3.extractor.Extractor extractor) { return null; }
}
