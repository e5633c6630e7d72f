/*
 * Writes the first preCacheSize bytes of a URL into the cache through a CacheWriter with no
 * progress listener. The finally block removes the URL from both preCacheJobs and preCacheUrls
 * whatever the outcome, so the same URL can be pre-cached again.
 */
package com.jalrilio.duanju.ui.home.cache.cache3

import android.net.Uri
import android.util.Log
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheWriter
import kotlinx.coroutines.flow.update

/**
 * 预缓存任务
 */
suspend fun VideoCacheManager.preCacheJob(url: String, preCacheSize: Long) {
    try {
        // No position is set, so the range starts at byte 0 and covers at most preCacheSize bytes.
        val dataSpec = DataSpec.Builder()
            .setUri(Uri.parse(url))
            .setLength(preCacheSize)
            .build()

        val cacheWriter = CacheWriter(
            cacheDataSourceFactory(false).createDataSource(),
            dataSpec,
            null,
            null   // 预缓存不显示进度
        )

        // cache() blocks until the range is written or an exception ends it.
        cacheWriter.cache()
    } catch (e: Exception) {
        Log.e(logTag(), "预缓存任务失败: $url", e)
    } finally {
        // 预缓存任务无论成功或失败都要清理
        preCacheJobs.remove(url)
        // The set is replaced by a copy without the URL, not changed in place.
        preCacheUrls.update { it - url }
    }
}
