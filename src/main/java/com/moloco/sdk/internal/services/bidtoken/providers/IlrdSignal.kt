/*
 * Immutable value holding a session id, its timestamps and impression counts per ad format.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class IlrdSignal(
    val sessionId: String,
    val sessionStartTs: Long,
    val lastImpressionTs: Long,
    val bannerImpressionCount: Int,
    val mrecImpressionCount: Int,
    val nativeImpressionCount: Int,
    val interstitialImpressionCount: Int,
    val rewardedImpressionCount: Int,
) {
    /**
     * Treats an empty id as no session.
     */
    fun hasSessionId(): Boolean = sessionId.isNotEmpty()
}
