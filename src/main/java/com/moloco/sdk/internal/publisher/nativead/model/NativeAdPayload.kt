/*
 * Holds a parsed native ad: optional primary and secondary text, assets that each carry an integer
 * id and a required flag, an optional click action with its tracker URLs, and impression and event
 * trackers. NativeAsset is sealed, so a when over an asset can cover the image, video, text and
 * title cases with no else branch.
 */
package com.moloco.sdk.internal.publisher.nativead.model

internal class NativeAdPayload(
    val primaryText: String?,
    val assets: List<NativeAsset>,
    val clickAction: ClickAction?,
    val impressionTrackerUrls: List<String>,
    val eventTrackers: List<EventTracker>,
    val secondaryText: String?,
) {

    class EventTracker(val eventType: Int, val method: Int, val url: String?)

    class ClickAction(
        val url: String,
        val clickTrackerUrls: List<String>,
        val fallbackUrl: String?,
    )

    /**
     * The id and required flag sit in the base class, so callers can read them without first
     * checking which of the four kinds an asset is.
     */
    sealed class NativeAsset(
        val assetId: Int,
        val isRequired: Boolean,
    ) {
        /**
         * Only the url is mandatory here; width, height and scale may all be null.
         */
        class ImageAsset(
            assetId: Int,
            isRequired: Boolean,
            val width: Int?,
            val url: String,
            val height: Int?,
            val scale: Int?,
        ) : NativeAsset(assetId = assetId, isRequired = isRequired)

        class VideoAsset(
            assetId: Int,
            isRequired: Boolean,
            val vastTag: String,
        ) : NativeAsset(assetId = assetId, isRequired = isRequired)

        class TextAsset(
            assetId: Int,
            isRequired: Boolean,
            val minLength: Int?,
            val maxLength: Int?,
            val value: String,
        ) : NativeAsset(assetId = assetId, isRequired = isRequired)

        class TitleAsset(
            assetId: Int,
            isRequired: Boolean,
            val text: String,
            val maxLength: Int?,
        ) : NativeAsset(assetId = assetId, isRequired = isRequired)
    }
}
