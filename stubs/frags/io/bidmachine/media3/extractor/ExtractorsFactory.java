// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): an extractors factory; the default set is empty.
package io.bidmachine.media3.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
    public static Extractor[] createDefaultExtractors() { return new Extractor[0]; }
}
