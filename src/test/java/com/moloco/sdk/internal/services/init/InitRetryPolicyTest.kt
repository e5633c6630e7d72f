/*
 * Checks which init failures `shouldRetry` allows. Status 404 is final, but 429, 408 and 503 are
 * retried, and so is a failure typed as a timeout.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.internal.SdkResults
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitRetryPolicyTest {
    @Test
    fun clientErrorsAreFinalExceptRateLimitAndTimeout() {
        assertTrue(SdkResults.Failure(InitStep.CodeInitStep(429)).shouldRetry())
        assertTrue(SdkResults.Failure(InitStep.CodeInitStep(408)).shouldRetry())
        assertFalse(SdkResults.Failure(InitStep.CodeInitStep(404)).shouldRetry())
        assertTrue(SdkResults.Failure(InitStep.CodeInitStep(503)).shouldRetry())
        assertTrue(SdkResults.Failure(InitStep.TypedInitStep(InitType.TIMEOUT)).shouldRetry())
    }
}
