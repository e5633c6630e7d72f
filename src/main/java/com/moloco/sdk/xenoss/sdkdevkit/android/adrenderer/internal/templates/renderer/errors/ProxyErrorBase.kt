/*
 * Models the proxy connection failure as a render error with code -5 that cannot be recovered but
 * can be retried, matched by its exact description.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

internal sealed class ProxyErrorBase(
    override val description: String,
) : RenderError(
        code = -5,
        description = description,
        recoverable = false,
        retryable = true,
    ) {
        data object ERR_PROXY_CONNECTION_FAILED : ProxyErrorBase("net::ERR_PROXY_CONNECTION_FAILED")
    }
