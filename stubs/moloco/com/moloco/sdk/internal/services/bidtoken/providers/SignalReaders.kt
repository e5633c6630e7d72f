// Stand-in for the ad SDK's bid token signal readers (com.moloco.sdk.internal.services.bidtoken.providers): each reader
// takes what it is built from; ad signals are not rebuilt, so none of them reads anything.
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

class SessionSignal

class TestConfigSignal

class StaticSignalsReader : AssetReader<Any>
class PrivacySignalsReader(privacySettingsService: PrivacySettingsService) : AssetReader<Any>
class ActivityManagerSignalsReader(activityManager: ActivityManager) : AssetReader<Any>
class ContextSignalsReader(context: Context) : AssetReader<Any>
class AppSignalsReader(appService: AppInfoService) : AssetReader<Any>
class NetworkSignalsReader(networkService: NetworkService) : AssetReader<Any>
class DeviceSignalsReader(deviceService: DeviceInfoService) : AssetReader<Any>
class DisplaySignalsReader(displayService: DisplayService, orientationService: OrientationService) : AssetReader<Any>
class RenderError(renderService: RenderService) : AssetReader<Any>
class SystemStateSignalsReader(systemStateService: SystemStateService) : AssetReader<Any>
class IlrdSignalsReader(ilrdProvider: () -> IlrdProvider) : AssetReader<Any>

/** Takes the readers; reads nothing. */
class CombinedBidTokenProviders(readers: List<AssetReader<*>>) : BidTokenProviders
