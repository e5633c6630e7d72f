// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): a data source and its factory.
package io.bidmachine.media3.datasource;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
