// Stand-in for the ad SDK's MRAID models (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid): the
// states and commands that the bridge and command handler pass.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

object MraidModels {
    enum class ViewState { LOADING, DEFAULT, EXPANDED, RESIZED, HIDDEN }
}

enum class MraidPlacementType { INLINE, INTERSTITIAL }

data class MraidOpenCommand(val url: String)

data class MraidExpandCommand(val url: String? = null)

data class MraidResizeCommand(val width: Int, val height: Int, val offsetX: Int, val offsetY: Int)
