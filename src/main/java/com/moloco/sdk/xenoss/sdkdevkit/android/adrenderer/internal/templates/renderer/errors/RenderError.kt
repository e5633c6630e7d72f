/*
 * Maps error description strings to typed render errors. Each error carries a code, its
 * description and recoverable, retryable and logged flags. The companion keys a fixed list of
 * these objects by description, and lookups that miss return a catch-all with code Int.MIN_VALUE
 * and description UNKNOWN.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

import com.google.common.annotations.VisibleForTesting

/**
 * code is final, while description and the flags are open for subclasses to override. logged stays
 * false unless a subclass passes it.
 */
internal sealed class RenderError(
    val code: Int,
    open val description: String,
    open val recoverable: Boolean,
    open val retryable: Boolean,
    open val logged: Boolean = false,
) {
    // Fallback error for descriptions without a known match
    data object UndocumentedTemplateError : RenderError(Int.MIN_VALUE, "UNKNOWN", false, true)

    /**
     * A lookup is an exact, case-sensitive match, so a description with extra text, such as an
     * appended URL, yields UndocumentedTemplateError.
     */
    internal companion object {
        /**
         * find an error match by its [description], if absent will return
         * an [UndocumentedTemplateError]
         */
        fun find(description: String): RenderError = errorsByDescription[description] ?: UndocumentedTemplateError

        @VisibleForTesting
        val errorsByDescription: Map<String, RenderError> by lazy {
            // associateBy keeps the last entry when two descriptions collide. The lazy delegate
            // builds the map once, on first access, in its default synchronized mode.
            listOf(
                AdWebViewKt.ERR_CERT_AUTHORITY_INVALID,
                NetworkError.NetworkErrorVariantOne,
                NetworkError.NetworkErrorVariantTwo,
                NetworkError.NetworkErrorVariantThree,
                NetworkError.NetworkErrorVariantFour,
                NetworkError.NetworkErrorVariantFive,
                NetworkError.NetworkErrorVariantSix,
                NetworkError.NetworkErrorVariantSeven,
                AssetTextReader.TemplateErrorVariantOne,
                AssetTextReader.TemplateErrorVariantTwo,
                AssetTextReader.TemplateErrorVariantThree,
                ProxyErrorBase.ERR_PROXY_CONNECTION_FAILED,
                TemplateErrorGroup.VariantOne,
                TemplateErrorGroup.VariantTwo,
                TemplateErrorGroup.VariantThree,
                TemplateErrorGroup.VariantFour,
                TemplateErrorGroup.VariantFive,
                ResourceError.ResourceErrorVariantOne,
                ResourceError.ResourceErrorVariantTwo,
                RedirectErrorBase.ERR_TOO_MANY_REDIRECTS,
                AssetReader.ERR_UNKNOWN_URL_SCHEME,
                LoadError.LoadErrorVariantOne,
                LoadError.LoadErrorVariantTwo,
                LoadError.LoadErrorVariantThree,
            ).associateBy { it.description }
        }
    }
}
