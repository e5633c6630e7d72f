/*
 * Fires lists of VAST tracking URLs for impression, view attach and click through a VastTracker,
 * and relays ad button render and unrender events to a ButtonTracker. The ButtonTracker's set of
 * rendered buttons is read only when a click is tracked, so button events reported before the
 * click shape what that click report carries.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.DefaultButtonTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.createVastTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService.UserEventModel.AdButtonView
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService.UserEventModel.AdButtonView.ButtonType
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService.UserEventModel.ClickPosition

/**
 * The tracker lists are mutable and nullable; null means nothing is left to send, so passing null
 * here turns that event off from the start.
 */
class VastButtonEventTracker(customUserEventBuilderService: CustomUserEventService,
    var clickTrackers: List<String>?,
    var impressionTrackers: List<String>?,
    var viewAttachTrackers: List<String>?,
    val buttonTracker: ButtonTracker = DefaultButtonTracker(),
    val vastTracker: VastTracker = createVastTracker()
) {

    val customUserEventBuilderService: CustomUserEventService = customUserEventBuilderService

    // Each tracker list is sent at most once and then cleared.
    fun trackImpression() {
        this.impressionTrackers?.let {
            vastTracker.track(it)
            impressionTrackers = null
        }
    }

    fun onButtonUnrendered(buttonType: ButtonType) {
        buttonTracker.onButtonUnrendered(buttonType)
    }

    fun onButtonRendered(button: AdButtonView) {
        buttonTracker.onButtonRendered(button)
    }

    fun trackClick(position: ClickPosition) {
        clickTrackers?.let {
            // Only the first click is reported, together with the buttons rendered at that moment,
            // the user event service and the click position.
            vastTracker.trackClick(
                it,
                renderedButtons = buttonTracker.renderedButtons(),
                customUserEventBuilderService = customUserEventBuilderService,
                position = position
            )
            clickTrackers = null
        }
    }


    fun trackViewAttach() {
        viewAttachTrackers?.let {
            vastTracker.track(it)
            viewAttachTrackers = null
        }
    }
}
