package com.jalrilio.duanju.widget

import com.jalrilio.duanju.app.AppApplication

/**
 * 播放地址: an episode plays through the app's caching proxy, so what was played once is read from
 * the cache the next time (the rest of the app's helpers are in other.AppUtils).
 */
object AppUtils {

    @JvmStatic
    fun getPlayUrl(url: String): String = AppApplication.getOrCreateProxyServer().curiosity(url)
}
