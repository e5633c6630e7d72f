/*
 * ConstructorSupplier for DefaultExtractorsFactory.ExtensionLoader whose getConstructor returns
 * the raw java.lang.reflect.Constructor given by DefaultExtractorsFactory.loadSecondaryConstructor
 * on every call.
 */
package io.bidmachine.media3.extractor;

import java.lang.reflect.Constructor;

public final class SecondaryConstructorSupplier implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
  public SecondaryConstructorSupplier() {}

  @Override
  public final Constructor getConstructor() {
    return DefaultExtractorsFactory.loadSecondaryConstructor();
  }

  public SecondaryConstructorSupplier(int ignored) {}
}
