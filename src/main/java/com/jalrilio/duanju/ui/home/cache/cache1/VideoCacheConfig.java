/*
 * Builds a proxy-server Builder with a 512 MB size cap and LRU eviction, names cached files with
 * Md5FileNameGenerator, and stores them in a "video-cache" folder under the external cache
 * directory. It returns the Builder unbuilt, so the caller decides whether to adjust it and call
 * build.
 */
package com.jalrilio.duanju.ui.home.cache.cache1;

import android.content.Context;

import com.danikula.myvideocache.HttpProxyCacheServer;
import com.danikula.myvideocache.file.Md5FileNameGenerator;
import com.danikula.myvideocache.file.TotalSizeLruDiskUsage;

import java.io.File;

public class VideoCacheConfig {

    public static HttpProxyCacheServer.Builder createBuilder(Context context) {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(512 * 1024 * 1024); // 缓存大小 512MB
        builder.cacheDirectory(getCacheDir(context));
        builder.fileNameGenerator(new Md5FileNameGenerator(0)); // 文件名生成策略
        builder.diskUsage(new TotalSizeLruDiskUsage(512 * 1024 * 1024));
        return builder;
    }

    /**
     * getExternalCacheDir returns null when external storage is unavailable, and File then treats
     * "video-cache" as a relative path.
     */
    public static File getCacheDir(Context context) {
        return new File(context.getExternalCacheDir(), "video-cache");
    }
}
