/*
 * Groups one ad's prepared assets by kind, each map keyed by asset id, next to the assets that
 * failed, each with its error. Each getter returns null when the id is not in that kind's map.
 */
package com.moloco.sdk.internal.publisher.nativead.model

import android.net.Uri
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdPayload.NativeAsset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AssetError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd

internal data class PreparedNativeAssets(
    val data: Map<Int, PreparedAsset.PreparedTextAsset>,
    val images: Map<Int, PreparedAsset.PreparedImageAsset>,
    val titles: Map<Int, PreparedAsset.PreparedTitleAsset>,
    val videos: Map<Int, PreparedAsset.PreparedVideoAsset>,
    val failedAssets: List<Pair<NativeAsset, AssetError>>,
) {
    /**
     * Built on first use. If an id appears in more than one map, Map plus keeps the later entry,
     * so videos win over titles, images and data.
     */
    val assets by lazy {  data + images + titles + videos }
    fun getText(id: Int): String? = data[id]?.text
    fun getTitleText(id: Int): String? = titles[id]?.text
    fun getImageUri(id: Int): Uri? = images[id]?.precachedAssetUri
    fun getVastAd(id: Int): VastAd? = videos[id]?.vastAd
}
