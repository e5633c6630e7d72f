// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): a media format.
package io.bidmachine.media3.common;

public final class Format {
}
