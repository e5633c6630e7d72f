// Stand-in for the ad SDK's bid token signal readers (com.moloco.sdk.internal.services.bidtoken.providers): each reader
// keeps what it was built from; ad signals are not rebuilt, so none of them reads anything.
package com.moloco.sdk.internal.services.bidtoken.providers

import android.app.ActivityManager
import android.content.Context
import com.moloco.sdk.internal.ilrd.IlrdProvider
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.DisplayService
import com.moloco.sdk.internal.services.NetworkService
import com.moloco.sdk.internal.services.OrientationService
import com.moloco.sdk.internal.services.RenderService
import com.moloco.sdk.internal.services.SystemStateService
import com.moloco.sdk.internal.services.bidtoken.PrivacySettingsService

/** A source of one kind of signal. */
interface AssetReader<T>

data class SessionSignal(val sessionId: String? = null)

data class TestConfigSignal(val testMode: Boolean = false)

class StaticSignalsReader : AssetReader<Any>
class PrivacySignalsReader(val privacySettingsService: PrivacySettingsService) : AssetReader<Any>
class ActivityManagerSignalsReader(val activityManager: ActivityManager) : AssetReader<Any>
class ContextSignalsReader(val context: Context) : AssetReader<Any>
class AppSignalsReader(val appService: AppInfoService) : AssetReader<Any>
class NetworkSignalsReader(val networkService: NetworkService) : AssetReader<Any>
class DeviceSignalsReader(val deviceService: DeviceInfoService) : AssetReader<Any>
class DisplaySignalsReader(val displayService: DisplayService, val orientationService: OrientationService) : AssetReader<Any>
class RenderError(val renderService: RenderService) : AssetReader<Any>
class SystemStateSignalsReader(val systemStateService: SystemStateService) : AssetReader<Any>
class IlrdSignalsReader(val ilrdProvider: () -> IlrdProvider) : AssetReader<Any>

/** The readers, in the order they were handed over. */
class CombinedBidTokenProviders(val readers: List<AssetReader<*>>) : BidTokenProviders
