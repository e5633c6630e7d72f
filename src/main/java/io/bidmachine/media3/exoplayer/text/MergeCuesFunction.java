/*
 * Guava Function that casts its argument to CuesWithTiming and returns
 * MergingCuesResolver.mergeCues for it, exposing that static method as a Function.
 */
package io.bidmachine.media3.exoplayer.text;

import com.google.common.base.Function;

import io.bidmachine.media3.extractor.text.CuesWithTiming;

public final class MergeCuesFunction implements Function {
  public MergeCuesFunction() {}

  @Override
  public final Object apply(Object cuesWithTiming) {
    return MergingCuesResolver.mergeCues((CuesWithTiming) cuesWithTiming);
  }

  public MergeCuesFunction(int ignored) {}
}
