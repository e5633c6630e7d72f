// Stand-in for the ad SDK's link opener (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal) and the ad
// layout parameters its renderers take.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

interface ExternalLinkHandler {
    fun open(url: String)
}

class AdLayoutParams
