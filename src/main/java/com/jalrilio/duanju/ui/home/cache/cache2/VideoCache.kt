/*
 * Keeps one process-wide ExoPlayer SimpleCache of up to 100 MB under the app cache directory.
 * Callers warm it by reading the first megabyte of each video URL on a three-thread pool. Playback
 * readers from createCacheDataSourceFactory and precache use the same cache and the same
 * URL-derived key, so playback reuses prefetched bytes. Each successful prefetch also records a
 * CacheInfo in an in-memory map; every access to that map locks on it, and stats, lookups, removal
 * and age-based eviction read or change it alongside the cache. release closes the cache and stops
 * the pool, and getInstance keeps returning that same instance afterwards.
 */
package com.jalrilio.duanju.ui.home.cache.cache2

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * 视频缓存管理器
 * 使用 ExoPlayer 的 SimpleCache 缓存视频文件
 */
class VideoCache(private val context: Context) {

    companion object {
        @Volatile
        private var instance: VideoCache? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists. The
         * second null check inside the lock stops two threads from each building a VideoCache,
         * which would open two SimpleCache objects on one folder; SimpleCache does not allow that.
         */
        fun getInstance(context: Context): VideoCache {
            return instance ?: synchronized(this) {
                // The application context is kept so the singleton does not hold an Activity
                // alive.
                instance ?: VideoCache(context.applicationContext).also { instance = it }
            }
        }

        // 缓存配置常量
        const val cacheDirName = "video_cache"
        /**
         * 100 * 1024 * 1024 = 104,857,600 bytes. The evictor drops the least recently used data
         * once the cache grows past this.
         */
        const val maxCacheSize = 100L * 1024 * 1024  // 100MB 缓存
        /**
         * 1,048,576 bytes. This is both the prefetch length and the range that isCached and
         * cachedFraction check.
         */
        const val precacheChunk = 1024 * 1024L        // 预缓存前 1MB
    }

    private val cacheDir = File(context.cacheDir, cacheDirName)
    private val databaseProvider = ExoDatabaseProvider(context)
    private val simpleCache: SimpleCache
    /**
     * At most three prefetches download at once; further precache calls wait in the pool's queue.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(3) // 限制并发数
    /**
     * Not thread-safe by itself, so every access locks on the map.
     */
    private val cacheInfos = mutableMapOf<String, CacheInfo>()

    init {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
        simpleCache = SimpleCache(cacheDir, evictor, databaseProvider)
    }

    /**
     * 创建带缓存的数据源工厂
     */
    fun createCacheDataSourceFactory(): CacheDataSource.Factory {
        // FLAG_IGNORE_CACHE_ON_ERROR makes reads fall back to the network when reading the cache
        // fails. The data sink writes fetched bytes into the same cache.
        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            .setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(simpleCache))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * 预缓存视频（后台异步下载）
     * @param url 视频URL
     * @param callback 缓存进度回调
     */
    fun precache(url: String, callback: PrecacheCallback? = null) {
        executor.execute {
            try {
                val startTime = System.currentTimeMillis()
                // 使用 DataSpec 的 key 作为缓存标识
                val cacheKey = buildCacheKey(url)

                // 检查是否已缓存
                if (isCached(url)) {
                    // An already cached URL reports completion with no progress calls and adds no
                    // CacheInfo record.
                    callback?.onComplete()
                    return@execute
                }

                // Covers bytes 0 to 1,048,575. Opening this through the cache data source fetches
                // only the missing parts of that range and writes them to the cache.
                val dataSpec = DataSpec.Builder()
                    .setUri(Uri.parse(url))
                    .setPosition(0)
                    .setLength(precacheChunk)
                    .build()

                val dataSourceFactory = createCacheDataSourceFactory()
                val dataSource = dataSourceFactory.createDataSource()

                // 简单读取前1MB作为预缓存标记
                dataSource.open(dataSpec)

                val buffer = ByteArray(8192)
                var totalRead = 0L

                // Progress is an integer percent of the chunk. For example, after 64 reads of
                // 8,192 bytes, 524,288 * 100 / 1,048,576 = 50. A shorter file ends at -1 with
                // progress below 100.
                while (totalRead < precacheChunk) {
                    val bytesRead = dataSource.read(buffer, 0, buffer.size)
                    if (bytesRead == -1) break
                    totalRead += bytesRead

                    val progress = ((totalRead * 100) / precacheChunk).toInt()
                    callback?.onProgress(progress)
                }

                dataSource.close()

                // 缓存完成，记录信息
                val info = CacheInfo(
                    url = url,
                    cacheKey = cacheKey,
                    cachedBytes = totalRead,
                    totalBytes = precacheChunk,
                    cacheTime = System.currentTimeMillis(),
                    downloadDuration = System.currentTimeMillis() - startTime
                )
                // Written under the map lock because several pool threads may finish at the same
                // time.
                synchronized(cacheInfos) {
                    cacheInfos[url] = info
                }

                callback?.onComplete()

            } catch (e: Exception) {
                // Errors from opening or reading go only to the callback; no CacheInfo is
                // recorded.
                callback?.onError(e)
            }
        }
    }

    /**
     * 批量预缓存视频
     * @param urls 视频URL列表
     * @param callback 批量进度回调（可选）
     */
    fun precacheVideos(urls: List<String>, callback: BatchPrecacheCallback? = null) {
        // Successes and errors both bump the counter, so onComplete fires when the count reaches
        // the list size, whichever way each URL ended. For an empty list, onTotal(0) is sent but
        // onComplete never is.
        val completed = AtomicInteger(0)
        val total = urls.size

        callback?.onTotal(total)
        urls.forEach { url ->
            precache(url, object : PrecacheCallback {
                override fun onProgress(progress: Int) {
                    // Per-URL percent, called on a pool thread.
                    callback?.onVideoProgress(url, progress)
                }
                override fun onComplete() {
                    val count = completed.incrementAndGet()
                    callback?.onUrlCached(url)
                    callback?.onProgress(count, total)
                    if (count == total) {
                        callback?.onComplete()
                    }
                }
                override fun onError(error: Exception) {
                    val count = completed.incrementAndGet()
                    callback?.onError(url, error)
                    callback?.onProgress(count, total)
                    if (count == total) {
                        callback?.onComplete()
                    }
                }
            })
        }
    }

    /**
     * 检查视频是否已缓存
     */
    fun isCached(url: String): Boolean {
        val cacheKey = buildCacheKey(url)
        // True only when the whole first 1,048,576 bytes under this key are in the cache.
        return simpleCache.isCached(cacheKey, 0, precacheChunk)
    }

    /**
     * 获取视频缓存进度（已缓存字节数 / 总预缓存字节数）
     */
    fun cachedFraction(url: String): Float {
        val cacheKey = buildCacheKey(url)
        val cached = simpleCache.getCachedLength(cacheKey, 0, precacheChunk)
        // getCachedLength returns a negative value when position 0 is not cached; that case maps
        // to 0. For example, 524,288 cached bytes gives 0.5.
        return if (cached >= 0) {
            (cached.toFloat() / precacheChunk).coerceAtMost(1f)
        } else {
            0f
        }
    }

    /**
     * 从缓存中移除指定视频
     */
    fun removeFromCache(url: String): Boolean {
        return try {
            val cacheKey = buildCacheKey(url)
            // Drops the cached bytes. The record is removed only if this call did not throw.
            simpleCache.removeResource(cacheKey)
            synchronized(cacheInfos) {
                cacheInfos.remove(url)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 清空所有缓存信息记录
     */
    fun clearAll(): Boolean {
        // Clears only the in-memory records; the cached video bytes stay in SimpleCache.
        return try {
            synchronized(cacheInfos) {
                cacheInfos.clear()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取缓存统计信息
     */
    fun getStats(): CacheStats {
        val maxSize = maxCacheSize
        // Bytes currently held in the cache; free space is reported as the maximum minus this.
        val usedSize = simpleCache.cacheSpace
        return CacheStats(
            maxSize,
            usedSize,
            maxSize - usedSize,
            synchronized(cacheInfos) { cacheInfos.size },
            getCompletionThreshold()
        )
    }

    fun getCompletionThreshold(): Float {
        return 0.85f
    }

    /**
     * 获取缓存详情列表
     */
    fun getAllCacheInfos(): List<CacheInfo> {
        return synchronized(cacheInfos) {
            cacheInfos.values.toList()
        }
    }

    /**
     * 获取指定URL的缓存信息
     */
    fun getCacheInfo(url: String): CacheInfo? {
        return synchronized(cacheInfos) {
            cacheInfos[url]
        }
    }

    /**
     * 清理指定时间之前缓存的视频
     * @param maxAgeMillis 最大保留时间（毫秒），默认7天
     */
    fun evictOlderThan(maxAgeMillis: Long = 7 * 24 * 60 * 60 * 1000L): Int {
        // The default is 604,800,000 ms, which is seven days. Only URLs prefetched in this process
        // have a cacheTime to compare against.
        val now = System.currentTimeMillis()
        var count = 0
        // removeFromCache locks the same map again; JVM monitors are reentrant, so this does not
        // block. The keys are copied into a list before removal, so removing entries does not
        // disturb the iteration.
        synchronized(cacheInfos) {
            val toRemove = cacheInfos.filter { now - it.value.cacheTime > maxAgeMillis }
            toRemove.keys.toList().forEach { url ->
                if (removeFromCache(url)) count++
            }
        }
        return count
    }

    /**
     * 释放缓存资源
     */
    fun release() {
        try {
            simpleCache.release()
            executor.shutdown()
        } catch (e: Exception) {
            // 忽略
        }
    }

    private fun buildCacheKey(url: String): String {
        // 使用 DataSpec 构建缓存 key（与 ExoPlayer 内部一致）
        val dataSpec = DataSpec(Uri.parse(url))
        // With no custom key on the DataSpec, the default factory uses the URI string. This
        // matches the key the player's CacheDataSource uses, so prefetched and played bytes share
        // one cache entry.
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec)
    }

    fun describe(){
        return
    }
}
