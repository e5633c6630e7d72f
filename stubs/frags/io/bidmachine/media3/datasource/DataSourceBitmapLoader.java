// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): a bitmap loader.
package io.bidmachine.media3.datasource;

public class DataSourceBitmapLoader {
    public static DataSourceBitmapLoader createDefault() { return new DataSourceBitmapLoader(); }
}
