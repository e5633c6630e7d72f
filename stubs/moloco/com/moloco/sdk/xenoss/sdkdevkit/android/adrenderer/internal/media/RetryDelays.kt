// Stand-in for the ad SDK's media download retry delays (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media):
// the delay ktor's HttpRequestRetry waits before retry number retryCount.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import io.ktor.client.plugins.HttpRetryDelayContext

object RetryDelayCalculator {
    /** Doubles from 1 second on each retry, up to RequestTimeouts.DEFAULT_TIMEOUT_MILLIS. */
    @JvmStatic
    fun calculate(context: HttpRetryDelayContext, retryCount: Int): Long =
        minOf(1000L shl minOf(retryCount, 10), RequestTimeouts.DEFAULT_TIMEOUT_MILLIS)
}

object ProxyErrorBase {
    /** A failed proxy connection is retried after a fixed second. */
    @JvmStatic
    fun computeRetryDelay(context: HttpRetryDelayContext, retryCount: Int): Long = 1000L
}
