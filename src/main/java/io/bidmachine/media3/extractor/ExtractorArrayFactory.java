/*
 * ExtractorsFactory whose createExtractors returns whatever the static
 * ExtractorsFactory.createDefaultExtractors yields on each call.
 */
package io.bidmachine.media3.extractor;

public final class ExtractorArrayFactory implements ExtractorsFactory {
  public ExtractorArrayFactory() {}

  @Override
  public final Extractor[] createExtractors() {
    return ExtractorsFactory.createDefaultExtractors();
  }

  public ExtractorArrayFactory(int ignored) {}
}
