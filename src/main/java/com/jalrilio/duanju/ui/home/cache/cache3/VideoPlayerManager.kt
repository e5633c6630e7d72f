/*
 * Keeps a small pool of ExoPlayer instances, sized by AppUtils.getPlayerPoolNum(), and maps list
 * positions to players so a scrolling video list can keep the current item and its neighbours
 * prepared. prepareWindow is the main entry point. It picks the positions around the current one
 * and reuses any pool player already holding the wanted URL. It swaps fresh players, built with a
 * per-URL cache data source, into the free slots, starts only the current position and stops the
 * rest. It then rebuilds the position map that playAt, pauseAt, seekTo and resetAt read, while
 * obtainPlayer fills a single position the same way. Subtitle URLs live in two maps keyed by video
 * URL and are attached when media items are built. One instance is shared through acquire, and
 * onDestroy releases every pool player and clears that instance so the next acquire builds a new
 * one.
 */
package com.jalrilio.duanju.ui.home.cache.cache3

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.annotation.OptIn
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.jalrilio.duanju.other.AppUtils
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.home.cache.ui.adapter.SinglePlayerCacheDetailAdapter

// 管理 ExoPlayer 播放器池，按列表位置复用播放器
@OptIn(UnstableApi::class)
class VideoPlayerManager private constructor(context: Context) : DefaultLifecycleObserver {


    // 应用级上下文
    private val appContext = context.applicationContext

    /**
     * Supplies the cache data-source factories and the cache-mapped URLs used for every media item
     * and for matching players to URLs in prepareWindow.
     */
    private val cacheManager = VideoCacheManager.getInstance(appContext)
    // The speed last set through setSpeed, which players created later take too (above pool, whose
    // players are built during construction).
    private var speed = 1f
    /**
     * The list is reassigned rather than changed in place, so each swap in obtainPlayer or
     * prepareWindow copies it and keeps its size.
     */
    private var pool: List<ExoPlayer> = createPool()
    /**
     * Read by playAt, pauseAt, seekTo and resetAt through playerAt; prepareWindow rebuilds it
     * wholesale and obtainPlayer adds single entries.
     */
    private val playersByPosition = mutableMapOf<Int, ExoPlayer>()
    /**
     * Subtitle URLs keyed by video URL, used by buildMediaItem when includeLocalSubtitle is false.
     */
    private val subtitleUrls = mutableMapOf<String, String>()

    /**
     * Used only when includeLocalSubtitle is true, and then only while NetworkUtils reports a
     * connection.
     */
    private val subtitles = mutableMapOf<String, String>()

    /**
     * Replaces rather than merges, so entries missing from subtitleMap are dropped.
     */
    fun replaceSubtitles(subtitleMap: Map<String, String>) {
        subtitles.clear()
        subtitles.putAll(subtitleMap)
    }

    fun clearSubtitles() {
        subtitles.clear()
    }

    /**
     * The players built at construction by createPool come from here, using
     * cacheDataSourceFactory(false).
     */
    fun newDefaultPlayer(): ExoPlayer {
        val cacheDataSourceFactory = cacheManager.cacheDataSourceFactory(false)
        return createPlayer(cacheDataSourceFactory)
    }

    /**
     * Each call builds a new player that will not start on its own: playWhenReady is false, repeat
     * is off and the stored speed is applied. Passing true to setAudioAttributes lets the player
     * handle audio focus, extension renderers are preferred, and decoder fallback lets another
     * decoder be tried if the first fails to initialise.
     */
    fun createPlayer(factory: CacheDataSource.Factory): ExoPlayer {

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()

        val player = ExoPlayer.Builder(appContext)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(factory)
            )
            .setAudioAttributes(audioAttributes, true)
            .setLoadControl(DefaultLoadControl())
            .setRenderersFactory(
                DefaultRenderersFactory(appContext)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                    .setEnableDecoderFallback(true)
            )
            .build()

        player.apply {
            repeatMode = Player.REPEAT_MODE_OFF
            playWhenReady = false
            setPlaybackSpeed(speed)
        }

        return player
    }

    /**
     * Both branches point the item at cacheManager.cacheUrlOf(url) and attach at most one SubRip
     * track, flagged default so it is selected automatically. They differ only in which map
     * supplies the subtitle and in the network check, and a missing or empty entry gives a plain
     * item.
     */
    fun buildMediaItem(url: String, includeLocalSubtitle: Boolean): MediaItem {
        if (includeLocalSubtitle) {
            val localSubtitle = subtitles[url]
            // With no connection, a subtitle found in the subtitles map is skipped.
            val mediaItem = if (!StringUtils.isEmpty(localSubtitle) && NetworkUtils.isConnected()) {
                val subtitleConfig =
                    MediaItem.SubtitleConfiguration.Builder(Uri.parse(localSubtitle))
                        .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        .build()
                MediaItem.Builder()
                    .setUri(cacheManager.cacheUrlOf(url))
                    .setSubtitleConfigurations(listOf(subtitleConfig))
                    .build()
            } else {
                MediaItem.fromUri(cacheManager.cacheUrlOf(url))
            }
            return mediaItem
        } else {
            val subtitle = subtitleUrls[url]
            val mediaItem = if (!StringUtils.isEmpty(subtitle)) {
                val subtitleConfig = MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                    .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build()
                MediaItem.Builder()
                    .setUri(cacheManager.cacheUrlOf(url))
                    .setSubtitleConfigurations(listOf(subtitleConfig))
                    .build()
            } else {
                MediaItem.fromUri(cacheManager.cacheUrlOf(url))
            }
            return mediaItem
        }
    }

    private val tag = "VideoPlayerManager" // 日志标签
    /**
     * True only when the configured pool size is exactly 3, so a size of 2 leaves it false.
     */
    var enabled = AppUtils.getPlayerPoolNum() == 3 // 逻辑开关

    /**
     * Builds getPlayerPoolNum() default players. A count of 0 gives an empty pool, so obtainPlayer
     * returns null for unmapped positions and prepareWindow maps nothing.
     */
    fun createPool(): List<ExoPlayer> {
        if (AppUtils.getPlayerPoolNum() != 3) {
            enabled = false
        }
        Log.i("tester", "播放池：${AppUtils.getPlayerPoolNum()}")
        val size = AppUtils.getPlayerPoolNum()
        val list = ArrayList<ExoPlayer>(size)
        repeat(size) { list += newDefaultPlayer() }
        return list
    }

    /**
     * Returns an already mapped player unchanged, even if it holds a different URL. Otherwise it
     * swaps the first unmapped pool player for a new per-URL player prepared with the item. It
     * returns null when the pool is empty or every pool player is mapped: with a pool of 3 and
     * positions 4, 5 and 6 mapped, a request for 7 gets null.
     */
    fun obtainPlayer(position: Int, url: String, includeLocalSubtitle: Boolean): ExoPlayer? {
        val p = playersByPosition[position]
        if (p != null || pool.isEmpty()) return p
        val old = pool.firstOrNull { it !in playersByPosition.values }
        if (old != null) {
            old.pause()

            val newPlayer = createPlayer(cacheManager.cacheDataSourceFactoryFor(url))
            newPlayer.setMediaItem(buildMediaItem(url, includeLocalSubtitle))
            newPlayer.prepare()

            // The old player is released only after its replacement is prepared, and the pool
            // index is looked up afterwards, so the replacement lands in the same slot.
            old.release()

            val index = pool.indexOf(old)
            if (index >= 0) pool = pool.toMutableList().also { it[index] = newPlayer }

            playersByPosition[position] = newPlayer
            return newPlayer
        }
        return null
    }

    /**
     * Does nothing for a null or unmapped position. It does not call prepare, so the player must
     * already be prepared to start.
     */
    fun playAt(position: Int?) {
        playerAt(position)?.let {
            it.playWhenReady = true
        }
    }

    fun pauseAt(position: Int) {
        playerAt(position)?.playWhenReady = false
    }

    fun seekTo(position: Int, posMs: Long) {
        playerAt(position)?.seekTo(posMs)
    }

    /**
     * A null position gives null, so callers can pass an optional current index.
     */
    fun playerAt(position: Int?): ExoPlayer? {
        return position?.let { playersByPosition[it] }
    }

    fun release() {
        pool.forEach(ExoPlayer::release)
        playersByPosition.clear()
        // Clearing instance makes the next acquire build a fresh manager with a new pool.
        instance = null
    }

    fun pauseAll() {
        // The position map is kept, so playAt can resume the same players later.
        pool.forEach(ExoPlayer::pause)
    }

    /**
     * Unlike release, this keeps the singleton and rebuilds the pool at once. The emptied map
     * means playAt and the other position calls do nothing until positions are mapped again.
     */
    fun resetPool() {
        Log.i(tag, "重置播放器池")
        pool.forEach(ExoPlayer::release)
        playersByPosition.clear()
        pool = createPool()                    // 重新创建
    }

    /**
     * The player stays mapped and in the pool but holds no item. obtainPlayer will return it as
     * is, while prepareWindow can refill it because an empty player matches no URL and so stays
     * free.
     */
    fun resetAt(position: Int) {
        MLog.debug(tag, "重置播放器: position=$position")
        playerAt(position)?.apply {
            stop()
            clearMediaItems()
            playWhenReady = false
        }
    }

    /**
     * Players created later by obtainPlayer or prepareWindow take this speed too.
     */
    fun setSpeed(speed: Float) = pool.forEach { it.setPlaybackSpeed(speed) }.also { this.speed = speed }


    /**
     * Null and empty subtitles both delete the entry, so hasSubtitle is false for them.
     */
    fun putSubtitle(videoUrl: String, subtitle: String?) {
        if (subtitle.isNullOrEmpty()) {
            subtitleUrls.remove(videoUrl)
        } else {
            subtitleUrls[videoUrl] = subtitle
        }
    }

    fun hasSubtitle(videoUrl: String): Boolean = subtitleUrls.containsKey(videoUrl)


    fun subtitleUrlFor(videoUrl: String): String? = subtitleUrls[videoUrl]

    fun replaceSubtitleUrls(map: Map<String, String>) {
        subtitleUrls.clear()
        subtitleUrls.putAll(map)
    }

    /**
     * Shows four panels but leaves moreLayout as it is; a null holder does nothing.
     */
    fun showControls(context: Context, holder: SinglePlayerCacheDetailAdapter.VideoViewHolder?) {
        holder?.apply {
            rightPanel.visibility = View.VISIBLE
            bottomInfo.visibility = View.VISIBLE
            heji.visibility = View.VISIBLE
            timeLayout.visibility = View.VISIBLE
        }
    }

    fun isExpensiveVisible(holder: SinglePlayerCacheDetailAdapter.VideoViewHolder): Boolean {
        return holder.moreLayout.visibility == View.VISIBLE
    }


    /**
     * The side and bottom panels become INVISIBLE and keep their layout space, while the other
     * three are GONE and free theirs.
     */
    fun hideControls(holder: SinglePlayerCacheDetailAdapter.VideoViewHolder?) {
        holder?.apply {
            rightPanel.visibility = View.INVISIBLE
            bottomInfo.visibility = View.INVISIBLE
            heji.visibility = View.GONE
            moreLayout.visibility = View.GONE
            timeLayout.visibility = View.GONE
        }
    }

    /**
     * The side and bottom panels are shown in both cases; only moreLayout follows visible, and
     * INVISIBLE keeps its space.
     */
    fun applyVisibility(visible: Boolean, holder: SinglePlayerCacheDetailAdapter.VideoViewHolder) {
        holder.rightPanel.visibility = View.VISIBLE
        holder.bottomInfo.visibility = View.VISIBLE
        if (visible) {
            holder.moreLayout.visibility = View.VISIBLE
        } else {
            holder.moreLayout.visibility = View.INVISIBLE

        }
    }

    /**
     * All three become INVISIBLE so the layout does not shift; heji and timeLayout are left
     * untouched.
     */
    fun dimViews(holder: SinglePlayerCacheDetailAdapter.VideoViewHolder) {
        holder.rightPanel.visibility = View.INVISIBLE
        holder.bottomInfo.visibility = View.INVISIBLE
        holder.moreLayout.visibility = View.INVISIBLE
    }

    interface OnVideoStateListener {
        fun onReady()
        fun onPlay()
        fun onPause()
        fun onCompleted()
        fun onError(msg: String?)
        fun onLoad()
    }

    var listener: OnVideoStateListener? = null

    /**
     * Positions missing from urlMap drop out of the window, so the first or last item gets fewer
     * players, and with a pool of 2 the window only looks ahead. Example with pool size 3,
     * position 5 and urlMap keys 4 to 6: the window is 5, 4, 6. If one player already holds the
     * URL for 6 it is kept, the other two are swapped out for 5 and 4, and only 5 gets
     * playWhenReady true.
     */
    fun prepareWindow(position: Int, urlMap: Map<Int, String>, includeLocalSubtitle: Boolean) {
        // 1. 计算窗口（0 或 1 个元素也安全）
        val window: List<Int> = when (pool.size) {
            1 -> listOf(position)
            2 -> listOf(position, position + 1)
            else -> listOf(position, position - 1, position + 1)
        }.filter { it in urlMap.keys }

        // 2. 复用映射
        val reuse = mutableMapOf<Int, ExoPlayer>()
        val free = pool.toMutableList()

        // 3. 先尝试复用
        for (pos in window) {
            val targetUrl = urlMap[pos] ?: continue

            // 🔧 获取要设置的缓存URL
            val targetCacheUrl = cacheManager.cacheUrlOf(targetUrl)  // 🔧 缓存后的URL

            // 检查播放器是否已经集成这个URL（原始URL或缓存URL）
            val playerWithCache = pool.find { player ->
                val currentMediaItem = player.currentMediaItem
                // An item without a URI gives null here, so such a player matches nothing.
                val currentUri = currentMediaItem?.localConfiguration?.uri
                val currentUrl = currentUri?.toString()

                // A match on the raw URL, the cached URL or the cache mapping of the current URL
                // counts as already loaded.
                currentUrl == targetUrl ||
                        currentUrl == targetCacheUrl ||  // 🔧 检查缓存URL
                        (currentUrl != null && cacheManager.cacheUrlOf(currentUrl) == targetCacheUrl)
            }

            if (playerWithCache != null) {
                reuse[pos] = playerWithCache
                // Removing it from free keeps step 4 from recycling a player that is meant to stay
                // loaded.
                free.remove(playerWithCache)
            }
        }

        // 4. 填补空位 - 🔧 确保使用原始URL创建播放器
        val emptySlots = window.filterNot { it in reuse.keys }
        for (pos in emptySlots) {
            val targetUrl = urlMap[pos] ?: continue
            // Once free runs out, later slots in the window get no player.
            if (free.isEmpty()) break

            // Free players are taken in pool order.
            val player = free.removeAt(0)

            // 🔧 先暂停并清理旧的媒体项
            player.pause()
            player.clearMediaItems()

            // A new per-URL player replaces the old one, which is released only after the new one
            // is prepared.
            val newPlayer = createPlayer(cacheManager.cacheDataSourceFactoryFor(targetUrl))
            newPlayer.setMediaItem(buildMediaItem(targetUrl, includeLocalSubtitle))
            newPlayer.prepare()

            player.release()

            val index = pool.indexOf(player)
            if (index >= 0) pool = pool.toMutableList().also { it[index] = newPlayer }

            reuse[pos] = newPlayer
        }

        // 5. 应用播放状态
        reuse.forEach { (pos, player) ->
            if (pos == position) {
                player.playWhenReady = true
                // A second prepare loads a reused player that was idle; on a player that is
                // already prepared it has no effect.
                player.prepare()
            } else {
                player.playWhenReady = false
            }
        }

        // 6. 停止非窗口播放器
        pool.forEach { player ->
            if (player !in reuse.values) {
                // Stopping and clearing leaves these players with no item, so they match no URL in
                // the next pass and count as free.
                player.stop()
                player.clearMediaItems()
            }
        }

        // Rebuilt from scratch, so positions outside the window can no longer be reached through
        // playerAt.
        playersByPosition.clear()
        playersByPosition.putAll(reuse)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.i("tester", "现在状态为：onStop")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.i("tester", "现在状态为：onPause")
    }

    /**
     * Only destroy frees resources; the other lifecycle callbacks just log.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.i("tester", "现在状态为：onDestroy")
        release()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Log.i("tester", "现在状态为：onStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.i("tester", "现在状态为：onResume")
    }

    companion object {
        @Volatile
        private var instance: VideoPlayerManager? = null

        /**
         * Double-checked locking on the volatile instance means concurrent first calls build only
         * one manager. The first caller's context is the one used, until release clears instance.
         */
        fun acquire(
            context: Context,
        ) = instance
            ?: synchronized(this) {
                instance ?: VideoPlayerManager(
                    context = context,
                ).also { instance = it }
            }
    }
}
