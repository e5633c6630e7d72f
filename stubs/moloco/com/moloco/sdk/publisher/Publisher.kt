// Stand-in for the ad SDK's publisher-facing types (com.moloco.sdk.publisher): ad format, ad info and mediation info.
package com.moloco.sdk.publisher

enum class AdFormatType { BANNER, MREC, NATIVE, INTERSTITIAL, REWARDED }

/** What a listener is told about the ad it reports on. */
data class AdInfo(val adUnitId: String)

fun createAdInfo(adUnitId: String): AdInfo = AdInfo(adUnitId)

/** The mediator that asks for an init or an ad. */
data class MediationInfo(val name: String)
