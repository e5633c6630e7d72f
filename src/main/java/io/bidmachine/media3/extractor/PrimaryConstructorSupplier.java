/*
 * ConstructorSupplier for DefaultExtractorsFactory.ExtensionLoader whose getConstructor returns
 * the raw java.lang.reflect.Constructor given by DefaultExtractorsFactory.loadPrimaryConstructor
 * on every call.
 */
package io.bidmachine.media3.extractor;

import java.lang.reflect.Constructor;

public final class PrimaryConstructorSupplier implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
  public PrimaryConstructorSupplier() {}

  @Override
  public final Constructor getConstructor() {
    return DefaultExtractorsFactory.loadPrimaryConstructor();
  }

  public PrimaryConstructorSupplier(int ignored) {}
}
