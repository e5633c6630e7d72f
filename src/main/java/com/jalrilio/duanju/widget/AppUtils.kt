/*
 * Chooses the address an episode plays from: a url the VideoCacheManager reports as downloaded is
 * used as it is, and any other url is wrapped by the app's proxy server.
 */
package com.jalrilio.duanju.widget

import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager

/**
 * 播放地址: an episode plays through the app's caching proxy, so what was played once is read from
 * the cache the next time; a downloaded episode plays under its own address, the key of the
 * download cache (the rest of the app's helpers are in other.AppUtils).
 */
object AppUtils {

    /**
     * The download check comes first, so a downloaded episode never goes through the proxy.
     */
    @JvmStatic
    fun getPlayUrl(url: String): String =
        if (VideoCacheManager.getInstance(AppApplication.appApplication).isDownloaded(url)) url
        else AppApplication.getOrCreateProxyServer().getProxyUrl(url)
}
