/*
 * Builds a `NativeAd2` whose HTTP sender and link opener only record their URLs, then calls
 * impression and click twice each. The expected records pin down the firing rules. Trackers go out
 * once per ad however often the calls repeat, and duplicate click URLs collapse to one. Only event
 * trackers with eventType 1 and method 1 are sent, while the landing page opens on every click.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdPayload
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAd2Test {
    /**
     * `sent` collects every URL passed to `send`, in call order, and `opened` collects every URL
     * passed to `open`.
     */
    private val sent = mutableListOf<String>()
    private val opened = mutableListOf<String>()

    /**
     * The empty object bodies compile only because those interfaces leave nothing abstract.
     */
    private fun nativeAd(payload: NativeAdPayload) = NativeAd2(
        adUnitId = "unit",
        bid = Bid(adm = "", price = 1f, nurl = "http://127.0.0.1/win"),
        ortbResponse = payload,
        appLifecycleTrackerService = object : AppLifecycleTrackerService {},
        customUserEventBuilderService = object : CustomUserEventService {},
        adFormatType = AdFormatType.NATIVE,
        persistentHttpRequest = object : PersistentHttpRequest {
            override fun send(url: String) {
                sent += url
            }
        },
        externalLinkHandler = object : ExternalLinkHandler {
            override fun open(url: String) {
                opened += url
            }
        },
        metricsRecorder = object : MetricsRecorder {},
    )

    @Test
    fun impressionTrackersFireOnceAndClickTrackersOncePerUrl() {
        val ad = nativeAd(
            NativeAdPayload(
                primaryText = null,
                assets = emptyList(),
                clickAction = NativeAdPayload.ClickAction(
                    url = "http://127.0.0.1/landing",
                    clickTrackerUrls = listOf("http://127.0.0.1/click", "http://127.0.0.1/click"),
                    fallbackUrl = null,
                ),
                impressionTrackerUrls = listOf("http://127.0.0.1/imp"),
                eventTrackers = listOf(
                    NativeAdPayload.EventTracker(eventType = 1, method = 1, url = "http://127.0.0.1/event"),
                    NativeAdPayload.EventTracker(eventType = 2, method = 1, url = "http://127.0.0.1/other"),
                    NativeAdPayload.EventTracker(eventType = 1, method = 2, url = "http://127.0.0.1/js"),
                ),
                secondaryText = null,
            )
        )

        ad.handleImpression()
        ad.handleImpression()
        ad.handleClick()
        ad.handleClick()

        // Expected order: impression URL, then the matching event tracker, then the single click
        // URL. Neither repeated call adds to this list.
        assertEquals(listOf("http://127.0.0.1/imp", "http://127.0.0.1/event", "http://127.0.0.1/click"), sent)
        // The landing URL opens on each click, twice for two clicks.
        assertEquals(listOf("http://127.0.0.1/landing", "http://127.0.0.1/landing"), opened)
    }
}
