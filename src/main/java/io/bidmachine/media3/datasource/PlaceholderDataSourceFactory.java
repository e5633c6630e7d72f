/*
 * DataSource.Factory whose createDataSource returns whatever PlaceholderDataSource.newInstance
 * yields, once per call, so the factory itself holds no state.
 */
package io.bidmachine.media3.datasource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
  public PlaceholderDataSourceFactory() {}

  @Override
  public final DataSource createDataSource() {
    return PlaceholderDataSource.newInstance();
  }

  public PlaceholderDataSourceFactory(int ignored) {}
}
