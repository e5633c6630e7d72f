/*
 * Decides whether an init attempt should be retried: a step carrying an HTTP code defers to the
 * status-code rule, and any other step is retryable.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.Init
import com.moloco.sdk.internal.SdkResults
import io.ktor.http.HttpStatusCode

const val TAG = "InitService"

fun SdkResults.Outcome<Init.SDKInitResponse, InitStep>.shouldRetry(): Boolean =
    when (val step = this.value) {
        is InitStep.CodeInitStep -> isRetryable(step.code)
        else -> true
    }

// Client errors (4xx) are final, except for rate limiting and request timeouts.
fun isRetryable(statusCode: Int): Boolean {
    return when (statusCode) {
        // Example: 429 or 408 retries, 404 stops, and 500 retries.
        HttpStatusCode.TooManyRequests.value,
        HttpStatusCode.RequestTimeout.value,
        -> true

        in 400.. 499 -> false
        else -> true
    }
}
