// Stand-in for the ad SDK's VAST tracker (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast): ad tracking
// is not rebuilt, so the default tracker sends nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService.UserEventModel.AdButtonView
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService.UserEventModel.ClickPosition

interface VastTracker {
    fun track(urls: List<String>)

    fun trackClick(
        urls: List<String>,
        renderedButtons: List<AdButtonView>,
        customUserEventBuilderService: CustomUserEventService,
        position: ClickPosition,
    )
}

fun createVastTracker(): VastTracker = object : VastTracker {
    override fun track(urls: List<String>) {}

    override fun trackClick(
        urls: List<String>,
        renderedButtons: List<AdButtonView>,
        customUserEventBuilderService: CustomUserEventService,
        position: ClickPosition,
    ) {}
}

object VastDefaults {
    @JvmStatic
    fun create(): VastTracker = createVastTracker()
}
