// Stand-in for the ad SDK's overlay content (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OverlayContent).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

class OverlayContent
