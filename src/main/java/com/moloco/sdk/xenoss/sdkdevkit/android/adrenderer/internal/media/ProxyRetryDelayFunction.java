/*
 * Adapts ProxyErrorBase.computeRetryDelay to a Kotlin two-argument function. Arguments are cast to
 * HttpRetryDelayContext and Integer, so other types throw ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import io.ktor.client.plugins.HttpRetryDelayContext;

import kotlin.jvm.functions.Function2;

public final class ProxyRetryDelayFunction implements Function2 {
   public ProxyRetryDelayFunction() {
   }

   @Override
   public final Object invoke(Object context, Object retryCount) {
      return ProxyErrorBase.computeRetryDelay((HttpRetryDelayContext) context, (Integer) retryCount);
   }

   public ProxyRetryDelayFunction(int arity) {
   }
}
