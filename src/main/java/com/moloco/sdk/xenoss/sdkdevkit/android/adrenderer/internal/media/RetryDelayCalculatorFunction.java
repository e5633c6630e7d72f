/*
 * Adapts RetryDelayCalculator.calculate to a Kotlin two-argument function. Arguments are cast to
 * HttpRetryDelayContext and Integer, so other types throw ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import io.ktor.client.plugins.HttpRetryDelayContext;

import kotlin.jvm.functions.Function2;

public final class RetryDelayCalculatorFunction implements Function2 {
   public RetryDelayCalculatorFunction() {
   }

   @Override
   public final Object invoke(Object context, Object retryCount) {
      return RetryDelayCalculator.calculate((HttpRetryDelayContext) context, (Integer) retryCount);
   }

   public RetryDelayCalculatorFunction(int arity) {
   }
}
