// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): a source that reads nothing.
package io.bidmachine.media3.datasource;

public final class PlaceholderDataSource implements DataSource {
    public static PlaceholderDataSource newInstance() { return new PlaceholderDataSource(); }
}
