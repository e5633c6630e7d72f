/*
 * Models the too-many-redirects failure as a render error with code -9 that is both recoverable
 * and retryable, matched by its description string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

internal sealed class RedirectErrorBase(
    override val description: String,
) : RenderError(
        code = -9,
        description = description,
        recoverable = true,
        retryable = true,
    ) {
        data object ERR_TOO_MANY_REDIRECTS : RedirectErrorBase("net::ERR_TOO_MANY_REDIRECTS")
    }
