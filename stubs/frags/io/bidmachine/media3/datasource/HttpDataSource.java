// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): the content-type check, which accepts any non-empty type.
package io.bidmachine.media3.datasource;

public interface HttpDataSource {
    /**
     * Accepts any non-empty type, unlike media3's REJECT_PAYWALL_TYPES, which also rejects types
     * containing html or xml.
     */
    public static boolean isAccepted(String contentType) { return contentType != null && !contentType.isEmpty(); }
}
