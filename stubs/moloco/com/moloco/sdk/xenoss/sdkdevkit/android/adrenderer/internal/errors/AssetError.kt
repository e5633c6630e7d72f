// Stand-in for the ad SDK's asset preparation error (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

data class AssetError(val reason: String)
