// Stand-in for the ad SDK's device and app services (com.moloco.sdk.internal.services): signal types and the services
// that the bid token readers and the id repository are built on. Devices are not rebuilt: the services report nothing.
package com.moloco.sdk.internal.services

interface AppLifecycleTrackerService

enum class MuteSwitchState { SILENT, VIBRATE, NORMAL }

enum class Orientation { PORTRAIT, LANDSCAPE }

enum class NetworkType { WIFI, CELLULAR, NONE }

data class AdDataSignal(val adData: String? = null)

class AppInfoService
class DeviceInfoService
class DisplayService
class NetworkService
class OrientationService
class RenderService
class SystemStateService

/** A key-value store held in memory for the life of the process. */
class DataStoreService {
    /**
     * Lost when the process ends, unlike the SDK's service, which keeps its values on disk.
     */
    private val values = mutableMapOf<String, String>()

    suspend fun get(key: String): String? = synchronized(values) { values[key] }

    suspend fun set(key: String, value: String) {
        synchronized(values) { values[key] = value }
    }

    suspend fun remove(key: String) {
        synchronized(values) { values.remove(key) }
    }
}
