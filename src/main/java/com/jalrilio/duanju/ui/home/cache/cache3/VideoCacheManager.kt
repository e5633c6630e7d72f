/*
 * Gives players and the download screen one shared cache layer, keyed everywhere by the video url.
 * getInstance builds a single instance on the application context, whose two SimpleCache folders
 * share one database provider. Players get a data source from cacheDataSourceFactoryFor, which
 * picks the cache by whether the url is among the downloads. A download runs through
 * startDownload, then either startQueued or waitingQueue, and onTaskFinished pulls the next queued
 * one when a slot frees. Every change to a download goes through _downloads.update and then save,
 * whose database writes run one at a time on databaseWrites, so rows follow memory in the same
 * order.
 */
package com.jalrilio.duanju.ui.home.cache.cache3

import android.annotation.SuppressLint
import android.content.Context
import android.os.StatFs
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.jalrilio.duanju.database.DownloadDao
import com.jalrilio.duanju.database.table.DownloadEntry
import com.jalrilio.duanju.other.MLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches videos with media3. Two caches sit in the app's own storage: the play cache (least
 * recently used, for playback and pre-caching the next episodes) and the download cache (never
 * evicted, for episodes the user downloads). Downloads run through CacheWriter, at most
 * [maxConcurrentDownloads] at a time, the rest waiting in a queue; their state lives in [downloads]
 * and in the download_status table, so it survives a restart (unfinished downloads come back
 * paused).
 */
@OptIn(UnstableApi::class)
class VideoCacheManager private constructor(context: Context) {

    /**
     * Only the application context is kept, since the instance is a process-wide singleton.
     */
    val applicationContext: Context = context.applicationContext

    val tag = "VideoCacheManager"

    val database: DownloadDao = DownloadDao.getInstance()

    /**
     * Every known download, by url.
     */
    val _downloads = MutableStateFlow<Map<String, DownloadInfo>>(emptyMap())
    /**
     * A read-only view for observers such as the download screen. All writes go through
     * _downloads.
     */
    val downloads: StateFlow<Map<String, DownloadInfo>> = _downloads.asStateFlow()

    /**
     * Urls whose pre-cache job is running.
     */
    val preCacheUrls = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Keyed by url. cacheUrls skips any url that already has an entry here.
     */
    val preCacheJobs = ConcurrentHashMap<String, Job>()

    /**
     * Each url here holds one of the maxConcurrentDownloads slots. The map's size decides whether
     * startDownload runs a download or queues it.
     */
    val activeDownloads = ConcurrentHashMap<String, Job>()
    /**
     * When true, the url is to stay stopped. startDownload clears it, and onTaskFinished drops
     * queued urls that carry it.
     */
    val pauseFlags = ConcurrentHashMap<String, Boolean>()

    /**
     * The last speed sample of each download: bytes downloaded and the time they were counted.
     */
    val speedSamples = ConcurrentHashMap<String, Pair<Long, Long>>()

    /**
     * Downloads started but not yet reporting progress.
     */
    val pendingStarts: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * A plain list, locked with synchronized(waitingQueue) at every use. The first url in is the
     * first started.
     */
    val waitingQueue = ArrayList<String>()
    val maxConcurrentDownloads = 3

    /**
     * SupervisorJob keeps one failing job from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Runs the download_status writes one at a time, in the order they were made.
     */
    private val databaseWrites = Dispatchers.IO.limitedParallelism(1)
    /**
     * Both caches keep their index through this one provider.
     */
    private val databaseProvider = StandaloneDatabaseProvider(applicationContext)
    /**
     * The play cache lives under cacheDir, which the system may clear when storage runs low. It
     * evicts the least recently used content beyond PLAY_CACHE_SIZE.
     */
    private val playCache = SimpleCache(
        File(applicationContext.cacheDir, PLAY_CACHE_DIR),
        LeastRecentlyUsedCacheEvictor(PLAY_CACHE_SIZE),
        databaseProvider
    )
    /**
     * The download cache lives under filesDir with NoOpCacheEvictor. Within this class, its data
     * leaves only through removeResource in deleteDownload.
     */
    private val downloadCache = SimpleCache(
        File(applicationContext.filesDir, DOWNLOAD_CACHE_DIR),
        NoOpCacheEvictor(),
        databaseProvider
    )

    init {
        // Restoring runs on the IO scope, so downloads may still read empty just after the
        // instance is created.
        scope.launch { loadDownloadsFromDatabase() }
    }

    fun logTag(): String = tag

    /**
     * A data source factory that reads through one of the caches and writes what it fetches into
     * it: the download cache when forDownload, else the play cache.
     */
    fun cacheDataSourceFactory(forDownload: Boolean): CacheDataSource.Factory {
        // Cross-protocol redirects are allowed, so a url that redirects between http and https
        // still loads.
        val upstream = DefaultDataSource.Factory(
            applicationContext,
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        )
        // FLAG_IGNORE_CACHE_ON_ERROR makes a read bypass the cache and use the network after a
        // cache error.
        return CacheDataSource.Factory()
            .setCache(if (forDownload) downloadCache else playCache)
            .setUpstreamDataSourceFactory(upstream)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Plays a downloaded url from the download cache, any other from the play cache.
     */
    fun cacheDataSourceFactoryFor(url: String): CacheDataSource.Factory {
        // A url counts as downloaded in any state, so even a paused or failed download plays from,
        // and writes into, the download cache.
        return cacheDataSourceFactory(isDownloaded(url))
    }

    /**
     * The address the players load for url. The caches are keyed by the address itself, so it is
     * the same one.
     */
    fun cacheUrlOf(url: String): String = url

    /**
     * Whether the start of url is in the play cache (all of it when shorter), or url is
     * downloaded.
     */
    fun isCached(url: String): Boolean {
        if (isCompleted(url)) {
            return true
        }
        // The length comes from the play cache's metadata and is not positive when unknown.
        val length = ContentMetadata.getContentLength(playCache.getContentMetadata(url))
        // A 600 KB video gives wanted = 600 KB, which is all of it. A 10 MB video, or one of
        // unknown length, gives PRE_CACHE_SIZE, which is 1 MB.
        val wanted = if (length > 0) minOf(PRE_CACHE_SIZE, length) else PRE_CACHE_SIZE
        // Counts the cached bytes within the first wanted bytes of the url.
        return playCache.getCachedBytes(url, 0, wanted) >= wanted
    }

    /**
     * Whether url is among the downloads, in any state.
     */
    fun isDownloaded(url: String): Boolean = _downloads.value.containsKey(url)

    fun isCompleted(url: String): Boolean = _downloads.value[url]?.status == DownloadStatus.COMPLETED

    /**
     * Pre-caches urls into the play cache: a first part for [CacheType.PRE], a longer one for
     * [CacheType.DEEP]. Urls already running are skipped.
     */
    fun cacheUrls(urls: List<String>, type: CacheType) {
        for (url in urls) {
            // Repeated calls with the same url start no second job while its entry remains.
            if (preCacheJobs.containsKey(url)) {
                continue
            }
            // The url joins preCacheUrls before its job is launched, so observers see it at once.
            preCacheUrls.update { it + url }
            preCacheJobs[url] = scope.launch { preCacheJob(url, type.size) }
        }
    }

    /**
     * Adds a download in the IDLE state; a url already known is left as it is.
     */
    fun addDownload(download: DownloadInfo) {
        var added = false
        _downloads.update {
            // The check and the insert happen in one update, so two calls with the same url add it
            // once.
            if (it.containsKey(download.url)) it else {
                added = true
                it + (download.url to download)
            }
        }
        // Only a new download is saved. An existing row keeps its stored state.
        if (added) {
            save(download)
        }
    }

    /**
     * Starts a download now when a slot is free, else queues it.
     */
    fun startDownload(download: DownloadInfo) {
        val url = download.url
        addDownload(download)
        // Clearing the flag first lets a paused download start again.
        pauseFlags.remove(url)
        // A running download, or a stored COMPLETED one, is left alone. addDownload kept the
        // stored entry, so a finished download is never restarted here.
        if (activeDownloads.containsKey(url) || _downloads.value[url]?.status == DownloadStatus.COMPLETED) {
            return
        }
        if (activeDownloads.size < maxConcurrentDownloads) {
            // The stored entry is preferred over the argument, so a resume keeps its saved fields.
            startQueued(_downloads.value[url] ?: download)
        } else {
            // With 3 jobs already running, a fourth url goes to the end of the queue, once only,
            // and shows IDLE until onTaskFinished frees a slot.
            synchronized(waitingQueue) {
                if (!waitingQueue.contains(url)) {
                    waitingQueue.add(url)
                }
            }
            updateDownload(url) { it.copy(status = DownloadStatus.IDLE, statusText = "") }
        }
    }

    /**
     * Runs a download job, resuming after the bytes already in the download cache.
     */
    fun startQueued(download: DownloadInfo) {
        val url = download.url
        pendingStarts.add(url)
        // The sum of every cached span of the url, read on the calling thread before the job is
        // launched.
        val cachedBytes = getActualFileSize(url)
        activeDownloads[url] = scope.launch { startDownloadJob(url, cachedBytes, download) }
    }

    /**
     * Stops a download; what it has fetched stays in the cache for a later resume.
     */
    fun pauseDownload(url: String) {
        // For a running download only the flag is set. Its Job is not cancelled here, unlike in
        // deleteDownload.
        pauseFlags[url] = true
        synchronized(waitingQueue) { waitingQueue.remove(url) }
        // The state turns PAUSED at once, whatever the job is doing at that moment.
        updateDownload(url) { it.copy(status = DownloadStatus.PAUSED, statusText = "") }
    }

    fun resumeDownload(url: String) {
        // Unknown urls are ignored. A known one goes back through startDownload, so it may start
        // or queue.
        val download = _downloads.value[url] ?: return
        startDownload(download)
    }

    /**
     * Removes a download with its cached data and its row.
     */
    fun deleteDownload(url: String) {
        pauseFlags[url] = true
        synchronized(waitingQueue) { waitingQueue.remove(url) }
        // Removing the url frees its slot, and cancel stops the job's coroutine.
        activeDownloads.remove(url)?.cancel()
        _downloads.update { it - url }
        // Runs on databaseWrites, so the row is deleted after any save of this url made earlier,
        // and that save cannot bring the row back.
        scope.launch(databaseWrites) {
            try {
                downloadCache.removeResource(url)
            } catch (e: Exception) {
                MLog.error(tag, "删除缓存失败: $url $e")
            }
            database.deleteDownload(url)
            // The flag is cleared only after the cached data and the row are gone.
            pauseFlags.remove(url)
        }
    }

    /**
     * Replaces the download of url with transform's result and saves it. Unknown urls are left.
     */
    fun updateDownload(url: String, transform: (DownloadInfo) -> DownloadInfo) {
        var updated: DownloadInfo? = null
        // For an unknown url the map is returned as it is, so the flow does not change, updated
        // stays null and nothing is saved.
        _downloads.update { map ->
            val old = map[url] ?: return@update map
            val new = transform(old)
            updated = new
            map + (url to new)
        }
        // Saved after the update, so the row receives the value that was stored in memory.
        updated?.let { save(it) }
    }

    fun onNoDownloads() {
        MLog.debug(tag, "数据库中没有下载记录")
    }

    /**
     * Bytes of url held in the download cache.
     */
    fun getActualFileSize(url: String): Long {
        // Sums every span, including spans that are not contiguous from the start.
        return downloadCache.getCachedSpans(url).sumOf { it.length }
    }

    fun clearTaskFlags(url: String) {
        pendingStarts.remove(url)
        speedSamples.remove(url)
    }

    /**
     * A slot came free: the first queued download that is still wanted starts.
     */
    fun onTaskFinished() {
        // Keeps starting queued downloads while slots are free, and returns once the queue is
        // empty.
        while (activeDownloads.size < maxConcurrentDownloads) {
            val next = synchronized(waitingQueue) {
                if (waitingQueue.isEmpty()) null else waitingQueue.removeAt(0)
            } ?: return
            // A url that was deleted or paused in the meantime leaves the queue and is not put
            // back.
            val download = _downloads.value[next] ?: continue
            if (pauseFlags[next] == true || activeDownloads.containsKey(next)) {
                continue
            }
            startQueued(download)
        }
    }

    /**
     * For example 1,572,864 bytes a second gives "1.5MB/s".
     */
    fun formatSpeed(bytesPerSecond: Long): String {
        return when {
            // 2,048 gives "2.0KB/s" and 512 gives "512B/s". Locale.US keeps a dot as the decimal
            // mark whatever the device language.
            bytesPerSecond >= 1024 * 1024 -> String.format(Locale.US, "%.1fMB/s", bytesPerSecond / (1024.0 * 1024.0))
            bytesPerSecond >= 1024 -> String.format(Locale.US, "%.1fKB/s", bytesPerSecond / 1024.0)
            else -> "${bytesPerSecond}B/s"
        }
    }

    /**
     * Space the downloads take.
     */
    fun downloadSpace(): Long = _downloads.value.values.sumOf { calculateCacheSize(it) }

    /**
     * Free space where downloads are kept.
     */
    fun availableSpace(): Long = StatFs(applicationContext.filesDir.path).availableBytes

    private fun save(download: DownloadInfo) {
        // Every save runs on the single-lane databaseWrites, so rows are written in call order and
        // the last call for a url wins.
        scope.launch(databaseWrites) {
            try {
                database.insertOrUpdateDownload(mapDownload(download))
            } catch (e: Exception) {
                MLog.error(tag, "保存下载状态失败: ${download.url} $e")
            }
        }
    }

    /**
     * One episode to download. seriesId groups the episodes of one vod; dataInfo is the vod as
     * JSON, for opening it again offline.
     */
    data class DownloadInfo(
        val url: String,
        val name: String,
        val episode: Int,
        val videoId: Int,
        val seriesId: String,
        val seriesCover: String,
        val dataInfo: String,
        val status: DownloadStatus = DownloadStatus.IDLE,
        val progress: Float = 0f,
        val downloadedBytes: Long = 0L,
        val totalBytes: Long = 0L,
        val errorMessage: String? = null,
        val statusText: String = "",
        val priority: Int = 0,
        val createTime: Long = System.currentTimeMillis()
    )

    enum class DownloadStatus {
        IDLE, DOWNLOADING, PAUSED, COMPLETED, FAILED
    }

    /**
     * How much of a video a pre-cache fetches.
     */
    enum class CacheType(val size: Long) {
        PRE(PRE_CACHE_SIZE),
        DEEP(DEEP_CACHE_SIZE)
    }

    companion object {
        private const val PLAY_CACHE_DIR = "video_cache"
        private const val DOWNLOAD_CACHE_DIR = "video_download"
        /**
         * The play cache may hold 512 MB. PRE_CACHE_SIZE is 1 MB and DEEP_CACHE_SIZE is 4 MB.
         */
        private const val PLAY_CACHE_SIZE = 512L * 1024 * 1024
        const val PRE_CACHE_SIZE = 1024L * 1024
        const val DEEP_CACHE_SIZE = 4L * 1024 * 1024

        /**
         * Only the application context is held, so this static field keeps no activity alive.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: VideoCacheManager? = null

        @JvmStatic
        fun getInstance(context: Context): VideoCacheManager = instance
            ?: synchronized(this) {
                // The second null check inside the lock stops two threads from building two
                // instances over the same cache folders. SimpleCache refuses a folder that another
                // instance already uses.
                instance ?: VideoCacheManager(context).also { instance = it }
            }

        /**
         * The space a download takes: its whole size once complete, else what has arrived.
         */
        @JvmStatic
        fun calculateCacheSize(download: DownloadInfo): Long {
            // A COMPLETED 50 MB episode counts 50 MB. A PAUSED one with 12 MB arrived counts 12
            // MB.
            return if (download.status == DownloadStatus.COMPLETED) download.totalBytes else download.downloadedBytes
        }

        /**
         * The download_status row of a download.
         */
        @JvmStatic
        fun mapDownload(download: DownloadInfo): DownloadEntry {
            val entry = DownloadEntry()
            entry.url = download.url
            entry.title = download.name
            entry.episode = download.episode
            entry.episodeId = download.videoId
            entry.seriesId = download.seriesId
            entry.thumbnailUrl = download.seriesCover
            entry.dataInfo = download.dataInfo
            entry.status = download.status.name
            entry.progress = download.progress
            entry.downloadedBytes = download.downloadedBytes
            entry.totalBytes = download.totalBytes
            entry.errorMessage = download.errorMessage
            // statusText is stored in the downloadSpeed column.
            entry.downloadSpeed = download.statusText
            entry.createTime = download.createTime
            // updateTime is the time of the save and has no field in DownloadInfo.
            entry.updateTime = System.currentTimeMillis()
            return entry
        }
    }
}

/**
 * The download a download_status row holds. An unknown status reads as PAUSED.
 */
fun DownloadEntry.toDownloadInfo(): VideoCacheManager.DownloadInfo {
    val downloadStatus = try {
        // A null status becomes an empty name, which valueOf rejects, so it also reads as PAUSED.
        VideoCacheManager.DownloadStatus.valueOf(status ?: "")
    } catch (e: IllegalArgumentException) {
        VideoCacheManager.DownloadStatus.PAUSED
    }
    // Null text columns become empty strings. priority is not stored, so it comes back as 0.
    return VideoCacheManager.DownloadInfo(
        url = url,
        name = title ?: "",
        episode = episode,
        videoId = episodeId,
        seriesId = seriesId ?: "",
        seriesCover = thumbnailUrl ?: "",
        dataInfo = dataInfo ?: "",
        status = downloadStatus,
        progress = progress,
        downloadedBytes = downloadedBytes,
        totalBytes = totalBytes,
        errorMessage = errorMessage,
        statusText = downloadSpeed ?: "",
        createTime = createTime
    )
}
