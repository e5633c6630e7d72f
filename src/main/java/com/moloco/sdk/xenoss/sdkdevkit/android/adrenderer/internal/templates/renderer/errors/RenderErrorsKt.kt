/*
 * Lets any string be turned into the render error whose description it matches.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

internal fun String.toRenderError(): RenderError =
    RenderError.find(this)
