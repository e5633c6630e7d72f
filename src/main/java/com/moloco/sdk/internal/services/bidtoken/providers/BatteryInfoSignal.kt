/*
 * Groups an optional battery level, status and power-save flag; every field defaults to null.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class BatteryInfoSignal(
    val maxBatteryLevel: Int? = null,
    val batteryStatus: Int? = null,
    val isPowerSaveMode: Boolean? = null
)
