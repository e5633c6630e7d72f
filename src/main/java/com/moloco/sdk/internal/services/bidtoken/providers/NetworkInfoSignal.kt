/*
 * Mobile country and network codes, a restriction flag and a NetworkType; each defaults to null
 * when omitted.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.NetworkType

internal data class NetworkInfoSignal(
    val mobileCountryCode: Int? = null,
    val mobileNetworkCode: Int? = null,
    val networkRestricted: Boolean? = null,
    val networkType: NetworkType? = null,
)
