// Stand-in for the ad SDK's button tracker (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui): which ad
// buttons are on screen now, one per button type.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService.UserEventModel.AdButtonView
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventService.UserEventModel.AdButtonView.ButtonType

interface ButtonTracker {
    fun onButtonRendered(button: AdButtonView)
    fun onButtonUnrendered(buttonType: ButtonType)
    fun renderedButtons(): List<AdButtonView>
}

class DefaultButtonTracker : ButtonTracker {
    private val buttons = linkedMapOf<ButtonType, AdButtonView>()

    override fun onButtonRendered(button: AdButtonView) {
        buttons[button.buttonType] = button
    }

    override fun onButtonUnrendered(buttonType: ButtonType) {
        buttons.remove(buttonType)
    }

    override fun renderedButtons(): List<AdButtonView> = buttons.values.toList()
}
