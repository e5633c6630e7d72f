// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): an extractor.
package io.bidmachine.media3.extractor;

public interface Extractor {
}
