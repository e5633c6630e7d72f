/*
 * Guava Supplier whose get calls DataSourceBitmapLoader.createDefault on every call and hands back
 * that result as a plain Object.
 */
package io.bidmachine.media3.datasource;

import com.google.common.base.Supplier;

public final class BitmapLoaderSupplier implements Supplier {
  public BitmapLoaderSupplier() {}

  @Override
  public final Object get() {
    return DataSourceBitmapLoader.createDefault();
  }

  public BitmapLoaderSupplier(int ignored) {}
}
