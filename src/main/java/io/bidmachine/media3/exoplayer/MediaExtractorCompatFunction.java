/*
 * Guava Function that casts its argument to Extractor and returns
 * MediaExtractorCompat.applyExtractor's result, letting that static method be passed wherever a
 * Function is expected.
 */
package io.bidmachine.media3.exoplayer;

import com.google.common.base.Function;

import io.bidmachine.media3.extractor.Extractor;

public final class MediaExtractorCompatFunction implements Function {
  public MediaExtractorCompatFunction() {}

  @Override
  public final Object apply(Object extractor) {
    return MediaExtractorCompat.applyExtractor((Extractor) extractor);
  }

  public MediaExtractorCompatFunction(int ignored) {}
}
