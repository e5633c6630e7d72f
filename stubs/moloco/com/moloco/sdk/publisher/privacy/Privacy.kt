// Stand-in for the ad SDK's privacy settings (com.moloco.sdk.publisher.privacy): the settings types.
package com.moloco.sdk.publisher.privacy

import android.content.Context

object MolocoPrivacy {
    class PrivacySettings
}

class InternalMolocoPrivacySettingsImpl(context: Context)
