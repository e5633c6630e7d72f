/*
 * Plays a series as vertical ViewPager2 pages, one episode per page, using players from
 * VideoPlayerManager and prefetching the next episodes through VideoCacheManager. Episode data
 * comes from a detail bean in the intent, a single recommended episode, or a view-model load keyed
 * by vod_id; initDetail or initNoNetDetail then fill vodCollectionList, urlMap and subtitleUrlMap,
 * all indexed by page. Selecting a page runs onPageSelected, then startPlayEnter, then either the
 * lock handling or startPlay and updatePlayerBinding, which move the one playerListener to the new
 * player. Gold, VIP and rewarded-ad unlocks, picture-in-picture state and EventBus events feed
 * back into that same path.
 */
package com.jalrilio.duanju.ui.home.cache.ui.detail

import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Rational
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.app.vm.BaseVmActivity
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.database.table.LookHistoryEntry
import com.jalrilio.duanju.http.api.SecurityQuestionApi
import com.jalrilio.duanju.manager.ActivityManager
import com.jalrilio.duanju.other.Admanager
import com.jalrilio.duanju.other.AppUtils
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.PayDownloadSuccessEvent
import com.jalrilio.duanju.other.PaySuccessEvent
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.other.RefreshHistoryEvent
import com.jalrilio.duanju.other.RefreshLikeEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.home.bean.GoldOrAdLockBean
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.duanju.ui.home.cache.ui.adapter.SinglePlayerCacheDetailAdapter
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailInfoActivity
import com.jalrilio.duanju.ui.home.dialog.HomeVodCacheGoldBuyDialog
import com.jalrilio.duanju.ui.home.dialog.HomeVodDownloadSetNumDialog
import com.jalrilio.duanju.ui.home.dialog.HomeVodMoreDialog
import com.jalrilio.duanju.ui.home.dialog.HomeVodRecommendDialog
import com.jalrilio.duanju.ui.home.dialog.HomeVodSetNumDialog1
import com.jalrilio.duanju.ui.home.dialog.VideoCacheFeedbackPop
import com.jalrilio.duanju.ui.home.event.HomeFirstLoadEvent
import com.jalrilio.duanju.ui.home.event.HomeVodDetailAdDownEndEvent
import com.jalrilio.duanju.ui.home.event.VodCollectionEvent
import com.jalrilio.duanju.ui.home.event.VodInfoRecommendSkipEvent
import com.jalrilio.duanju.ui.home.event.VodInfoSelectPlayEvent
import com.jalrilio.duanju.ui.home.event.VodSelectSpeedEvent
import com.jalrilio.duanju.ui.home.event.VodSelectorPlayEvent
import com.jalrilio.duanju.ui.home.util.LikeAnimationUtils
import com.jalrilio.duanju.ui.home.widget.common.SimpleDialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.yk.e.`object`.AdInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * Handles clicks for the back button, the retry button and the resume-watching banner through
 * onClick; every other page action arrives through the adapter's callback and listener objects
 * built in initView.
 */
class HomeVodCacheDetailActivity : BaseVmActivity<HomeVodCacheDetailViewModel>(),
    View.OnClickListener {
    var ivBack: ImageView? = null
    private var rvHomeList: ViewPager2? = null
    private var loadingProgress: RelativeLayout? = null
    private var rlError: RelativeLayout? = null
    private var btnRetry: Button? = null
    private var rl_top_look: RelativeLayout? = null
    private var tv_top_look_title: TextView? = null

    /**
     * Series id read from the intent, 0 when the extra is missing; it is sent with every detail,
     * unlock, like and stats request and is the key for the watch-history lookup.
     */
    var vod_id: Int = 0

    /**
     * Main-look entry flag from the intent; when true, initDetail jumps to mainPosition and may
     * show the resume-watching banner, and the first bind consumes mainLookPosition.
     */
    private var mainLook: Boolean = false
    /**
     * Page index to open on; -1 means not yet resolved. The detail loaders set it to the index
     * whose id matches collection_id, and initDetail resets an out-of-range value to 0.
     */
    private var mainPosition: Int = -1
    /**
     * Holds the page index saved in watch history, or a sentinel: -1 idle, -3 set on first entry
     * and -2 set after tapping the banner; -2 or -3 makes updatePlayerBinding seek once to the
     * saved look_position.
     */
    private var lookHistoryPosition: Int = -1

    var vodDetailBean: VodItemBean? = null
    /**
     * Episode list whose indices match the pager pages and the keys of urlMap; the detail loaders
     * replace it with the bean's own list, so code that indexes it assumes the adapter shows the
     * same order.
     */
    var vodCollectionList: ArrayList<VodCollectionBean> = arrayListOf()
    private var vodDetailAdapter: SinglePlayerCacheDetailAdapter? = null
    private lateinit var playerManager: VideoPlayerManager
    /**
     * Player most recently bound to the visible page by updatePlayerBinding; the
     * HomeFirstLoadEvent handler only resumes it when the manager still returns this same instance
     * for the current page.
     */
    var playerer: ExoPlayer? = null
    /**
     * Holder of the page being played, set by startPlayEnter and by onPlayerAttached; every UI
     * update below goes through safe calls on it, so a null holder quietly skips them.
     */
    private var viewHolder: SinglePlayerCacheDetailAdapter.VideoViewHolder? = null

    /**
     * Starts as the intent value (the start overloads store their position argument under this
     * key) and is later overwritten with the id of the episode on the current page.
     */
    var collection_id: Int = 0

    var lookHistoryEntry: LookHistoryEntry? = null

    private var moreDialog: HomeVodMoreDialog? = null

    /**
     * Playback position passed in by the caller; it goes to the adapter through updateData and is
     * reset to 0 once the first bind in startPlayEnter has used it.
     */
    private var mainLookPosition: Long = 0

    /**
     * Page currently driving playback, -1 before the first selection; onPageSelected ignores a
     * selection equal to this value.
     */
    var currentPlayingPosition: Int = -1

    private var recommendBean: VodRecommendBean? = null

    private var setNumDialog: HomeVodSetNumDialog1? = null

    /**
     * Set by VodInfoSelectPlayEvent; onResume consumes it by moving the pager to
     * isDetailSkipPosition without animation.
     */
    var isDetailSkip: Boolean = false
    var isDetailSkipPosition: Int = 0

    /**
     * When true, the next updatePlayerBinding hides the play icon regardless of player state and
     * clears the flag.
     */
    var isSelectorSkip: Boolean = false

    /**
     * Index of the first locked episode, -1 when none is known. While the current page is at or
     * past it (and it is above 0), upward drags are intercepted; e.g. with episodes locked from
     * index 5, a swipe on page 5 toward page 6 is blocked.
     */
    private var scrollNoLockPosition: Int = -1
    private var goldBuyDialog: HomeVodCacheGoldBuyDialog? = null
    var recyclerView: RecyclerView? = null

    /**
     * Starts from the intent and is overwritten in setFirstLoading with whether the current URL is
     * already cached; it is reported in the play stats.
     */
    private var vodCache: Boolean = false


    private var downloadSetNumDialog: HomeVodDownloadSetNumDialog? = null
    /**
     * True between onSeekStart and onSeekTo; while set, the one-second ticker skips updateProgress
     * so it does not move the seek bar under the user's finger.
     */
    private var isUserSeeking = false
    /**
     * True while a long press holds the player at 2x speed; the next up or cancel touch puts speed
     * back to 1x.
     */
    private var isLongPressed = false
    /**
     * When true, initDetail opens the episode after the one matching collection_id, if such an
     * episode exists.
     */
    private var vodLoadNext: Boolean = false

    private var startY: Float = 0f

    /**
     * Maps a play URL to its subtitle URL; the whole map is handed to replaceSubtitleUrls after
     * each list build.
     */
    private var subtitleUrlMap = mutableMapOf<String, String>()
    /**
     * Maps a page index to the play URL that prepareWindow and obtainPlayer read for that page.
     */
    private var urlMap = mutableMapOf<Int, String>()

    //缓存
    private lateinit var cacheManager: VideoCacheManager

    /**
     * The first onResume after creation returns early because initial playback starts from page
     * selection rather than from onResume.
     */
    var firstResume = false

    /**
     * Dialog that offers to open the system picture-in-picture settings; dismissed and dropped in
     * onDestroy.
     */
    private var isOpenPipDialog: Dialog? = null

    /**
     * Built on the first picture-in-picture entry with the player view's aspect ratio and reused
     * for later entries.
     */
    private var pipBuilder: PictureInPictureParams.Builder? = null

    /**
     * False until startPlayEnter first finds a holder; that first bind calls bindVodInfo, later
     * binds show or hide the info by picture-in-picture state.
     */
    private var isFirstEnterPlay = false

    /**
     * Playback position captured in onPlayerError; onRetry seeks back to it and then resets it to
     * 0.
     */
    private var errorPosition: Long = 0

    /**
     * Time startPlay began preparing; cleared once the first frame is measured, so a non-zero
     * value means the first frame is still pending.
     */
    private var loadStartTime: Long = 0
    /**
     * Milliseconds from load start to first playback, 0 while not yet measured for the current
     * load.
     */
    private var firstFrameTime: Long = 0
    /**
     * Start time of the current uninterrupted playing stretch, 0 when not playing.
     */
    private var lookCurrentTime: Long = 0
    /**
     * Accumulated milliseconds actually played; onStop reports it once it exceeds 3000 and then
     * resets it.
     */
    private var lookContentTime: Long = 0

    /**
     * Drives the resume-watching banner: shown after 1500 ms, hidden 5000 ms later, and cancelled
     * by a banner tap or onDestroy.
     */
    private var handler: Handler? = null

    /**
     * Reposts itself every 1000 ms on the main looper until stopProgressUpdate removes it,
     * refreshing the seek bar unless a drag is in progress.
     */
    private val progressUpdateRunnable = object : Runnable {
        override fun run() {
            if (!isUserSeeking) {
                updateProgress()
            }
            progressHandler.postDelayed(this, 1000)
        }
    }
    /**
     * Declared after the runnable but only read inside run(), which cannot execute before
     * construction finishes, so the order is harmless.
     */
    private val progressHandler = Handler(Looper.getMainLooper())

    // 在 Activity 中维护的变量
    private var currentListeningPlayer: ExoPlayer? = null
    /**
     * Page index of the player that currently carries playerListener, -1 when none does.
     */
    private var currentListeningPosition: Int = -1
    /**
     * Callbacks the adapter invokes with a page index (indexY or yudong) for taps, seeks, long
     * presses, retries and first-frame tracking.
     */
    private val detailAdapterCallbacks = object : SinglePlayerCacheDetailAdapter.DetailAdapterCallbacks {

        // Reports the pager's current page, or -1 when the pager view is missing.
        override fun getPlaybackPosition(): Int {
            return rvHomeList?.currentItem ?: -1
        }

        // With a player already in the view, a tap only pauses a playing player; with no player
        // attached, it asks the manager to play that page. Nothing happens before a holder is
        // known.
        override fun onPlayerClick(indexY: Int) {
            if (viewHolder != null) {
                val player = playerManager.playerAt(indexY)
                if (viewHolder!!.playerView.player != null) {
                    if (player?.isPlaying == true) {
                        playerManager.pauseAt(indexY)
                    }
                } else {
                    playerManager.playAt(indexY)
                }
            }
        }

        // The icon is chosen from playWhenReady before it is inverted, then playWhenReady is
        // flipped, so a playing player gets the pause-button image and stops.
        override fun onPlayPauseClick(indexY: Int, imChange: ImageView) {
            val player = playerManager.playerAt(indexY)
            player?.let {
                if (it.playWhenReady) {
                    imChange.setImageResource(R.drawable.ic_home_pause_button)
                } else {
                    imChange.setImageResource(R.drawable.ic_home_play_button)
                }
                it.setPlayWhenReady(!it.playWhenReady)
            }
        }

        override fun onShowMessage(seriesId: String) {

        }

        // Only acts for the page being played: it takes the holder and strips playerListener from
        // that player, leaving setPlayerListener in updatePlayerBinding to re-add it exactly once.
        override fun onPlayerAttached(
            holder: SinglePlayerCacheDetailAdapter.VideoViewHolder,
            position: Int,
            player: ExoPlayer?
        ) {
            if (player != null && position == getPlaybackPosition()) {
                player.removeListener(playerListener)
                viewHolder = holder
            }
        }

        // Ends a long-press speed-up only on up or cancel after a long press, restoring 1x and
        // hiding the speed label.
        override fun onPlayerTouch(
            indexY: Int,
            evevt: MotionEvent,
            rlSpeed: RelativeLayout
        ) {
            if (isLongPressed && (evevt.action == MotionEvent.ACTION_UP || evevt.action == MotionEvent.ACTION_CANCEL)) {
                MLog.debug("devtag", "点击")
                val player = playerManager.playerAt(indexY)
                isLongPressed = false
                player?.setPlaybackSpeed(1f) // 取消长按时恢复播放速度
                rlSpeed.visibility = View.GONE
            }
        }


        // Restarts a failed page: reset the player, re-prepare from urlMap, then rebind and seek
        // back to the saved position.
        override fun onRetry(indexY: Int) {
            MLog.verbose("devtag", "重试播放: position=$indexY")

            // Prefers the position captured at error time; e.g. a failure at 42000 ms leaves
            // errorPosition 42000, which is sought after the reset. Without one, the live player
            // position is used.
            val currentPosition = if (errorPosition > 0) {
                errorPosition
            } else {
                val player = playerManager.playerAt(indexY)
                player?.currentPosition ?: 0
            }

            MLog.print(Log.VERBOSE, "devtag", "保存播放进度: $currentPosition ms")
            playerManager.resetAt(indexY)
            playerManager.prepareWindow(indexY, urlMap, true)

            // Rebinding and seeking run 100 ms later on the pager's message queue, after
            // prepareWindow has returned.
            rvHomeList?.postDelayed({
                updatePlayerBinding(indexY)
                // 恢复出错前的播放进度
                val player = playerManager.playerAt(indexY)
                if (player != null && currentPosition > 0) {
                    player.seekTo(currentPosition)
                    MLog.verbose("devtag", "恢复播放进度: $currentPosition ms")
                }
                errorPosition = 0
            }, 100)
        }

        override fun formatTime(time: Long): String {
            return this@HomeVodCacheDetailActivity.formatTime(time)
        }

        override fun onSeekStart() {
            isUserSeeking = true
        }

        // Clears the seeking flag before seeking so the ticker resumes, then starts playback from
        // the chosen point.
        override fun onSeekTo(yudong: Int, value: Long) {
            isUserSeeking = false
            val player = playerManager.playerAt(yudong)
            player?.seekTo(value)
            player?.play()
        }

        // Speed-up only starts on a playing player; the matching reset happens in onPlayerTouch.
        override fun onPlayerLongClick(indexY: Int, rlSpeed: RelativeLayout) {
            val player = playerManager.playerAt(indexY)
            if (player?.isPlaying == true) {
                isLongPressed = true
                rlSpeed.visibility = View.VISIBLE
                player.setPlaybackSpeed(2f) // 开启长按时2倍速播放
            }
        }

        // True while a load has started and its first frame has not yet been measured.
        override fun isAutoPlayEnabled(): Boolean {
            MLog.debug("devtag", "isFirstFrameLoading")
            return firstFrameTime == 0L && loadStartTime > 0L
        }

        // Records first-frame time as the elapsed time since loadStartTime and clears
        // loadStartTime, so isAutoPlayEnabled turns false afterwards.
        override fun onPlayerReset() {
            firstFrameTime = System.currentTimeMillis() - loadStartTime
            loadStartTime = 0
            MLog.debug("devtag","onFirstFrameShown:${firstFrameTime}")
        }
    }

    /**
     * One shared listener moved between players; clearCurrentPlayerListener and setPlayerListener
     * keep track of which player holds it.
     */
    private val playerListener = object : Player.Listener {


        override fun onIsPlayingChanged(isPlaying: Boolean) {
            MLog.verbose("devtag", "onIsPlayingChanged: $isPlaying")
            // The first start after a load goes to setFirstLoading, which measures the first frame
            // and opens the watch stretch; later starts only open a new stretch.
            if (isPlaying) {
                if (firstFrameTime == 0L && loadStartTime > 0) {
                    setFirstLoading()
                } else {
                    lookCurrentTime = System.currentTimeMillis()
                }
                viewHolder?.playPauseIcon?.visibility = View.GONE
                viewHolder?.playLoading?.visibility = View.GONE
                viewHolder?.errorLayout?.visibility = View.GONE

                startProgressUpdate()
            } else {
                // Closing a stretch adds its length to lookContentTime; e.g. playing from 10000 to
                // 25000 ms adds 15000.
                if (lookCurrentTime > 0) {
                    lookContentTime += (System.currentTimeMillis() - lookCurrentTime)
                    lookCurrentTime = 0
                }
                stopProgressUpdate()
            }
        }


        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    MLog.verbose("devtag", "播放状态变化:STATE_BUFFERING ")
                    // 缓冲时显示加载动画
                    if (viewHolder?.thumbnail?.visibility != View.VISIBLE) {
                        // The spinner is shown only when the thumbnail is not visible, so a still
                        // cover image is not covered by it.
                        viewHolder?.playLoading?.visibility = View.VISIBLE
                        viewHolder?.thumbnail?.visibility = View.GONE
                    }
                }

                Player.STATE_READY -> {
                    viewHolder?.playPauseIcon?.visibility = View.GONE
                    MLog.verbose("devtag", "播放状态变化:STATE_READY :")
                }

                Player.STATE_ENDED -> {
                    MLog.verbose("devtag", "播放状态变化:STATE_ENDED ")
                    // With a next episode in the list, the finished player is rewound to 0 and the
                    // pager moves on after 500 ms; the last episode instead rewinds and replays.
                    // Example: 10 episodes, index 9 ends, 10 is not below 10, so it loops.
                    val nextPosition = currentPlayingPosition + 1
                    if (nextPosition < vodCollectionList.size) {
                        // 自动切到下一集
                        rvHomeList?.postDelayed({
                            val player = playerManager.playerAt(rvHomeList?.currentItem)
                            player?.seekTo(0)
                            rvHomeList?.setCurrentItem(nextPosition, true)
                        }, 500)
                    } else {
                        if (viewHolder != null) {
                            // 最后一个视频，循环播放
                            val currentItem = rvHomeList?.currentItem
                            val player = playerManager.playerAt(currentItem)
                            player?.seekTo(0)
                            player?.play()
                        }
                    }
                }

                Player.STATE_IDLE -> {
                    MLog.verbose("devtag", "播放状态变化:STATE_IDLE ")
                }
            }
        }

        override fun onPlayWhenReadyChanged(
            playWhenReady: Boolean,
            reason: Int
        ) {
        }

        // Saves the failure position for onRetry, closes the current watch stretch, swaps the page
        // to its error layout and, for ExoPlaybackException, sends a feedback report of type 3.
        @OptIn(markerClass = [UnstableApi::class])
        override fun onPlayerError(error: PlaybackException) {
            MLog.verbose("devtag", "播放错误: ${error.message}${error}")
            val currentItem = rvHomeList?.currentItem
            val player = playerManager.playerAt(currentItem)
            errorPosition = player?.currentPosition ?: 0
            MLog.print(Log.VERBOSE, "devtag", "错误发生时的播放进度: $errorPosition ms")
            if (lookCurrentTime > 0) {
                lookContentTime += (System.currentTimeMillis() - lookCurrentTime)
                lookCurrentTime = 0
            }
            viewHolder?.let { holder ->
                MLog.print(Log.WARN, "devtag", "播放错误: 进入：$holder")
                holder.playLoading?.visibility = View.GONE
                holder.thumbnail?.visibility = View.GONE
                holder.playPauseIcon?.visibility = View.GONE
                holder.errorLayout?.visibility = View.VISIBLE

                if (error is ExoPlaybackException) {
                    val errorMsg = when (error.type) {
                        // Source errors report the underlying source exception's text; every other
                        // type reports the whole error string.
                        ExoPlaybackException.TYPE_SOURCE -> error.sourceException.toString()
                        ExoPlaybackException.TYPE_RENDERER -> error.toString()
                        ExoPlaybackException.TYPE_REMOTE -> error.toString()
                        ExoPlaybackException.TYPE_UNEXPECTED -> error.toString()
                        else -> error.toString()
                    }
                    if (vodCollectionList.isNotEmpty() && currentPlayingPosition < vodCollectionList.size) {
                        // The report carries vod_id and the collection_order of the episode on the
                        // current page.
                        mViewModel.submitFeedback(
                            this@HomeVodCacheDetailActivity,
                            this@HomeVodCacheDetailActivity,
                            3,
                            "",
                            errorMsg,
                            vod_id,
                            vodCollectionList[currentPlayingPosition].collection_order
                        );
                    }
                }
            }
        }

    }

    // 清理当前监听器  Player.Listener
    private fun clearCurrentPlayerListener() {
        // Detaches playerListener from whichever player holds it and marks no player as listened.
        currentListeningPlayer?.let { player ->
            // 移除监听器
            player.removeListener(playerListener)
            MLog.verbose("devtag", "移除播放器监听器 - position: $currentListeningPosition")
        }
        currentListeningPlayer = null
        currentListeningPosition = -1
    }

    /**
     * Converts milliseconds to mm:ss by whole seconds; e.g. 125000 ms becomes 125 s, "02:05".
     * Minutes are not wrapped at 60, so 3725000 ms gives "62:05". Locale.US keeps the digits
     * ASCII.
     */
    private fun formatTime(timeMs: Long): String { // 毫秒转分秒
        val totalSeconds = timeMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_vod_detail
    }

    override fun getViewModelClass() = HomeVodCacheDetailViewModel::class.java

    override fun createStatusBarConfig(): ImmersionBar {
        // Light status-bar icons over the dark video, with a white navigation bar.
        val bar = ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
            .navigationBarColor(com.hjq.base.R.color.white)
        return bar
    }

    /**
     * Reads the launch extras, binds views, registers for EventBus, obtains the managers, then
     * builds the adapter; playerManager must be assigned before the adapter, which receives it.
     */
    override fun initView() {
        vod_id = intent.getIntExtra(INTENT_KEY_VOD_ID, 0)
        mainLook = intent.getBooleanExtra(INTENT_KEY_MAIN_LOOK, false)
        mainPosition = intent.getIntExtra(INTENT_KEY_POSITION, -1)
        collection_id = intent.getIntExtra(INTENT_KEY_COLLECTION_ID, 0)
        mainLookPosition = intent.getLongExtra(INTENT_KEY_LOOK_POSITION, 0)
        vodCache = intent.getBooleanExtra(INTENT_KEY_VOD_CACHE, false)
        vodLoadNext = intent.getBooleanExtra(INTENT_KEY_VOD_IS_LOAD_NEXT, false)
        recommendBean =
            intent.getSerializableExtra(INTENT_KEY_VOD_RECOMMEND) as VodRecommendBean?
        vodDetailBean = intent.getSerializableExtra(INTENT_KEY_VOD_INFO) as VodItemBean?

        MLog.debug("devtag", "获取的id为：$vod_id--$collection_id")
        ivBack = findViewById(R.id.iv_back)
        rvHomeList = findViewById(R.id.rv_home_list)
        loadingProgress = findViewById(R.id.loadingProgress)
        rlError = findViewById(R.id.rlError)
        btnRetry = findViewById(R.id.btn_retry)
        rl_top_look = findViewById(R.id.rl_top_look)
        tv_top_look_title = findViewById(R.id.tv_top_look_title)
        rl_top_look?.setOnClickListener(this)
        ivBack?.setOnClickListener(this)
        btnRetry?.setOnClickListener(this)
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        playerManager = VideoPlayerManager.acquire(applicationContext)
        cacheManager = VideoCacheManager.getInstance(applicationContext)
        // A recommended episode without a detail bean becomes a one-item list so its page can play
        // while the full detail loads; the non-null assertions throw if any of its fields is null.
        if (vodDetailBean == null) {
            if (recommendBean != null) {
                val collectionBean = VodCollectionBean(
                    recommendBean?.show_collection_id!!,
                    recommendBean?.show_collection_title!!,
                    recommendBean?.id!!,
                    recommendBean?.show_collection!!,
                    recommendBean?.show_collection!!,
                    "",
                    "",
                    "",
                    "",
                    "",
                    recommendBean?.show_collection_srt_url!!,
                    recommendBean?.show_collection_play_url!!,
                    0,
                    false,
                    0,
                    recommendBean?.is_like!!,
                    "",
                    false
                )
                // This single entry uses m3u8_url as given, while the detail loaders pass each URL
                // through getPlayUrl.
                urlMap[0] = collectionBean.m3u8_url
                if (!StringUtils.isEmpty(collectionBean.srt_url)) {
                    subtitleUrlMap[urlMap[0]!!] = collectionBean.srt_url
                }
                if (subtitleUrlMap.isNotEmpty()) {
                    playerManager.replaceSubtitleUrls(subtitleUrlMap)
                }
                vodCollectionList.add(collectionBean)

            } else {
                // With neither a detail bean nor a recommendation there is nothing to show, so the
                // spinner stays until the view-model load reports.
                loadingProgress?.visibility = View.VISIBLE
            }
        }

        vodDetailAdapter = SinglePlayerCacheDetailAdapter(
            vodCollectionList,
            this,
            playerManager,
            detailAdapterCallbacks
        )
        rvHomeList?.adapter = vodDetailAdapter
        // Keeps one neighbouring page on each side built, which lets
        // findViewHolderForAdapterPosition find the next page's holder soon after a swipe.
        rvHomeList?.offscreenPageLimit = 1

        vodDetailAdapter?.setListener(object : SinglePlayerCacheDetailAdapter.OnVideoDetailClickListener {
            override fun onCollectToggle(
                bean: VodCollectionBean,
                position: Int,
                imCollect: ImageView,
                tvCollectCount: TextView
            ) {
                MLog.debug("devtag", "点击11")
                // Fast repeated taps are dropped so one collect request is sent per deliberate
                // tap.
                if (ButtonClickUtils.isFastClick()) return
                AddCollection(imCollect, tvCollectCount)
            }

            override fun onLikeToggle(
                bean: VodCollectionBean,
                position: Int,
                imLike: ImageView,
                tvLikeCount: TextView
            ) {
                if (ButtonClickUtils.isFastClick()) return
                addLike(vodCollectionList[position], imLike, tvLikeCount)
            }

            override fun onMoreOptions(bean: VodCollectionBean, position: Int) {
                // The more-options dialog is built once and reused; onDestroy drops it.
                if (moreDialog == null) {
                    moreDialog = HomeVodMoreDialog(this@HomeVodCacheDetailActivity)
                    moreDialog?.moreClickListener = HomeVodCacheDetailMoreClickListener(this@HomeVodCacheDetailActivity)
                }
                moreDialog?.show()
            }

            override fun onPlayPauseToggle(position: Int, imPlay: ImageView) {
            }

            override fun onAdUnlock(
                bean: VodCollectionBean,
                yudong: Int,
                layoutSpeedProgress: LinearLayout,
                tvDown: TextView
            ) {
                if (ButtonClickUtils.isFastClick()) return
                // Type 2 is the rewarded-ad unlock; isCanGoldAndUnLock first checks that the
                // previous episode is unlocked.
                isCanGoldAndUnLock(2, bean, false)
            }

            override fun onDownloadRequest(bean: VodCollectionBean, position: Int) {
                // Needs loaded detail because the dialog takes the bean and the full list plus the
                // current page.
                if (vodDetailBean != null && vodCollectionList.isNotEmpty()) {
                    downloadSetNumDialog = HomeVodDownloadSetNumDialog(
                        this@HomeVodCacheDetailActivity,
                        this@HomeVodCacheDetailActivity,
                        vodDetailBean!!,
                        vodCollectionList,
                        currentPlayingPosition,
                        cacheManager
                    )
                    downloadSetNumDialog?.show()


                }
            }

            override fun onDetailOpen(bean: VodCollectionBean, position: Int) {
                HomeVodDetailInfoActivity.start(this@HomeVodCacheDetailActivity, vod_id, position)
            }

            override fun onGoldUnlock(
                bean: VodCollectionBean,
                position: Int,
                layoutLock: LinearLayout
            ) {
                // Type 1 is the gold or VIP unlock path.
                isCanGoldAndUnLock(1, bean, false)
            }

            override fun onEpisodeListClick(bean: VodCollectionBean, position: Int) {
                if (vodDetailBean != null) {
                    setNumDialog = HomeVodSetNumDialog1(
                        this@HomeVodCacheDetailActivity,
                        this@HomeVodCacheDetailActivity,
                        vodDetailBean!!,
                        vodCollectionList,
                        position
                    )
                    setNumDialog?.show()

                }

            }

            override fun onThemeSelected(type: String) {
                // Opens the container screen hosting SingleRankFragment for the chosen theme name,
                // with topic_id fixed at 0.
                val intent = Intent(this@HomeVodCacheDetailActivity, ContainerActivity::class.java)
                intent.putExtra("acvitity_title", type)
                intent.putExtra(
                    "fragment",
                    SingleRankFragment::class.java.canonicalName
                )
                val bundle = Bundle()
                bundle.putString("topic_name", type)
                bundle.putInt("topic_id", 0)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        })

        rvHomeList?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                MLog.debug(
                    "devtag",
                    "ViewPager2.onPageSelected - 新位置: $position, 当前位置: $currentPlayingPosition"
                )

                // Reselecting the same page is ignored, which also keeps a rebind from restarting
                // playback.
                if (currentPlayingPosition == position) {
                    MLog.print(Log.DEBUG, "devtag", "位置未变化，跳过处理")
                    return
                }

                // Each new page gets a fresh three-attempt budget for finding its holder in
                // startPlayEnter.
                retryCountMap.clear()

                // 释放旧播放器的监听器
                if (currentPlayingPosition >= 0) {
                    // Detaches playerListener from the player of the page being left, so its later
                    // state changes do not drive this page's UI.
                    val oldPlayer = playerManager.playerAt(currentPlayingPosition)
                    oldPlayer?.removeListener(playerListener)
                }

                currentPlayingPosition = position
                startPlayEnter(currentPlayingPosition)
            }
        })

        // 创建监听器实例（固定，只创建一次）
        val recyclerView = rvHomeList?.getChildAt(0) as? RecyclerView
        // ViewPager2's first child is its internal RecyclerView; the touch listener is attached to
        // it once, and the local value shadows the activity's recyclerView field.
        recyclerView?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            private var startY: Float = 0f

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> startY = e.y

                    MotionEvent.ACTION_MOVE -> {
                        // 监听上滑
                        if (scrollNoLockPosition > 0 && currentPlayingPosition >= scrollNoLockPosition && e.y - startY < 0) {
                            MLog.verbose("Scroll", "已到达第5项，禁止上滑")
                            // Returning true claims the gesture, so the pager does not scroll
                            // toward the locked episodes.
                            return true // 禁止上滑，拦截事件
                        }
                    }
                }
                return false // 允许 ViewPager2 滑动
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // 处理触摸事件，但我们只需要在 onInterceptTouchEvent 中处理
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // 不处理
            }
        })

    }

    override fun createObserver() {
        super.createObserver()

        // Load state 1 hides the spinner and error view; 2 shows the error view.
        mViewModel.statusLiveData.observe(this) { loadState: Int? ->
            when (loadState) {
                1 -> {
                    loadingProgress?.visibility = View.GONE
                    rlError?.visibility = View.GONE
                }

                2 -> {
                    loadingProgress?.visibility = View.GONE
                    rlError?.visibility = View.VISIBLE
                    // If a recommended episode was already playing when the load failed, the
                    // recommendation is dropped and, after layout, every player is paused and the
                    // visible view detached.
                    if (recommendBean != null) {
                        MLog.debug("devtag", "进入了323")
                        recommendBean = null
                        rvHomeList?.post(Runnable {
                            playerManager.pauseAll()
                            val recyclerView = rvHomeList?.getChildAt(0) as? RecyclerView
                            val viewHolder =
                                recyclerView?.findViewHolderForAdapterPosition(rvHomeList?.currentItem!!) as? SinglePlayerCacheDetailAdapter.VideoViewHolder
                            viewHolder?.playerView?.setPlayer(null)
                        })
                    }
                }
            }
        }

        // The fetched detail bean replaces any earlier one and rebuilds the page data through
        // initDetail.
        mViewModel.vodDetailLiveData.observe(this) { data: VodItemBean? ->
            vodDetailBean = data
            if (vodDetailBean != null) {
                initDetail(vodDetailBean!!)
            }
        }

        mViewModel.vodCollectionLiveData.observe(this) { event: VodCollectionEvent ->
            if (event.position == currentPlayingPosition) {
                vodCollectionList[currentPlayingPosition].is_item_load = true
                vodCollectionList[currentPlayingPosition].is_like = event.bean.is_like
                vodCollectionList[currentPlayingPosition].like_count = event.bean.like_count
                vodDetailAdapter?.bindLikeState(event.bean, viewHolder)
            }
        }

        mViewModel.changedVodLiveData.observe(this) { bean: VodItemBean? ->
            if (bean!!.vod_collection.isNotEmpty()) {
                var found = false
                val currentPosition = currentPlayingPosition
                val collectionSize = bean.vod_collection.size
                for (i in 0..<collectionSize) {
                    vodCollectionList[i].is_locked = bean.vod_collection[i].is_locked
                    if (bean.vod_collection[i].is_locked == 1 && !found) {
                        found = true
                        scrollNoLockPosition = i
                    }
                }
                vodDetailAdapter?.notifyItemRangeChanged(currentPlayingPosition, vodCollectionList.size - currentPosition - 1, "update_locked_all");
                startPlayEnter(currentPlayingPosition)
            }
        }

        mViewModel.goldUnlockLiveData.observe(this) { bean: GoldOrAdLockBean? ->
            if (bean == null) {
                // A null result makes the activity reload the detail through loadVodDetailChange,
                // whose reply arrives in changedVodLiveData.
                loadingProgress?.visibility = View.VISIBLE
                mViewModel.loadVodDetailChange(
                    this@HomeVodCacheDetailActivity,
                    this@HomeVodCacheDetailActivity,
                    vod_id,
                    loadingProgress
                )
            } else {
                loadingProgress?.visibility = View.GONE
                if (bean.unlock_list != null && !bean.unlock_list.isEmpty()) {
                    var tempPosition = 0
                    // The swipe limit moves forward by the number unlocked; e.g. 5 with three
                    // unlocked becomes 8.
                    scrollNoLockPosition = scrollNoLockPosition + bean.unlock_list.size;
                    for (list in bean.unlock_list) {
                        // Each unlocked collection id is matched against the list; tempPosition
                        // ends as the index of the last match, used for the toast's range.
                        for (i in 0..<vodCollectionList.size) {
                            if (list.collection_id == vodCollectionList[i].id) {
                                vodCollectionList[i].is_locked = 0
                                vodDetailAdapter?.notifyItemRangeChanged(i, 1);
                                tempPosition = i;
                            }
                        }
                    }
                    isSelectorSkip = true;
                    startPlayEnter(currentPlayingPosition);
                    // One unlock shows the current episode's order; several show a range from the
                    // current order to the last matched order.
                    if (bean.unlock_list.size == 1) {
                        ToastUtils.showShort(resources.getString(R.string.text_home_history_unlock_text) + vodCollectionList[currentPlayingPosition].collection_order)
                    } else {
                        if (tempPosition < vodCollectionList.size) {
                            ToastUtils.showShort(
                                resources.getString(R.string.text_home_history_unlock_text) +
                                        vodCollectionList[currentPlayingPosition].collection_order + "-" +
                                        vodCollectionList[tempPosition].collection_order
                            );
                        }
                    }
                }
            }
        }
        mViewModel.unlockFailLiveData.observe(this) { unused: Void? ->
            MLog.debug("devtag", "进入")
            vodDetailAdapter?.bindAdUnlockState(viewHolder);
            val is_show_tab = SPUtils.getInstance().getInt("is_show_tab")
            if (is_show_tab == 0) {
                ToastUtils.showShort(
                    resources.getString(R.string.text_home_detail_no_gold_coin)
                );
            } else {
                goldBuyDialog =
                    HomeVodCacheGoldBuyDialog(
                        this,
                        this,
                        vodCollectionList[currentPlayingPosition].price
                    );
                goldBuyDialog?.show();
            }
        }
    }

    /**
     * Moves playerListener to the given player so at most one player reports to this activity; a
     * null player or negative position leaves none attached.
     */
    private fun setPlayerListener(player: ExoPlayer?, position: Int) {
        clearCurrentPlayerListener();
        if (player != null && position >= 0) {
            if (currentListeningPosition != -1) {
                return;
            }
            player.addListener(playerListener);
            currentListeningPlayer = player;
            currentListeningPosition = position;
            MLog.verbose("devtag", "设置播放器监听器 - position: $position")
        }
    }

    /**
     * Writes the bean back to its slot, starts first-frame timing, detaches the old listener,
     * prepares the player for this page from urlMap and binds it to the view.
     */
    private fun startPlay(collectionBean: VodCollectionBean) {
        vodCollectionList[currentPlayingPosition] = collectionBean;
        MLog.debug("devtag", "进入了startPlay:" + urlMap[currentPlayingPosition].toString())
        loadStartTime = System.currentTimeMillis()
        firstFrameTime = 0
        clearCurrentPlayerListener()
        playerManager.prepareWindow(currentPlayingPosition, urlMap, true)
        updatePlayerBinding(currentPlayingPosition)
    }

    /**
     * Runs after the next layout pass so the page's holder exists, then decides between the lock
     * view and playback for that page.
     */
    private fun startPlayEnter(position: Int) {
        MLog.debug("devtag", "进入:$position")

        // 使用 RecyclerView 的 post 确保视图在下一次布局完成后获取
        val recyclerView = rvHomeList?.getChildAt(0) as? RecyclerView
        if (recyclerView == null) {
            Log.i("devtag", "RecyclerView 未找到")
            return
        }

        recyclerView.post {
            val viewHolder =
                recyclerView.findViewHolderForAdapterPosition(position) as? SinglePlayerCacheDetailAdapter.VideoViewHolder

            this.viewHolder = viewHolder

            if (viewHolder == null) {
                MLog.debug("devtag", "ViewHolder 未找到，位置: $position，尝试延迟绑定")
                // A missing holder is retried every 200 ms; counts 0, 1 and 2 retry, so at most
                // four lookups run before the page is abandoned and its count removed.
                if ((retryCountMap[position] ?: 0) < 3) {
                    recyclerView.postDelayed({
                        retryCountMap[position] = (retryCountMap[position] ?: 0) + 1
                        startPlayEnter(position)
                    }, 200)
                } else {
                    MLog.print(
                        Log.WARN,
                        "devtag",
                        "ViewHolder 重试次数超限，位置: $position，放弃绑定"
                    )
                    retryCountMap.remove(position)
                }
                return@post
            }

            retryCountMap.remove(position)
            // Both first-entry branches bind the info; main-look entry consumes mainLookPosition,
            // otherwise existing history sets -3 so the binding seeks to the saved position.
            if (!isFirstEnterPlay) {
                isFirstEnterPlay = true;
                if (mainLook && mainLookPosition > 0) {
                    vodDetailAdapter?.bindVodInfo(this.viewHolder)
                    mainLookPosition = 0L;
                } else {
                    vodDetailAdapter?.bindVodInfo(this.viewHolder)
                    if (lookHistoryEntry != null) {
                        lookHistoryPosition = -3
                    }
                }
            } else {
                // observableCount (the picture-in-picture state) 1 is set on entering picture-in-picture and 2 on leaving it.
                when (mViewModel.observableCount.get()) {
                    1 -> {
                        vodDetailAdapter?.hideInfo(this.viewHolder)
                    }

                    else -> {
                        vodDetailAdapter?.showBottomInfo(this.viewHolder)
                    }
                }
                vodDetailAdapter?.updateCollectState(
                    mViewModel.collectedState,
                    vodDetailBean,
                    this.viewHolder
                )
            }

            currentPlayingPosition = position
            // From here collection_id follows the current page, so history, stats and info
            // requests use this episode's id.
            collection_id = vodCollectionList[position].id

            // 如果是锁定章节，展示锁定页并返回
            if (vodCollectionList[position].is_locked == 1) {
                // A locked page stops all players and detaches the view so no audio continues
                // behind the lock view.
                playerManager.pauseAll()
                this.viewHolder?.playerView?.setPlayer(null);
                // Auto-unlock needs both ad unlocks left (AppUtils.getAdUnlockNum()) and the "auto_play" preference,
                // which defaults to true. Otherwise the lock view is shown.
                if (AppUtils.getAdUnlockNum() > 0) {
                    val autoPlay = SPUtils.getInstance().getBoolean("auto_play", true);
                    if (autoPlay) {
                        isCanGoldAndUnLock(1, vodCollectionList[position], false);
                    } else {
                        vodDetailAdapter?.bindAdUnlockState(this.viewHolder)
                    }
                } else {
                    vodDetailAdapter?.bindAdUnlockState(this.viewHolder)
                }
            } else {
                MLog.debug("devtag", "进入222");
                // An unlocked page starts playing, queues the next episodes for caching and
                // fetches per-episode info once; the observer sets is_item_load when it arrives.
                startPlay(vodCollectionList[currentPlayingPosition])
                cacheVideo();
                //当前剧集
                if (!vodCollectionList[currentPlayingPosition].is_item_load) {
                    mViewModel.loadVodCollectionInfo(
                        this,
                        this,
                        vod_id,
                        collection_id,
                        currentPlayingPosition
                    );
                }
            }
        }
    }

    /**
     * Attempts per page index for finding a holder; cleared on each page change and in onDestroy.
     */
    private val retryCountMap = mutableMapOf<Int, Int>()

    /**
     * Queues the next three episodes for DEEP caching, skipping ones already cached. Nothing is
     * queued when NetworkUtils.isConnected() is false. Example: with 9 episodes and index 7 current,
     * only index 8 is checked.
     */
    fun cacheVideo() {
        // Prefetching is skipped offline; the current episode itself is loaded by prepareWindow in
        // startPlay.
        if (!NetworkUtils.isConnected()) {
            return
        }

        if (vodCollectionList.isNotEmpty()) {
            val needCacheUrls = ArrayList<String>()
            if (currentPlayingPosition + 1 < vodCollectionList.size) {
                val item2 = urlMap[currentPlayingPosition + 1].toString();
                if (!cacheManager.isCached(item2)) {
                    needCacheUrls.add(item2) // 顺序获取
                }
            }


            if (currentPlayingPosition + 2 < vodCollectionList.size) {
                val item2 = urlMap[currentPlayingPosition + 2].toString();
                if (!cacheManager.isCached(item2)) {
                    needCacheUrls.add(item2) // 顺序获取
                }
            }

            if (currentPlayingPosition + 3 < vodCollectionList.size) {
                val item2 = urlMap[currentPlayingPosition + 3].toString();
                if (!cacheManager.isCached(item2)) {
                    needCacheUrls.add(item2) // 顺序获取
                }
            }

            // 检查是否有需要缓存的视频
            if (needCacheUrls.isNotEmpty()) {
                // 执行批量缓存
                cacheManager.cacheUrls(needCacheUrls, VideoCacheManager.CacheType.DEEP)
            } else {
                // 所有视频都已缓存，不需要执行任何操作
                MLog.debug("devtag", "所有相关视频已缓存，跳过缓存操作")
            }
        }
    }

    /**
     * 开始更新进度(需要时呼叫)
     */
    private fun startProgressUpdate() {
        MLog.verbose("devtag", "启动进度更新")
        // Removing before posting keeps a single tick chain, so repeated starts do not speed up
        // the one-second rate.
        progressHandler.removeCallbacks(progressUpdateRunnable)
        progressHandler.post(progressUpdateRunnable)
    }

    /**
     * 停止更新进度(需要时呼叫)
     */
    private fun stopProgressUpdate() {
        MLog.verbose("devtag", "停止进度更新")
        progressHandler.removeCallbacks(progressUpdateRunnable)
    }

    /**
     * Opens the watch stretch, measures the first frame, e.g. load at 1000 ms and playback at 1850
     * ms gives 850, and clears loadStartTime so this runs once per load.
     */
    private fun setFirstLoading() {
        lookCurrentTime = System.currentTimeMillis()
        firstFrameTime = System.currentTimeMillis() - loadStartTime
        loadStartTime = 0
        try {
            if (currentPlayingPosition >= 0) {
                // Any exception from this lookup or the stats call is caught and dropped, so the
                // playing-state handling continues.
                vodCache = cacheManager.isCached(urlMap[currentPlayingPosition]!!)
            }

            MLog.verbose(
                "devtag",
                "onIsPlayingChanged firstFrameTime: $firstFrameTime--vodCache:$vodCache"
            )
            StatsUtil.logVodPlay(
                this,
                vod_id,
                vodCollectionList[currentPlayingPosition].id,
                vodCollectionList[currentPlayingPosition].collection_order,
                firstFrameTime,
                vodCache,
                2
            );
        } catch (e: Exception) {

        }

    }

    /**
     * 更新播放器绑定
     * 当切换视频时调用此方法，更新播放器与 PlayerView 的绑定
     */
    private fun updatePlayerBinding(position: Int) {
        // Does nothing without a holder; otherwise it gets or creates the page's player, applies a
        // pending history seek, rebinds the view and refreshes icons and progress.
        MLog.debug("devtag", "updatePlayerBinding:$position--$viewHolder")
        if (viewHolder != null) {
            // 检查当前位置是否已经有播放器，如果没有则创建
            playerer = playerManager.playerAt(position)
            if (playerer == null && urlMap[position] != null) {
                playerer = playerManager.obtainPlayer(position, urlMap[position]!!, true)
            }

            // The saved position is applied only when the history entry belongs to the current
            // episode and a -2 or -3 sentinel is pending; the reset to -1 makes it one-shot.
            if (lookHistoryEntry != null && lookHistoryEntry!!.collection_id == collection_id && (lookHistoryPosition == -2 || lookHistoryPosition == -3)) {
                lookHistoryPosition = -1;
                if (playerer != null) {
                    MLog.print(
                        Log.DEBUG,
                        "devtag",
                        "记录123为：" + lookHistoryEntry!!.look_position
                    )
                    playerer!!.seekTo(lookHistoryEntry!!.look_position)
                }
            }

            // 重新绑定播放器（确保 PlayerView 使用正确的播放器）
            viewHolder?.playerView?.setPlayer(null);
            // Clearing on the line before makes this call rebind even when the same player is
            // passed, since PlayerView ignores a repeat of its current player.
            viewHolder?.playerView?.setPlayer(playerer);
            // 更新缓冲状态显示
            if (playerer != null) {
                setPlayerListener(playerer, position)

                // A player already playing at bind time fires no onIsPlayingChanged(true), so the
                // first frame is measured here instead.
                if (playerer!!.isPlaying && firstFrameTime == 0L && loadStartTime > 0) {
                    setFirstLoading()
                }

                // The play icon follows the player state only while the manager is enabled; a
                // selector jump hides it once.
                if (playerManager.enabled) {
                    if (!isSelectorSkip) {
                        val state = playerer?.playbackState
                        if (state == Player.STATE_READY && playerer!!.isPlaying) {
                            viewHolder?.playPauseIcon?.visibility = View.GONE
                        } else {
                            viewHolder?.playPauseIcon?.visibility = View.VISIBLE
                        }
                    } else {
                        isSelectorSkip = false;
                        viewHolder?.playPauseIcon?.visibility = View.GONE
                    }
                }


                viewHolder?.thumbnail?.visibility = View.GONE
                updateBufferingState(viewHolder!!, playerer!!)
                if (playerer!!.isPlaying) {
                    startProgressUpdate()
                }
            }
        }
    }

    /**
     * 更新缓冲状态
     */
    private fun updateBufferingState(holder: SinglePlayerCacheDetailAdapter.VideoViewHolder, player: Player) {
        // 根据播放状态显示/隐藏加载动画
        val isBuffering = player.playbackState == Player.STATE_BUFFERING
        // Shows the spinner only while the player is buffering and hides it in every other state.
        holder.playLoading?.visibility = if (isBuffering) View.VISIBLE else View.GONE
    }

    /**
     * 更新播放进度（由 progressUpdateRunnable 每秒调用以更新 UI）
     *
     * 注意：此方法会频繁调用，SeekBar进度更新
     */
    private fun updateProgress() {
        // Reads the current page's player; an unknown duration is not above 0 and leaves the bar
        // alone. Example: 95000 of 180000 ms shows "01:35" and "03:00".
        viewHolder?.let { holder ->
            val currentItem = rvHomeList?.currentItem
            val player = playerManager.playerAt(currentItem)
            if (player != null) {
                val currentPosition = player.currentPosition
                val duration = player.duration
                if (duration > 0) {
                    holder.seekBar?.max = duration.toInt()
                    holder.seekBar?.progress = currentPosition.toInt()
                    holder.currentTime?.text = formatTime(currentPosition)
                    holder.totalTime?.text = formatTime(duration)
                }
            }
        }
    }

    fun AddCollection(imCollect: ImageView?, tvCollectCount: TextView?) {
        if (vodDetailBean != null) {
            // The icon and count change before the request, from the bean's collect_count plus or
            // minus one; the views are passed along to the view-model call.
            if (vodDetailBean!!.is_collect == 1) {
                imCollect?.setImageResource(R.drawable.ic_home_collect)
                tvCollectCount?.text = FunUtil.formatCount(vodDetailBean!!.collect_count - 1)
                mViewModel.removeCollection(
                    this,
                    this,
                    vodDetailBean!!,
                    imCollect,
                    tvCollectCount
                )
            } else {
                imCollect?.setImageResource(R.drawable.ic_home_collect_selector)
                tvCollectCount?.text = FunUtil.formatCount(vodDetailBean!!.collect_count + 1)
                mViewModel.addCollection(
                    this,
                    this,
                    vodDetailBean!!,
                    imCollect,
                    tvCollectCount
                )
            }
        }
    }

    fun addLike(bean: VodCollectionBean?, imLike: ImageView?, tvLikeCount: TextView?) {
        if (vodDetailBean != null) {
            // A liked episode is shown unliked with like_count minus one (e.g. 10 shows 9); other
            // pages hear of it through RefreshLikeEvent type 2, and type 1 for a new like.
            if (bean != null && bean.is_like == 1) {
                tvLikeCount?.text = FunUtil.formatCount(bean.like_count - 1)
                LikeAnimationUtils.animateLike(imLike!!, false) {
                    imLike.setImageResource(R.drawable.ic_home_like)
                }
                EventBus.getDefault().post(RefreshLikeEvent(2, bean.id))
                mViewModel.removeLike(
                    this,
                    this,
                    bean,
                    imLike,
                    tvLikeCount
                )

            } else {
                if (tvLikeCount != null) {
                    tvLikeCount.text = FunUtil.formatCount(bean!!.like_count + 1)
                }
                LikeAnimationUtils.animateLike(imLike!!, true) {
                    imLike.setImageResource(R.drawable.ic_home_like_selector)
                }
                EventBus.getDefault().post(RefreshLikeEvent(1, bean!!.id))
                mViewModel.addLike(
                    this,
                    this,
                    vod_id,
                    bean,
                    imLike,
                    tvLikeCount
                )
            }
        }
    }

    fun getPort(isFirst: Boolean) {
        // A config state at or below 0 means FunUtil.init must succeed before the detail request;
        // failure reports load state 2.
        if (AppApplication.getConfigState() <= 0) {
            FunUtil.init(this) { success: Boolean ->
                if (success) {
                    if (isFirst) {
                        mViewModel.loadVodDetail(
                            this,
                            this,
                            vod_id,
                            recommendBean
                        )
                    } else {
                        mViewModel.loadVodDetail(this, this, vod_id, null)
                    }
                } else {
                    mViewModel.statusLiveData.setValue(2)
                }
            }
        } else {
            if (isFirst) {
                // Only the first load passes the recommendation; a retry requests with null.
                mViewModel.loadVodDetail(this, this, vod_id, recommendBean)
            } else {
                mViewModel.loadVodDetail(this, this, vod_id, null)
            }
        }
    }

    fun initDetail(bean: VodItemBean) {
        // Ad limits from the bean are stored before the list work; requstGoldUnLock compares the
        // stored collection_ad_num with the daily ad count.
        SPUtils.getInstance().put("collection_ad_num", bean.collection_ad_num, false)
        AppUtils.setCollectionAdLook(bean.today_ad_count)
        SPUtils.getInstance().put("ad_unlock_num_new", bean.ad_unlock_num, false)
        if (bean.vod_collection != null && !bean.vod_collection.isEmpty()) {
            StatsUtil.logDramaDetailView(bean.id, bean.vod_name, bean.theme)
            // Replaces the list wholesale, so every index-based map below is rebuilt from this
            // bean.
            vodCollectionList = bean.vod_collection;
            if (lookHistoryEntry != null) {
                lookHistoryPosition = lookHistoryEntry!!.collection_order;
            }
            for (i in 0 until vodCollectionList.size) {
                urlMap[i] =
                    com.jalrilio.duanju.widget.AppUtils.getPlayUrl(vodCollectionList[i].m3u8_url);
                if (!StringUtils.isEmpty(vodCollectionList[i].srt_url)) {
                    subtitleUrlMap[urlMap[i]!!] = vodCollectionList[i].srt_url;
                }
                // Scanning stops changing anything once both the target page and the first locked
                // page are known.
                if (mainPosition == -1 || scrollNoLockPosition == -1) {
                    if (collection_id == vodCollectionList[i].id && mainPosition == -1) {
                        mainPosition = i
                        //是否播放下一集
                        if (vodLoadNext) {
                            // Example: the matching id sits at index 3 and vodLoadNext is set, so
                            // with more than four episodes the page opens at index 4.
                            if (mainPosition + 1 < vodCollectionList.size) {
                                mainPosition += 1;
                            }
                        }
                    }
                    if (vodCollectionList[i].is_locked == 1) {
                        if (scrollNoLockPosition == -1) {
                            scrollNoLockPosition = i
                        }
                    }
                }
            }
            if (subtitleUrlMap.isNotEmpty()) {
                playerManager.replaceSubtitleUrls(subtitleUrlMap)
            }

            // With a recommendation, page 0 already holds that episode; the other episodes are
            // added around it so it ends up at mainPosition.
            if (recommendBean != null) {
                vodDetailAdapter?.setVodItem(bean);
                vodDetailAdapter?.notifyItemRangeChanged(0, 1, "update_info")
                if (mainPosition < 0 || mainPosition >= vodCollectionList.size) mainPosition = 0
                MLog.debug("devtag", "位置为：$mainPosition")
                if (mainPosition == 0) {
                    vodDetailAdapter?.insertItems(
                        mainPosition + 1,
                        vodCollectionList.slice(mainPosition + 1..<vodCollectionList.size)
                    )
                } else {
                    // Example: six episodes with mainPosition 2 prepend indices 0-1, then insert
                    // 3-5 after position 3.
                    vodDetailAdapter?.prependItems(vodCollectionList.slice(0..<mainPosition))
                    vodDetailAdapter?.insertItems(
                        mainPosition + 1,
                        vodCollectionList.slice(mainPosition + 1..<vodCollectionList.size)
                    )
                }
                cacheVideo();
            } else {
                MLog.debug("devtag", "进入了详情:$mainPosition")
                if (mainPosition < 0 || mainPosition >= vodCollectionList.size) mainPosition = 0
                // Resetting to -1 keeps onPageSelected from treating the target page, including
                // page 0, as unchanged.
                currentPlayingPosition = -1
                vodDetailAdapter?.updateData(
                    vodCollectionList,
                    bean,
                    mainPosition,
                    mainLookPosition
                )
            }
            // Main-look entry jumps straight to the target page without animation; the
            // recommendation path clears recommendBean because its page is already in place.
            if (mainLook) {
                if (recommendBean == null) {
                    if (mainPosition >= 0 && mainPosition < vodCollectionList.size) {
                        rvHomeList?.setCurrentItem(mainPosition, false);
                    } else {
                        mainPosition = 0
                    }
                } else {
                    recommendBean = null;
                }
                // When history points to a different page than the one opened, the banner appears
                // after 1500 ms and hides 5000 ms later; Handler() binds to the calling main
                // looper.
                if (lookHistoryEntry != null && lookHistoryPosition != mainPosition) {
                    if (tv_top_look_title != null) {
                        tv_top_look_title?.text =
                            resources.getString(R.string.text_home_detail_histroy_text) +
                                    resources.getString(R.string.text_home_detail_ji_ep) + lookHistoryEntry?.collection_name;
                    }
                    handler = Handler()
                    handler?.postDelayed(Runnable {
                        rl_top_look?.setVisibility(View.VISIBLE)
                        handler?.removeCallbacksAndMessages(null) // 移除之前的任务
                        handler?.postDelayed(Runnable {
                            rl_top_look?.visibility = View.GONE
                            handler?.removeCallbacksAndMessages(null)
                            handler = null
                        }, 5000) // 再等5秒隐藏
                    }, 1500)
                }
            } else {
                // Without main-look entry, history above index 0 and inside the list moves the
                // pager to the saved page.
                if (lookHistoryEntry != null) {
                    if (lookHistoryPosition > 0 && lookHistoryPosition < vodCollectionList.size) {
                        rvHomeList?.setCurrentItem(lookHistoryPosition, false);
                    }
                }
            }
        }
    }

    override fun initLayoutData() {
        super.initLayoutData()
        // History is read before either detail path runs, because both use lookHistoryEntry to
        // pick the page and the seek.
        lookHistoryEntry = LookHistoryDao.getInstance().queryItemHistory(vod_id);
        // A detail bean passed by intent is shown at once without a network request. Otherwise the
        // token is initialised first on the StringUtils.isEmpty branch, then getPort runs.
        if (vodDetailBean != null) {
            if (AppApplication.getConfigState() <= 0) {
                // Only starts configuration; the passed bean is shown without waiting for the
                // result.
                FunUtil.init(this) { }
            }
            initNoNetDetail(vodDetailBean!!)
        } else {
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                FunUtil.init(
                    this, object : FunUtil.InitCallBack {
                        override fun onResult(success: Boolean) {
                            if (success) {
                                getPort(true)
                            } else {
                                mViewModel.statusLiveData.setValue(2)
                            }
                        }
                    })
            } else {
                getPort(true)
            }
        }

    }

    override fun initData() {}

    /**
     * Builds the same page data as initDetail from a bean passed in the intent, without stats,
     * next-episode stepping, recommendation handling or the banner.
     */
    fun initNoNetDetail(bean: VodItemBean) {
        SPUtils.getInstance().put("collection_ad_num", bean.collection_ad_num, false)
        AppUtils.setCollectionAdLook(bean.today_ad_count)
        SPUtils.getInstance().put("ad_unlock_num_new", bean.ad_unlock_num, false)
        if (bean.vod_collection != null && !bean.vod_collection.isEmpty()) {
            vodCollectionList = bean.vod_collection;
            for (i in 0 until vodCollectionList.size) {
                urlMap[i] = com.jalrilio.duanju.widget.AppUtils.getPlayUrl(vodCollectionList[i].m3u8_url);
                if (!StringUtils.isEmpty(vodCollectionList[i].srt_url)) {
                    subtitleUrlMap[urlMap[i]!!] = vodCollectionList[i].srt_url;
                }
                if (mainPosition == -1 || scrollNoLockPosition == -1) {
                    if (collection_id == vodCollectionList[i].id && mainPosition == -1) {
                        MLog.debug("devtag", "进入collection_id：")
                        mainPosition = i
                    }
                    if (vodCollectionList[i].is_locked == 1) {
                        if (scrollNoLockPosition == -1) {
                            MLog.debug("devtag", "进入scrollNoLockPosition：")
                            scrollNoLockPosition = i
                        }
                    }
                }
            }
            if (subtitleUrlMap.isNotEmpty()) {
                playerManager.replaceSubtitleUrls(subtitleUrlMap)
            }
            MLog.debug("devtag", "进入了详情")
            vodDetailAdapter?.updateData(
                vodCollectionList,
                bean,
                mainPosition,
                mainLookPosition
            )
            // Only a target above index 0 needs a jump, since the pager starts at page 0.
            if (mainPosition > 0 && mainPosition < vodCollectionList.size) {
                rvHomeList?.setCurrentItem(mainPosition, false);
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.btn_retry) {
            loadingProgress?.visibility = View.VISIBLE
            rlError?.visibility = View.GONE
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                FunUtil.init(
                    this, object : FunUtil.InitCallBack {
                        override fun onResult(success: Boolean) {
                            if (success) {
                                getPort(false)
                            } else {
                                mViewModel.statusLiveData.setValue(2)
                            }
                        }
                    })
            } else {
                getPort(false)
            }
        } else if (id == R.id.rl_top_look) {
            if (lookHistoryEntry != null) {
                if (lookHistoryPosition >= 0) {
                    MLog.debug(
                        "devtag", "点击：" + lookHistoryPosition + "--" + currentPlayingPosition
                    );
                    // The jump runs on the pager's queue; -2 then tells updatePlayerBinding to
                    // seek to the saved look_position when that episode is bound.
                    rvHomeList?.post(Runnable {
                        rvHomeList?.setCurrentItem(lookHistoryPosition, false)
                        lookHistoryPosition = -2;
                    })
                    // A tap also cancels the pending auto-hide and hides the banner at once.
                    if (handler != null) {
                        rl_top_look?.visibility = View.GONE
                        handler?.removeCallbacksAndMessages(null)
                        handler = null
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on while this window is visible, since watching gives no touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    override fun onDestroy() {
        // Drops dialogs, callbacks and listeners, clears the index maps and releases the manager's
        // players, then unregisters from EventBus; the speed is reset to 1.0 first.
        super.onDestroy()
        MLog.debug("devtag", "进入onDestroy")
        if (vodDetailAdapter != null) {
            vodDetailAdapter!!.imageCache?.clear();
            vodDetailAdapter!!.imageCache = null;
            vodDetailAdapter!!.listener = null;
            vodDetailAdapter = null;
        }
        if (setNumDialog != null) {
            setNumDialog?.dismiss()
            setNumDialog = null;
        }
        if (downloadSetNumDialog != null) {
            downloadSetNumDialog?.dismiss()
            downloadSetNumDialog = null;
        }
        if (moreDialog != null) {
            if (moreDialog?.mSpeedDialog != null) {
                moreDialog?.mSpeedDialog = null
            }
            moreDialog = null
        }

        if (feedbackPop != null) {
            feedbackPop?.setClickListener(null)
            feedbackPop = null
        }

        isOpenPipDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            isOpenPipDialog = null;
        }

        pipBuilder?.let {
            pipBuilder = null
        }

        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }

        fbTaglist = emptyList()

        if (goldBuyDialog != null) {
            goldBuyDialog = null
        }

        //释放弹框
        if (recommendDialog != null && recommendDialog!!.isShowing) {
            recommendDialog?.dismiss()
            recommendDialog = null
        }
        playerManager.setSpeed(1.0f)

        stopProgressUpdate()
        progressHandler.removeCallbacksAndMessages(null)

        viewHolder = null;
        recyclerView = null;
        playerer?.removeListener(playerListener);
        playerer = null;

        // 清理当前监听器
        currentListeningPlayer?.let {
            it.removeListener(playerListener)
        }
        currentListeningPlayer = null


        retryCountMap.clear()
        urlMap.clear()
        subtitleUrlMap.clear()

        playerManager.release();
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        MLog.debug("devtag", "进入onPause")
        // In picture-in-picture (1) the video keeps playing; otherwise, unless the recommend
        // dialog is up, history is saved from the live player before playback is released.
        when (mViewModel.observableCount.get()) {
            1 -> {

            }

            else -> {
                if (recommendDialog == null || !recommendDialog!!.isShowing) {
                    insertHistory();//插入浏览记录
                    releasePlay()
                }
            }
        }
    }

    /**
     * 自动进入/退出画中画触发
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Leaving picture-in-picture sets state 2. CREATED means the small window was closed, so
        // playback is saved and the screen finished; STARTED means it was expanded, so the back
        // button and controls return.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        MLog.debug("devtag", "onPictureInPictureModeChanged：" + isInPictureInPictureMode)
        if (!isInPictureInPictureMode) {//退出画中画模式
            mViewModel.observableCount.set(2)
            MLog.print(Log.DEBUG, "devtag", "退出状态：" + lifecycle.currentState)
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                releasePlay()
                insertHistory()//插入浏览记录
                MLog.print(Log.DEBUG, "devtag", "退出X")
                finish()
            } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
                MLog.print(Log.DEBUG, "devtag", "退出")
                ivBack?.visibility = View.VISIBLE;
                playerManager.showControls(this, viewHolder);
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume returns early, because initial playback is started by page selection.
        if (!firstResume) {
            firstResume = true
            return
        }

        MLog.debug("devtag", "进入onResume")
        // State 1 leaves playback untouched; otherwise a pending detail jump goes first, and a
        // page showing its lock or error layout is not restarted.
        when (mViewModel.observableCount.get()) {
            1 -> {

            }

            else -> {
                if (recommendDialog == null || !recommendDialog!!.isShowing) {
                    //添加返回处理
                    if (isDetailSkip) {
                        isDetailSkip = false;
                        rvHomeList?.post(Runnable {
                            rvHomeList?.setCurrentItem(isDetailSkipPosition, false)
                        })
                    } else {
                        //上锁了
                        if (viewHolder != null) {
                            if (viewHolder!!.lockLayout?.visibility == View.VISIBLE
                            ) {
                                return
                            } else if (viewHolder!!.errorLayout?.visibility == View.VISIBLE) {
                                return
                            }
                        }

                        // 重新绑定播放器
                        if (rvHomeList != null && vodCollectionList.isNotEmpty() && currentPlayingPosition >= 0 && vodCollectionList[currentPlayingPosition].is_locked == 0) {
                            // Re-prepares and plays the visible page only when it is unlocked and
                            // a current page is known.
                            MLog.print(Log.DEBUG, "devtag", "进入onResume加载")
                            val position = rvHomeList?.currentItem
                            if (position != null) {
                                playerManager.prepareWindow(position, urlMap, true)
                                updatePlayerBinding(position)
                                playerManager.playAt(position)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        MLog.debug("devtag", "进入onStop")

        // 添加记录数据的逻辑
        if (vodDetailBean != null && vodCollectionList.isNotEmpty() && lookContentTime > 3 * 1000 && currentPlayingPosition >= 0) {
            // Watch time is reported only above 3 s; position and duration are clamped to 0 and
            // sent in whole seconds, e.g. 45800 ms becomes 45.
            val player = playerManager.playerAt(currentPlayingPosition)
            Log.i("devtag", "player为：$player")
            if (player != null) {
                val position = if (player.contentPosition > 0) player.contentPosition else 0L
                val duration = if (player.duration > 0) player.duration else 0L
                StatsUtil.reportHomeVodLookTime(
                    this,
                    vod_id,
                    collection_id,
                    vodCollectionList[currentPlayingPosition].collection_order,
                    (position / 1000).toInt(),
                    (lookContentTime / 1000).toInt(),
                    (duration / 1000).toInt()
                );

                MLog.print(Log.DEBUG, "devtag", "观看时长：" + lookContentTime)

                lookContentTime = 0
                lookCurrentTime = 0
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        MLog.debug("devtag", "onUserLeaveHint")
        // Enters picture-in-picture only with the is_open_pip preference set, a bound page that is
        // not known to be paused, Android O or later, and the system permission granted.
        val isOpen = SPUtils.getInstance().getBoolean("is_open_pip")
        if (isOpen) {
            if (viewHolder != null) {
                val player = playerManager.playerAt(rvHomeList?.currentItem)
                if (player?.isPlaying == false) {
                    return
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    val allowed = appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        applicationInfo.uid, packageName
                    ) == AppOpsManager.MODE_ALLOWED
                    if (allowed) {
                        // 启动画中画模式
                        if (pipBuilder == null) {
                            // The builder is made once with the player view's width-to-height
                            // ratio and an empty source rectangle.
                            val rect = Rect(0, 0, 0, 0)
                            pipBuilder = PictureInPictureParams.Builder()
                                .setAspectRatio(
                                    Rational(
                                        viewHolder!!.playerView!!.width,
                                        viewHolder!!.playerView!!.height
                                    )
                                )
                                .setSourceRectHint(rect)
                        }
                        val enter = enterPictureInPictureMode(pipBuilder!!.build())
                        if (enter) {
                            MLog.print(Log.DEBUG, "devtag", "进入画中画")
                            // From here, observableCount 1 keeps onPause and onResume from touching
                            // playback. Open dialogs are dismissed before the player switches to
                            // picture-in-picture.
                            mViewModel.observableCount.set(1)

                            // 关闭手势反馈弹窗
                            if (feedbackPop != null && feedbackPop!!.isShowing) {
                                feedbackPop?.dismiss()
                            }
                            // 关闭更多弹窗
                            if (moreDialog?.isShowing == true) {
                                moreDialog?.dismiss()
                            }
                            if (setNumDialog?.isShowing == true) {
                                setNumDialog?.dismiss()
                            }
                            if (downloadSetNumDialog?.isShowing == true) {
                                downloadSetNumDialog?.dismiss()
                            }

                            if (moreDialog?.mSpeedDialog != null && moreDialog!!.mSpeedDialog?.isShowing == true) {
                                moreDialog!!.mSpeedDialog?.dismiss()
                            }
                            if (goldBuyDialog?.isShowing == true) {
                                goldBuyDialog?.dismiss()
                            }
                            if (downloadSetNumDialog?.isShowing == true) {
                                downloadSetNumDialog?.dismiss()
                            }

                            // Hides the page controls so only the video shows in the small window.
                            playerManager.hideControls(viewHolder)

                            ivBack?.visibility = View.GONE;
                        } else {
                            MLog.print(Log.DEBUG, "devtag", "进入22画中画")

                        }
                    }
                }
            }
        }
    }

    var fbTaglist: List<SecurityQuestionApi.QuestionBean> =
        ArrayList<SecurityQuestionApi.QuestionBean>()

    /**显示是否打开画中画**/
    fun showIsOpenPipDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_is_open_pip, null)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        // The dialog cannot be dismissed by back or outside taps; only its two buttons close it.
        isOpenPipDialog = SimpleDialogUtil.createDialog(this, view, false)
        isOpenPipDialog!!.setCanceledOnTouchOutside(false)
        isOpenPipDialog!!.setCancelable(false)
        isOpenPipDialog!!.show()
        tvSure.setOnClickListener { v: View? ->
            isOpenPipDialog?.dismiss()
            try {
                // Opens the system picture-in-picture settings for this package; a missing
                // settings screen throws, which is caught and printed.
                startActivity(
                    Intent(
                        "android.settings.PICTURE_IN_PICTURE_SETTINGS",

                        (Uri.parse("package:$packageName"))
                    )

                )
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
        tvCancel.setOnClickListener { v: View? ->
            isOpenPipDialog?.dismiss()
        }

    }

    fun isCanGoldAndUnLock(
        type: Int,
        bean: VodCollectionBean?,
        isConsume: Boolean
    ) {
        if (!vodCollectionList.isEmpty()) {
            // Episodes unlock in order: the first page, or a page whose previous episode is
            // unlocked, proceeds; e.g. page 4 with page 3 still locked only shows a toast.
            if (currentPlayingPosition <= 0) {
                requstGoldUnLock(type, bean, isConsume)
            } else {
                if (vodCollectionList[currentPlayingPosition - 1].is_locked == 0) {
                    requstGoldUnLock(type, bean, isConsume)
                } else {
                    ToastUtils.showShort(resources.getString(R.string.text_home_detail_set_num_is_can_lock))
                }
            }
        }
    }

    fun requstGoldUnLock(
        type: Int,
        collectionBean: VodCollectionBean?,
        isUseGold: Boolean
    ) {
        // Type 1 is gold or VIP, type 2 a rewarded ad; other values do nothing.
        if (type != 1) {
            if (type == 2) {
                //广告解锁
                if (MineSpUtils.getAdConfig() == null) {
                    // Without an ad configuration the app config is started and the request is
                    // dropped.
                    FunUtil.init(this) { }
                    return
                }
                // Reaching the stored daily ad limit ends the request silently.
                if (AppUtils.getCollectionAdLook() >= SPUtils.getInstance()
                        .getInt("collection_ad_num")
                ) {
                    return
                }
                loadingProgress?.visibility = View.VISIBLE
                //开始广告解锁
                val isOpenAd = MineSpUtils.getAdConfig()
                if (isOpenAd != null) {
                    // Uses the first slot of ad_position_2; an empty or missing list leaves the
                    // spinner showing.
                    val adList = isOpenAd.ad_position_2
                    if (adList != null && adList.size > 0) {
                        val codeAdBean = adList.get(0)
                        Admanager.loadReward(
                            this,
                            codeAdBean,
                            vod_id,
                            vodCollectionList.get(currentPlayingPosition).collection_order,
                            object : Admanager.AdCallBack {
                                override fun onAdShow(info: AdInfo?) {
                                    loadingProgress?.visibility = View.GONE
                                }

                                override fun onAdFail(code: Int, msg: String?) {
                                    // A failed ad still sends an unlock request, with type 3.
                                    loadingProgress?.visibility = View.VISIBLE
                                    mViewModel.requestGoldUnlock(
                                        this@HomeVodCacheDetailActivity,
                                        this@HomeVodCacheDetailActivity,
                                        3,
                                        vod_id,
                                        collectionBean!!,
                                        loadingProgress
                                    )
                                }

                                override fun onAdVideoCache() {
                                    loadingProgress?.visibility = View.GONE
                                }

                                override fun onReward(msg: String?) {
                                }

                                override fun onAdClick() {
                                }

                                override fun onAdClose() {
                                    // Closing the ad sends the unlock request with the original
                                    // type; its result arrives in goldUnlockLiveData.
                                    loadingProgress?.visibility = View.VISIBLE
                                    mViewModel.requestGoldUnlock(
                                        this@HomeVodCacheDetailActivity,
                                        this@HomeVodCacheDetailActivity,
                                        type,
                                        vod_id,
                                        collectionBean!!,
                                        loadingProgress
                                    )
                                }

                                override fun onAdVideoComplete() {
                                }
                            })
                    }
                }
            }
        } else {
            //金币购买：可以免费看
            if (MineSpUtils.getUserInfo() != null && MineSpUtils.getUserInfo()
                    .vip_status == 1 || isUseGold
            ) {
                if (!vodCollectionList.isEmpty()) {
                    // VIP users or a paid purchase unlock every episode from the current one
                    // locally; e.g. 20 episodes sets the swipe limit to 19.
                    scrollNoLockPosition = vodCollectionList.size - 1
                    for (i in currentPlayingPosition..<vodCollectionList.size) {
                        vodCollectionList[i].is_locked = 0
                    }
                    vodDetailAdapter?.notifyItemRangeChanged(
                        currentPlayingPosition,
                        vodCollectionList.size - currentPlayingPosition,
                        "update_locked"
                    );
                    startPlayEnter(currentPlayingPosition)
                }
            } else {
                loadingProgress?.visibility = View.VISIBLE
                // Otherwise the server decides; a null reply triggers a detail reload and a list
                // reply unlocks those ids.
                mViewModel.requestGoldUnlock(
                    this,
                    this,
                    type,
                    vod_id,
                    collectionBean!!,
                    loadingProgress
                )
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodSelectorPlayEvent) {
        // Jumps without animation; the flag makes the next bind hide the play icon.
        isSelectorSkip = true;
        rvHomeList?.setCurrentItem(event.position, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodInfoSelectPlayEvent) {
        // Only records the jump; onResume performs it when isSkip is set.
        if (currentPlayingPosition != event.position) {
            isSelectorSkip = true
            isDetailSkip = event.isSkip
            isDetailSkipPosition = event.position
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodInfoRecommendSkipEvent) {
        // Starts a fresh instance for the recommended series; start asks ActivityManager to finish
        // this class first, and finish() ends this one as well.
        start(
            this,
            event.vodId
        )
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodSelectSpeedEvent) {
        // Applies the chosen speed through the player manager.
        playerManager.setSpeed(event.speed);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshCollectionEvent) {
        // Ignored while this activity is on top; otherwise the series' collect flag and count move
        // by one for first equal to vod_id, with second 1 meaning collected.
        if (ActivityManager.getInstance().topActivity == this) {
            return
        }
        MLog.debug("devtag", "接收:")
        if (event.first == vod_id) {
            mViewModel.collectedState.set(true);
            if (event.second == 1) {
                vodDetailBean?.is_collect = 1
                if (vodDetailBean != null) {
                    val count = vodDetailBean!!.collect_count
                    vodDetailBean!!.collect_count = count + 1;
                }

                if (viewHolder != null) {
                    vodDetailAdapter?.bindCollectState(1, viewHolder, vodDetailBean);
                }
            } else {
                vodDetailBean?.is_collect = 0
                if (vodDetailBean != null) {
                    val count = vodDetailBean!!.collect_count
                    vodDetailBean!!.collect_count = (count - 1)
                }
                if (viewHolder != null) {
                    vodDetailAdapter?.bindCollectState(2, viewHolder, vodDetailBean);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: PaySuccessEvent) {
        // An open gold dialog is closed first; value 1 then retries a gold unlock and value 2 a
        // VIP unlock with isUseGold true, which unlocks locally.
        if (goldBuyDialog != null && goldBuyDialog!!.isShowing) {
            goldBuyDialog?.dismiss()
            goldBuyDialog = null
        }
        if (event.value == 1) {//金币购买剧集
            isCanGoldAndUnLock(
                1,
                vodCollectionList[currentPlayingPosition],
                false
            )
        } else if (event.value == 2) {//vip购买剧集
            isCanGoldAndUnLock(1, vodCollectionList[currentPlayingPosition], true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: PayDownloadSuccessEvent) {
        Log.i("devtag", "进入了下载：")
        if (!vodCollectionList.isEmpty()) {
            // Unlocks from the first locked episode to the end and then sets the limit to the last
            // index; a limit already at the last index returns early.
            if (scrollNoLockPosition >= vodCollectionList.size - 1) return
            for (i in scrollNoLockPosition..<vodCollectionList.size) {
                vodCollectionList[i].is_locked = 0
            }
            vodDetailAdapter?.notifyItemRangeChanged(
                scrollNoLockPosition,
                vodCollectionList.size - currentPlayingPosition,
                "update_locked"
            );
            scrollNoLockPosition = vodCollectionList.size - 1
        }
    }

    fun releasePlay() {
        if (rvHomeList != null) {
            // Players are paused at once; detaching the view and stopping the ticker wait for the
            // pager's next message.
            playerManager.pauseAll()
            rvHomeList?.post(Runnable {
                val recyclerView = rvHomeList?.getChildAt(0) as? RecyclerView
                val viewHolder =
                    recyclerView?.findViewHolderForAdapterPosition(rvHomeList?.currentItem!!) as? SinglePlayerCacheDetailAdapter.VideoViewHolder
                viewHolder?.playerView?.player?.removeListener(playerListener)
                viewHolder?.playerView?.setPlayer(null)
                stopProgressUpdate()
            })
        }
    }

    fun insertHistory() {
        val currentPosition = currentPlayingPosition
        if (vodDetailBean != null && !vodCollectionList.isEmpty() && currentPosition >= 0) {
            // Saves nothing without detail, episodes, a current page and that page's player.
            val player = playerManager.playerAt(currentPosition) ?: return

            val bean = LookHistoryEntry()
            bean.id = vodDetailBean!!.id
            bean.vod_name = vodDetailBean!!.vod_name
            bean.theme = vodDetailBean!!.theme
            bean.vod_pic = vodDetailBean!!.vod_pic
            bean.icon_type = vodDetailBean!!.icon_type
            bean.vod_isend = vodDetailBean!!.vod_isend
            bean.vod_total = vodDetailBean!!.vod_total
            bean.vod_serial = vodDetailBean!!.vod_serial
            bean.duration = if (player.duration > 0) player.duration else 0
            bean.look_position =
                if (player.currentPosition > 0) player.currentPosition else 0
            bean.collection_id = collection_id
            // collection_name holds the episode's order as text, while collection_order holds the
            // page index that initDetail later reads back as lookHistoryPosition.
            bean.collection_name =
                vodCollectionList[currentPosition].collection_order.toString()
            bean.collection_order = currentPosition
            bean.is_local = vodDetailBean!!.is_local
            bean.view_count = vodDetailBean!!.view_count
            bean.update_time = System.currentTimeMillis()
            // 存入数据库
            LookHistoryDao.getInstance().insertHistory(bean)
            MLog.debug(
                "devtag",
                "记录为：" + bean.duration + "--" + bean.look_position
            )
            //刷新数据
            EventBus.getDefault().post(RefreshHistoryEvent(0))
        }
    }

    companion object {
        private const val INTENT_KEY_VOD_ID = "vod_id"
        private const val INTENT_KEY_MAIN_LOOK = "main_look"
        private const val INTENT_KEY_POSITION = "position"
        private const val INTENT_KEY_COLLECTION_ID = "collection_id"
        private const val INTENT_KEY_LOOK_POSITION = "look_position"
        private const val INTENT_KEY_VOD_RECOMMEND = "vod_recommend"
        private const val INTENT_KEY_VOD_INFO = "vod_info"

        private const val INTENT_KEY_VOD_CACHE = "vod_cache"

        private const val INTENT_KEY_VOD_IS_LOAD_NEXT = "vod_is_load_next"

        @com.jalrilio.duanju.aop.Log
        fun start(
            context: Context,
            vod_id: Int
        ) {
            // Each overload passes this class to ActivityManager.finishActivity before launching a
            // new instance, and fades only when called from an Activity.
            ActivityManager.getInstance().finishActivity(HomeVodCacheDetailActivity::class.java)
            val intent = Intent(context, HomeVodCacheDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vod_id)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        @com.jalrilio.duanju.aop.Log
        fun start(
            context: Context,
            vod_id: Int,
            main_look: Boolean,
            position: Int,
            look_position: Long,
            vod_cache: Boolean,
            vod_is_load_next: Boolean
        ) {
            ActivityManager.getInstance().finishActivity(HomeVodCacheDetailActivity::class.java)
            val intent = Intent(context, HomeVodCacheDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vod_id)
            intent.putExtra(INTENT_KEY_MAIN_LOOK, main_look)
            // The position argument is stored under the collection-id key, so mainPosition starts
            // at -1 and is found by matching episode ids.
            intent.putExtra(INTENT_KEY_COLLECTION_ID, position)
            intent.putExtra(INTENT_KEY_LOOK_POSITION, look_position)
            intent.putExtra(INTENT_KEY_VOD_CACHE, vod_cache)
            intent.putExtra(INTENT_KEY_VOD_IS_LOAD_NEXT, vod_is_load_next)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        @com.jalrilio.duanju.aop.Log
        fun start(
            context: Context,
            vod_id: Int,
            vodRecommend: VodRecommendBean,
            main_look: Boolean,
            position: Int,
            look_position: Long,
            vod_cache: Boolean
        ) {
            ActivityManager.getInstance().finishActivity(HomeVodCacheDetailActivity::class.java)
            val intent = Intent(context, HomeVodCacheDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vod_id)
            // This variant sets no load-next extra, so vodLoadNext is false for recommendation
            // launches.
            intent.putExtra(INTENT_KEY_VOD_RECOMMEND, vodRecommend)
            intent.putExtra(INTENT_KEY_MAIN_LOOK, main_look)
            intent.putExtra(INTENT_KEY_COLLECTION_ID, position)
            intent.putExtra(INTENT_KEY_LOOK_POSITION, look_position)
            intent.putExtra(INTENT_KEY_VOD_CACHE, vod_cache)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        @com.jalrilio.duanju.aop.Log
        fun start(
            context: Context,
            vod_id: Int,
            vodInfo: VodItemBean,
            position: Int
        ) {
            ActivityManager.getInstance().finishActivity(HomeVodCacheDetailActivity::class.java)
            val intent = Intent(context, HomeVodCacheDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vod_id)
            // Passing the whole detail bean sends initLayoutData down the initNoNetDetail path
            // with no detail request.
            intent.putExtra(INTENT_KEY_VOD_INFO, vodInfo)
            intent.putExtra(INTENT_KEY_COLLECTION_ID, position)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    /**
     * Closed on picture-in-picture entry; its click listener is cleared in onDestroy.
     */
    var feedbackPop: VideoCacheFeedbackPop? = null

    /**
     * While this dialog is showing, onPause and onResume leave playback untouched.
     */
    private var recommendDialog: HomeVodRecommendDialog? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: HomeVodDetailAdDownEndEvent) {
        if (vodDetailBean != null) {
            // Setting the ad-look count to collection_ad_num makes the limit check in
            // requstGoldUnLock return early; the page's ad countdown is then rebound.
            AppUtils.setCollectionAdLook(vodDetailBean!!.collection_ad_num)
        }
        if (vodDetailAdapter != null) {
            vodDetailAdapter?.bindAdCountdown(viewHolder);
        }
    }

    //重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: HomeFirstLoadEvent) {
        // Resumes only when the manager's player for the current page is the same instance last
        // bound by updatePlayerBinding.
        if (currentPlayingPosition >= 0) {
            val player = playerManager.playerAt(currentPlayingPosition)
            MLog.debug(
                "devtag",
                "进入："+player + "--" + playerer + "---" + playerer?.isPlaying
            )
            if (playerer != null && player != null && player == playerer) {
                playerer?.play()
            }
        }
    }
}
