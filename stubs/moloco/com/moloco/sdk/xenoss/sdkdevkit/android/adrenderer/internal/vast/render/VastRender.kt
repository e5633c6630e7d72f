// Stand-in for the ad SDK's VAST ad and renderer types (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

class VastAd(val vastTag: String)

class VastRender
