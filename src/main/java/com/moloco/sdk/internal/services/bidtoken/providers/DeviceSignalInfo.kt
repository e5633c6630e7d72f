/*
 * Holds optional orientation and locale values, each null unless the constructor supplies it.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.Orientation

internal data class DeviceSignalInfo(
    val orientation: Orientation? = null,
    val locale: String? = null,
    val keyboardLocale: String? = null,
)
