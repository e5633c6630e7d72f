// Stand-in for the ad SDK's privacy settings service (com.moloco.sdk.internal.services.bidtoken).
package com.moloco.sdk.internal.services.bidtoken

import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl

class PrivacySettingsService(val privacySettings: InternalMolocoPrivacySettingsImpl)
