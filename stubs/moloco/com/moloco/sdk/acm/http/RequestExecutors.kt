// Stand-in for the ad SDK's metrics request executor (com.moloco.sdk.acm.http): analytics are not rebuilt, so it
// answers every request with a failure and sends nothing.
package com.moloco.sdk.acm.http

import io.ktor.http.HeadersBuilder

object RequestExecutors {
    @JvmStatic
    fun createRequestExecutor(): RequestExecutor = object : RequestExecutor {
        override suspend fun execute(
            proxyErrorBase: ProxyErrorBase,
            configureHeaders: (HeadersBuilder) -> Unit,
        ): Result<String> = Result.failure(IllegalStateException("metrics are not sent from this build"))
    }
}

/** What a metrics request is about. */
class ProxyErrorBase(val name: String)
