/*
 * Pairs each payload asset with what it needs for display: an image gets a local precached Uri and
 * a video gets a parsed VastAd. Text and title assets just expose their string.
 */
package com.moloco.sdk.internal.publisher.nativead.model

import android.net.Uri
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdPayload.NativeAsset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd

internal sealed class PreparedAsset(
    val originAsset: NativeAsset,
) {
    /**
     * Copied once from originAsset when the object is built, so the prepared asset keeps the
     * payload's id and required flag.
     */
    val assetId = originAsset.assetId
    val isRequired = originAsset.isRequired

    /**
     * The constructor takes an ImageAsset rather than any NativeAsset, so a prepared image can
     * only wrap an image asset.
     */
    class PreparedImageAsset(
        originAsset: NativeAsset.ImageAsset,
        val precachedAssetUri: Uri,
    ) : PreparedAsset(originAsset = originAsset)

    class PreparedVideoAsset(
        originAsset: NativeAsset.VideoAsset,
        val vastAd: VastAd,
    ) : PreparedAsset(originAsset = originAsset)

    class PreparedTextAsset(
        originAsset: NativeAsset.TextAsset,
    ) : PreparedAsset(originAsset = originAsset) {
        val text = originAsset.value
    }

    class PreparedTitleAsset(
        originAsset: NativeAsset.TitleAsset,
    ) : PreparedAsset(originAsset = originAsset) {
        val text = originAsset.text
    }
}
