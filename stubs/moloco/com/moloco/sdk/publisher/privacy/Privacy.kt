// Stand-in for the ad SDK's privacy settings (com.moloco.sdk.publisher.privacy): nothing is consented unless set.
package com.moloco.sdk.publisher.privacy

import android.content.Context

object MolocoPrivacy {
    data class PrivacySettings(
        val isUserConsent: Boolean? = null,
        val isAgeRestrictedUser: Boolean? = null,
        val isDoNotSell: Boolean? = null,
    )
}

class InternalMolocoPrivacySettingsImpl(val context: Context) {
    val privacySettings: MolocoPrivacy.PrivacySettings = MolocoPrivacy.PrivacySettings()
}
