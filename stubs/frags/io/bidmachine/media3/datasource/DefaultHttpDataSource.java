// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): the header filters, which accept non-null keys and entries.
package io.bidmachine.media3.datasource;

public class DefaultHttpDataSource {
    public static final class NullFilteringHeadersMap {
        public static boolean acceptsKey(String key) { return key != null; }
        public static boolean acceptsEntry(java.util.Map.Entry entry) { return entry.getKey() != null; }
    }
}
