/*
 * Groups device, app, privacy and session signal values into one read-only snapshot with no logic
 * of its own, so the code that builds it must supply every field.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.AdDataSignal
import com.moloco.sdk.publisher.privacy.MolocoPrivacy

/**
 * Being a data class, two snapshots are equal only when every field is equal, and copy() can swap
 * single signals.
 */
internal data class ClientSignals(
    val sdkInitialized: Boolean,
    val privacySettings: MolocoPrivacy.PrivacySettings,
    val memoryInfo: MemoryInfoSignal,
    val appDirInfo: AppDirInfo,
    val networkInfoSignal: NetworkInfoSignal,
    val batteryInfoSignal: BatteryInfoSignal,
    val adDataSignal: AdDataSignal,
    val deviceSignal: DeviceSignalInfo,
    val audioSignal: AudioSignal,
    val accessibilitySignal: AccessibilitySignal,
    val ilrdSignal: SessionSignal,
    val testConfigSignal: TestConfigSignal,
)
