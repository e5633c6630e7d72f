/*
 * Guava Function that casts its argument to CuesWithTiming and returns
 * MergingCuesResolver.resolveCues for it, so that static method can be passed as a Function.
 */
package io.bidmachine.media3.exoplayer.text;

import com.google.common.base.Function;

import io.bidmachine.media3.extractor.text.CuesWithTiming;

public final class ResolveCuesFunction implements Function {
  public ResolveCuesFunction() {}

  @Override
  public final Object apply(Object cuesWithTiming) {
    return MergingCuesResolver.resolveCues((CuesWithTiming) cuesWithTiming);
  }

  public ResolveCuesFunction(int ignored) {}
}
