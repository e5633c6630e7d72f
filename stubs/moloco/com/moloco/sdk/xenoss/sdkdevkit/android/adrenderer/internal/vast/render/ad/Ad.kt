// Stand-in for the ad SDK's rendered ad (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Ad).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

class Ad
