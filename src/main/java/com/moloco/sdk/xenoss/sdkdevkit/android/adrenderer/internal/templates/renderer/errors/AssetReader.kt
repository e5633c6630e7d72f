/*
 * Defines a render error family with code -10 that cannot be recovered but can be retried, holding
 * the unknown URL scheme error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

internal sealed class AssetReader(
    override val description: String,
) : RenderError(
        code = -10,
        description = description,
        recoverable = false,
        retryable = true,
    ) {
        data object ERR_UNKNOWN_URL_SCHEME : AssetReader("net::ERR_UNKNOWN_URL_SCHEME")
    }
