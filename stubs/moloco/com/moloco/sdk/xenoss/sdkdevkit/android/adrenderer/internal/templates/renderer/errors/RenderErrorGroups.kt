// Stand-in for the ad SDK's remaining render error groups
// (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors): one object per listed variant,
// each under its own description.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

internal sealed class NetworkError(override val description: String) :
    RenderError(code = -2, description = description, recoverable = false, retryable = true) {
    data object NetworkErrorVariantOne : NetworkError("NETWORK_ERROR_VARIANT_ONE")
    data object NetworkErrorVariantTwo : NetworkError("NETWORK_ERROR_VARIANT_TWO")
    data object NetworkErrorVariantThree : NetworkError("NETWORK_ERROR_VARIANT_THREE")
    data object NetworkErrorVariantFour : NetworkError("NETWORK_ERROR_VARIANT_FOUR")
    data object NetworkErrorVariantFive : NetworkError("NETWORK_ERROR_VARIANT_FIVE")
    data object NetworkErrorVariantSix : NetworkError("NETWORK_ERROR_VARIANT_SIX")
    data object NetworkErrorVariantSeven : NetworkError("NETWORK_ERROR_VARIANT_SEVEN")
}

internal sealed class AssetTextReader(override val description: String) :
    RenderError(code = -3, description = description, recoverable = false, retryable = false) {
    data object TemplateErrorVariantOne : AssetTextReader("TEMPLATE_ERROR_VARIANT_ONE")
    data object TemplateErrorVariantTwo : AssetTextReader("TEMPLATE_ERROR_VARIANT_TWO")
    data object TemplateErrorVariantThree : AssetTextReader("TEMPLATE_ERROR_VARIANT_THREE")
}

internal sealed class TemplateErrorGroup(override val description: String) :
    RenderError(code = -6, description = description, recoverable = false, retryable = false) {
    data object VariantOne : TemplateErrorGroup("TEMPLATE_ERROR_GROUP_VARIANT_ONE")
    data object VariantTwo : TemplateErrorGroup("TEMPLATE_ERROR_GROUP_VARIANT_TWO")
    data object VariantThree : TemplateErrorGroup("TEMPLATE_ERROR_GROUP_VARIANT_THREE")
    data object VariantFour : TemplateErrorGroup("TEMPLATE_ERROR_GROUP_VARIANT_FOUR")
    data object VariantFive : TemplateErrorGroup("TEMPLATE_ERROR_GROUP_VARIANT_FIVE")
}

internal sealed class ResourceError(override val description: String) :
    RenderError(code = -7, description = description, recoverable = true, retryable = false) {
    data object ResourceErrorVariantOne : ResourceError("RESOURCE_ERROR_VARIANT_ONE")
    data object ResourceErrorVariantTwo : ResourceError("RESOURCE_ERROR_VARIANT_TWO")
}

internal sealed class LoadError(override val description: String) :
    RenderError(code = -8, description = description, recoverable = false, retryable = true) {
    data object LoadErrorVariantOne : LoadError("LOAD_ERROR_VARIANT_ONE")
    data object LoadErrorVariantTwo : LoadError("LOAD_ERROR_VARIANT_TWO")
    data object LoadErrorVariantThree : LoadError("LOAD_ERROR_VARIANT_THREE")
}
