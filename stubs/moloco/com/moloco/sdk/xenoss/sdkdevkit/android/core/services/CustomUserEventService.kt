// Stand-in for the ad SDK's user event service (com.moloco.sdk.xenoss.sdkdevkit.android.core.services): the event
// models its callers build; no event is sent anywhere.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

interface CustomUserEventService {
    object UserEventModel {
        data class AdButtonView(val buttonType: ButtonType) {
            enum class ButtonType { CLOSE, SKIP, MUTE, UNMUTE, CTA, REPLAY }
        }

        data class ClickPosition(val topLeftXDp: Float, val topLeftYDp: Float)
    }
}
