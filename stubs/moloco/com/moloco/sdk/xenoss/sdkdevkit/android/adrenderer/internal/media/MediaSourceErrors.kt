// Stand-in for the ad SDK's media download errors (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

object MediaSourceErrors {
    data class DownloadError(val detail: DownloadErrorDetail) {
        data class DownloadErrorDetail(val reason: String, val cause: Throwable? = null)
    }
}

class MediaFetchException(message: String, cause: Throwable? = null) : Exception(message, cause)
