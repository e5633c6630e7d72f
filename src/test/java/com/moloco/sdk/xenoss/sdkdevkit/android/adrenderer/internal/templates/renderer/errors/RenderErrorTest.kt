/*
 * Checks that `toRenderError` finds an error object by its exact description and falls back to
 * `UndocumentedTemplateError` for any other string. It also checks that `RenderErrorFactory`
 * builds the same map as `errorsByDescription`.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenderErrorTest {
    @Test
    fun descriptionsFindTheirErrorAndOthersFallBack() {
        // `assertSame` requires the shared instance itself, not an equal copy.
        assertSame(RedirectErrorBase.ERR_TOO_MANY_REDIRECTS, "net::ERR_TOO_MANY_REDIRECTS".toRenderError())
        assertSame(AssetReader.ERR_UNKNOWN_URL_SCHEME, "net::ERR_UNKNOWN_URL_SCHEME".toRenderError())
        assertSame(RenderError.UndocumentedTemplateError, "UNKNOWN".toRenderError())
        // The lowercase form falls back, so matching is case-sensitive.
        assertSame(RenderError.UndocumentedTemplateError, "net::err_too_many_redirects".toRenderError())
        assertEquals(RenderError.errorsByDescription, RenderErrorFactory().invoke())
    }
}
