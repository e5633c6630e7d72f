/*
 * Defines a render error family with code 0 that cannot be recovered but can be retried, holding
 * the certificate-authority error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

internal sealed class AdWebViewKt(
    override val description: String,
) : RenderError(
        code = 0,
        description = description,
        recoverable = false,
        retryable = true,
    ) {
        data object ERR_CERT_AUTHORITY_INVALID : AdWebViewKt("net::ERR_CERT_AUTHORITY_INVALID")
    }
