/*
 * Checks that `VastButtonEventTracker` sends each tracker list at most once. A click carries the
 * buttons on screen at that moment, while a missing view-attach list sends nothing. The fake
 * `VastTracker` records each call, so the single assertion checks both what was sent and through
 * which path.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService.UserEventModel.AdButtonView
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService.UserEventModel.AdButtonView.ButtonType
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService.UserEventModel.ClickPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VastButtonEventTrackerTest {
    /**
     * A plain `track` call is paired with null and `trackClick` with its buttons, so the two paths
     * can be told apart.
     */
    private val sent = mutableListOf<Pair<List<String>, List<AdButtonView>?>>()
    private val vastTracker = object : VastTracker {
        override fun track(urls: List<String>) {
            sent += urls to null
        }

        override fun trackClick(
            urls: List<String>,
            renderedButtons: List<AdButtonView>,
            customUserEventBuilderService: CustomUserEventService,
            position: ClickPosition,
        ) {
            sent += urls to renderedButtons
        }
    }

    @Test
    fun eachTrackerListIsSentOnceAndClicksCarryTheButtonsOnScreen() {
        val tracker = VastButtonEventTracker(
            object : CustomUserEventService {},
            clickTrackers = listOf("http://127.0.0.1/click"),
            impressionTrackers = listOf("http://127.0.0.1/imp"),
            viewAttachTrackers = null,
            vastTracker = vastTracker,
        )
        tracker.onButtonRendered(AdButtonView(ButtonType.CTA))
        tracker.onButtonRendered(AdButtonView(ButtonType.CLOSE))
        // Removing CLOSE leaves only CTA on screen when the click comes.
        tracker.onButtonUnrendered(ButtonType.CLOSE)

        tracker.trackImpression()
        // The second call is expected to send nothing.
        tracker.trackImpression()
        tracker.trackViewAttach()
        tracker.trackClick(ClickPosition(1f, 2f))
        // The second click also sends nothing, and the click positions are not part of the record.
        tracker.trackClick(ClickPosition(3f, 4f))

        assertEquals(
            listOf(
                listOf("http://127.0.0.1/imp") to null,
                listOf("http://127.0.0.1/click") to listOf(AdButtonView(ButtonType.CTA)),
            ),
            sent,
        )
    }
}
