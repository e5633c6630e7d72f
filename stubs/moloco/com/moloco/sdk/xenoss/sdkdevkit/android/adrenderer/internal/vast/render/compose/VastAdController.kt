// Stand-in for the ad SDK's VAST ad controller (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

class VastAdController
