/*
 * Lazily creates one shared HttpProxyCacheServer whose cache is capped at 512 MB (536,870,912
 * bytes) with least-recently-used eviction by total size. getInstance builds it on the first call
 * and returns the static field afterwards, while createServer builds a new server on every call.
 * hasCache and isCached return false for any input.
 */
package com.jalrilio.duanju.ui.home.cache;

import android.content.Context;

import com.danikula.myvideocache.HttpProxyCacheServer;
import com.danikula.myvideocache.file.TotalSizeLruDiskUsage;

public class ProxyVideoCacheManager {

    public static HttpProxyCacheServer cacheServer;

    public static boolean hasCache(Context context) {
        return false;
    }

    public static boolean isCached(Context context, String url) {
        return false;
    }

    public static HttpProxyCacheServer getInstance(Context context) {
        if (cacheServer == null) {
            cacheServer = createServer(context);
        }
        return cacheServer;
    }

    public static HttpProxyCacheServer createServer(Context context) {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(512 * 1024 * 1024); // 缓存大小 512MB
        builder.diskUsage(new TotalSizeLruDiskUsage(512 * 1024 * 1024));
        return builder.build();
    }


}
