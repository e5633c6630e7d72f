// Stand-in for the ad SDK's internal show listener (com.moloco.sdk.internal.publisher): reports clicks and shows
// to the publisher's listener, if one was handed over.
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.ortb.model.BidDetails
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService

data class BidPriceInfo(val nurl: String, val price: Float?)

interface InternalAdShowListener {
    fun onAdClicked(adInfo: AdInfo)
    fun onAdShowSuccess(adInfo: AdInfo)
}

/**
 * Only externalAdListener is used here, so this stub just forwards clicks and shows; the
 * lifecycle, user-event, bid and metrics arguments are taken but ignored, unlike the SDK's own
 * listener.
 */
fun createInternalAdShowListener(
    externalAdListener: InternalAdShowListener?,
    appLifecycleEventService: AppLifecycleTrackerService,
    customUserEventService: CustomUserEventService,
    bidDetails: () -> BidDetails,
    bidPriceInfo: () -> BidPriceInfo?,
    adFormatType: AdFormatType,
    metricsRecorder: MetricsRecorder,
): InternalAdShowListener = object : InternalAdShowListener {
    override fun onAdClicked(adInfo: AdInfo) {
        externalAdListener?.onAdClicked(adInfo)
    }

    override fun onAdShowSuccess(adInfo: AdInfo) {
        externalAdListener?.onAdShowSuccess(adInfo)
    }
}
