/*
 * Connects a native ad's bid and payload to impression and click reporting. Construction builds an
 * internal show listener, fed bid details and price info from the bid, and an ImpressionTracker
 * seeded with the payload's impression URLs and event trackers. handleImpression flushes the
 * pending trackers and then reports show success. handleClick fires click trackers, opens the
 * click URL and reports the click, and every ping goes through PersistentHttpRequest.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidDetails
import com.moloco.sdk.internal.publisher.BidPriceInfo
import com.moloco.sdk.internal.publisher.InternalAdShowListener
import com.moloco.sdk.internal.publisher.createInternalAdShowListener
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdPayload
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest

internal class NativeAd2(
    private val adUnitId: String,
    private val bid: Bid,
    private val ortbResponse: NativeAdPayload,
    private val appLifecycleTrackerService: AppLifecycleTrackerService,
    private val customUserEventBuilderService: CustomUserEventService,
    private val adFormatType: AdFormatType,
    private val persistentHttpRequest: PersistentHttpRequest,
    private val externalLinkHandler: ExternalLinkHandler,
    private val metricsRecorder: MetricsRecorder,
) {
    private val adListener: InternalAdShowListener = createAdListener()
    private val impressionTracker: ImpressionTracker = createImpressionTracker()

    private companion object {
        fun bidDetails(bid: Bid): BidDetails {
            return bid.ext.details
        }

        // Returns null when the bid has no nurl, so no price info is offered for such bids.
        fun bidPriceInfo(ad: NativeAd2): BidPriceInfo? {
            return (
                ad.bid.nurl?.let {
                    BidPriceInfo(
                        it,
                        ad.bid.price
                    )
                }
                )
        }
    }

    /**
     * Bid details and price info are passed as lambdas, so they are computed only when the
     * listener invokes them.
     */
    fun createAdListener(): InternalAdShowListener {
        return createInternalAdShowListener(
            externalAdListener = null,
            appLifecycleEventService = appLifecycleTrackerService,
            customUserEventService = customUserEventBuilderService,
            bidDetails = { bidDetails(bid) },
            bidPriceInfo = { bidPriceInfo(this) },
            adFormatType = adFormatType,
            metricsRecorder = metricsRecorder,
        )
    }

    fun createImpressionTracker(): ImpressionTracker {
        return ImpressionTracker(
            pendingUrls = ortbResponse.impressionTrackerUrls,
            pendingEventTrackers = ortbResponse.eventTrackers,
            persistentHttpRequest = persistentHttpRequest,
        )
    }

    /**
     * The click is reported to the listener even when the payload has no click action; click
     * tracker URLs this tracker already sent are skipped.
     */
    fun handleClick() {
        ortbResponse.clickAction?.let { ad ->
            impressionTracker.trackUrls(ad.clickTrackerUrls)
            externalLinkHandler.open(ad.url)
        }
        adListener.onAdClicked(
            adInfo = createAdInfo(adUnitId)
        )
    }

    /**
     * Pending lists are cleared after sending, so a second impression sends no trackers, though
     * the listener is still told of show success each time.
     */
    fun handleImpression() {
        impressionTracker.flushPending()
        adListener.onAdShowSuccess(
            adInfo = createAdInfo(adUnitId)
        )
    }

    class ImpressionTracker(
        private var pendingUrls: List<String>?,
        private var pendingEventTrackers: List<NativeAdPayload.EventTracker>?,
        private val persistentHttpRequest: PersistentHttpRequest,
    ) {
        /**
         * Holds only URLs sent via trackUrls; flushPending neither reads nor fills it.
         */
        private val sentUrls: MutableSet<String> = mutableSetOf()

        private object EventType {
            const val IMPRESSION = 1
        }

        private object EventTrackingMethod {
            const val IMAGE = 1
        }

        fun flushPending() {
            pendingUrls?.forEach(persistentHttpRequest::send)
            // Clearing to null makes later flushes skip these URLs.
            pendingUrls = null

            pendingEventTrackers?.forEach { tracker ->
                val url = tracker.url
                val isImpression = tracker.eventType == EventType.IMPRESSION
                val isImageMethod = tracker.method == EventTrackingMethod.IMAGE

                // Only trackers with a URL, event type 1 (impression) and method 1 (image) are
                // sent; an impression tracker using any other method is dropped.
                if (url != null && isImpression && isImageMethod) {
                    persistentHttpRequest.send(url)
                }
            }

            pendingEventTrackers = null
        }

        // Sends each URL at most once.
        fun trackUrls(urls: List<String>) {
            // For example, trackUrls([a, b, a]) sends a and b once, and a later trackUrls([b, c])
            // sends only c.
            urls.forEach { url ->
                if (url !in sentUrls) {
                    persistentHttpRequest.send(url)
                    sentUrls += url
                }
            }
        }
    }
}
