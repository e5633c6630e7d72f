/*
 * Shows one series as vertically paged episodes, one episode per page, playing each page with a
 * shared player. A start() overload puts the series id and optional start data into the intent.
 * initView reads them and wires the list, adapter, player and page listeners. initLayoutData then
 * either uses a passed VodItemBean or asks the view model, whose LiveData observers in
 * createObserver feed initDetail. From there startPlayEnter runs on every page change: it binds
 * the visible holder, seeks, and either plays and preloads or routes a locked episode into the
 * gold or ad unlock flow. Lifecycle callbacks save watch history, report watch time and drive
 * picture-in-picture with broadcast controls, while EventBus events from dialogs and other screens
 * jump pages, change speed and finish unlocks after payment.
 */
package com.jalrilio.duanju.ui.home.detail

import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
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
import com.jalrilio.duanju.ui.home.cache.cache1.PreloadVideoCache
import com.jalrilio.duanju.ui.home.cache.cache1.VideoPreloadManager
import com.jalrilio.duanju.other.PaySuccessEvent
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.other.RefreshHistoryEvent
import com.jalrilio.duanju.other.RefreshLikeEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.home.adapter.SinglePlayerDetailAdapter
import com.jalrilio.duanju.ui.home.bean.GoldOrAdLockBean
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.jalrilio.duanju.ui.home.dialog.HomeVodGoldBuyDialog
import com.jalrilio.duanju.ui.home.dialog.HomeVodMoreDialog
import com.jalrilio.duanju.ui.home.dialog.HomeVodRecommendDialog
import com.jalrilio.duanju.ui.home.dialog.HomeVodSetNumDialog1
import com.jalrilio.duanju.ui.home.dialog.VideoFeedbackPop
import com.jalrilio.duanju.ui.home.event.HomeVodDetailAdDownEndEvent
import com.jalrilio.duanju.ui.home.event.VodCollectionEvent
import com.jalrilio.duanju.ui.home.event.VodInfoRecommendSkipEvent
import com.jalrilio.duanju.ui.home.event.VodInfoSelectPlayEvent
import com.jalrilio.duanju.ui.home.event.VodSelectSpeedEvent
import com.jalrilio.duanju.ui.home.event.VodSelectorPlayEvent
import com.jalrilio.duanju.ui.home.util.LikeAnimationUtils
import com.jalrilio.duanju.ui.home.util.P2PLoadUtil
import com.jalrilio.duanju.ui.home.util.StringTrimmer
import com.jalrilio.duanju.ui.home.widget.common.SimpleDialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.yk.e.`object`.AdInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.telrefen.player.base.TikTokLayoutManager

/**
 * Acts as its own click listener for the back button, the retry button and the "continue watching"
 * banner, all dispatched in onClick.
 */
class HomeVodDetailActivity : BaseVmActivity<HomeVodDetailViewModel>(), View.OnClickListener {
    private var vodDetailAdapter: SinglePlayerDetailAdapter? = null
    private var vodDetailBean: VodItemBean? = null

    //播放器
    private var playerManager: SinglePlayerDetailManager? = null
    /**
     * Holder of the page currently on screen, taken in startPlayEnter from the list's first child
     * tag; most adapter calls that update one page receive it.
     */
    private var viewHolder: SinglePlayerDetailAdapter.VideoViewHolder? = null
    private var layoutManagers: TikTokLayoutManager? = null
    /**
     * Episode list shared by every handler here; it is handed to the adapter at construction, and
     * initDetail and initNoNetDetail later replace the field with the loaded list and pass it on
     * through the adapter's update calls.
     */
    private var vodCollectionList: ArrayList<VodCollectionBean> = ArrayList()
    private var rvHomeList: RecyclerView? = null
    /**
     * Index into vodCollectionList of the page being played; observers, player callbacks and
     * unlock code all index the list with it, so it has to stay in range whenever the list is
     * non-empty.
     */
    private var currentPlayingPosition: Int = 0 //当前播放的位置
    var ivBack: ImageView? = null
    private var loadingProgress: RelativeLayout? = null
    private var rlError: RelativeLayout? = null
    private var btnRetry: Button? = null
    private var rl_top_look: RelativeLayout? = null
    private var tv_top_look_title: TextView? = null
    /**
     * False until the first startPlayEnter, which takes the resume-and-seek branch; every later
     * call takes the panel-refresh branch instead.
     */
    private var isFirstEnterPlay: Boolean = false
    var vod_id: Int = 0
    var collection_id: Int = 0
    private var lookHistoryEntry: LookHistoryEntry? = null
    private var recommendBean: VodRecommendBean? = null
    private var setNumDialog: HomeVodSetNumDialog1? = null
    private var moreDialog: HomeVodMoreDialog? = null
    var feedbackPop: VideoFeedbackPop? = null
    private var isOpenPipDialog: Dialog? = null
    /**
     * -1 means no start index was given; initDetail derives it from collection_id and clamps
     * out-of-range values to 0.
     */
    private var mainPosition: Int = -1 //主视频位置
    /**
     * Index read from stored history, or -1; the value -2 marks that the banner was tapped, so the
     * next startPlayEnter seeks to the stored position and resets it to -1.
     */
    private var lookHistoryPosition: Int = -1 //观看历史位置
    /**
     * Chooses the start episode: true uses mainPosition and mainLookPosition from the intent,
     * false uses the stored history.
     */
    private var mainLook: Boolean = false //是否是推荐观看
    /**
     * Passed to StatsUtil.logVodPlay; set to true after the first page change.
     */
    private var vodCache: Boolean = false
    /**
     * When true, playback starts one episode after the one matching collection_id, provided a next
     * episode exists.
     */
    private var vodLoadNext: Boolean = false
    /**
     * Set from VodInfoSelectPlayEvent and exposed through isDetailSkip() and setDetailSkip().
     */
    private var isDetailSkip: Boolean = false
    /**
     * Seek offset for the first episode played; startPlayEnter clears it to 0 after use so later
     * pages start from their beginning.
     */
    private var mainLookPosition: Long = 0L
    /**
     * Index of the first locked episode, or -1; the touch listener blocks upward swipes past it,
     * and unlocks move it forward.
     */
    private var scrollNoLockPosition: Int = -1
    var fbTaglist: List<SecurityQuestionApi.QuestionBean> = ArrayList()
    /**
     * Shared by the delayed load in getPort and the banner timers in initDetail; onClick,
     * onDestroy and the callbacks themselves clear it.
     */
    private var handler: Handler? = null
    /**
     * Start time of the current playing stretch, or 0 while not playing; onPause and onError fold
     * the elapsed time into lookContentTime.
     */
    private var lookCurrentTime: Long = 0L
    /**
     * Accumulated watch time in milliseconds; onStop reports it once it passes 3000 and then
     * resets it.
     */
    private var lookContentTime: Long = 0L
    private var startY = 0f

    /**
     * Created lazily in onUserLeaveHint; updatePictureInPictureActions dereferences it with !!, so
     * it must run only after that.
     */
    private var pipBuilder: PictureInPictureParams.Builder? = null
    /**
     * Action of the broadcasts sent by the picture-in-picture buttons and the only action the
     * receiver accepts.
     */
    private val ACTION_MEDIA_CONTROL: String = "media_control"
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Extra carrying one of the CONTROL_TYPE values below; the receiver reads it with default 0,
     * which matches none of them.
     */
    private val EXTRA_CONTROL_TYPE: String = "control_type"
    private val CONTROL_TYPE_PLAY: Int = 1
    private val CONTROL_TYPE_PAUSE: Int = 2
    private val CONTROL_TYPE_LAST: Int = 3
    private val CONTROL_TYPE_NEXT: Int = 4
    /**
     * Request codes for the PendingIntents; distinct codes keep the system from treating two of
     * the buttons' intents as the same.
     */
    private val REQUEST_TYPE_PLAY: Int = 1
    private val REQUEST_TYPE_PAUSE: Int = 2
    private val REQUEST_TYPE_LAST: Int = 3
    private val REQUEST_TYPE_NEXT: Int = 4
    private var goldBuyDialog: HomeVodGoldBuyDialog? = null
    private var recommendDialog: HomeVodRecommendDialog? = null

    /**
     * Every start overload finishes any running instance through ActivityManager before launching,
     * so a new series replaces the old screen, and fades in when called from an Activity.
     */
    companion object {
        private const val INTENT_KEY_VOD_ID = "vod_id"
        private const val INTENT_KEY_VOD_INFO = "vod_info"
        private const val INTENT_KEY_POSITION = "position"
        private const val INTENT_KEY_MAIN_LOOK = "main_look"
        private const val INTENT_KEY_COLLECTION_ID = "collection_id"
        private const val INTENT_KEY_LOOK_POSITION = "look_position"
        private const val INTENT_KEY_VOD_RECOMMEND = "vod_recommend"
        private const val INTENT_KEY_VOD_CACHE = "vod_cache"
        private const val INTENT_KEY_VOD_IS_LOAD_NEXT = "vod_is_load_next"

        @com.jalrilio.duanju.aop.Log
        fun start(context: Context, vodId: Int, vodRecommendBean: VodRecommendBean, isMainLook: Boolean, collectionId: Int, mainLookPosition: Long, vodCache: Boolean) {
            ActivityManager.getInstance().finishActivity(HomeVodDetailActivity::class.java)
            val intent = Intent(context, HomeVodDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vodId)
            intent.putExtra(INTENT_KEY_VOD_RECOMMEND, vodRecommendBean)
            intent.putExtra(INTENT_KEY_MAIN_LOOK, isMainLook)
            intent.putExtra(INTENT_KEY_COLLECTION_ID, collectionId)
            intent.putExtra(INTENT_KEY_LOOK_POSITION, mainLookPosition)
            intent.putExtra(INTENT_KEY_VOD_CACHE, vodCache)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        @com.jalrilio.duanju.aop.Log
        fun start(context: Context, vodId: Int, vodInfo: VodItemBean, position: Int) {
            ActivityManager.getInstance().finishActivity(HomeVodDetailActivity::class.java)
            val intent = Intent(context, HomeVodDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vodId)
            intent.putExtra(INTENT_KEY_VOD_INFO, vodInfo)
            intent.putExtra(INTENT_KEY_POSITION, position)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        @com.jalrilio.duanju.aop.Log
        fun start(context: Context, vodId: Int, isMainLook: Boolean, collectionId: Int, mainLookPosition: Long, vodCache: Boolean, vodLoadNext: Boolean) {
            ActivityManager.getInstance().finishActivity(HomeVodDetailActivity::class.java)
            val intent = Intent(context, HomeVodDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vodId)
            intent.putExtra(INTENT_KEY_MAIN_LOOK, isMainLook)
            intent.putExtra(INTENT_KEY_COLLECTION_ID, collectionId)
            intent.putExtra(INTENT_KEY_LOOK_POSITION, mainLookPosition)
            intent.putExtra(INTENT_KEY_VOD_CACHE, vodCache)
            intent.putExtra(INTENT_KEY_VOD_IS_LOAD_NEXT, vodLoadNext)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        @com.jalrilio.duanju.aop.Log
        fun start(context: Context, vodId: Int) {
            ActivityManager.getInstance().finishActivity(HomeVodDetailActivity::class.java)
            val intent = Intent(context, HomeVodDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vodId)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_vod_detail_list
    }

    /**
     * Light status-bar text over the dark player, with a white navigation bar.
     */
    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(com.hjq.base.R.color.white)
    }

    /**
     * Preloads up to three episodes after the current one; with 10 episodes and current index 8,
     * only index 9 is added, and on the last index nothing is.
     */
    fun cacheVideo() {
        var cacheLinks: String = ""
        if (vodCollectionList.isNotEmpty()) {
            if (currentPlayingPosition + 1 < vodCollectionList.size) {
                val m3U8Url = vodCollectionList[currentPlayingPosition + 1].m3u8_url
                cacheLinks += "$m3U8Url,"
            }
            if (currentPlayingPosition + 2 < vodCollectionList.size) {
                val m3U8Url = vodCollectionList[currentPlayingPosition + 2].m3u8_url
                cacheLinks += "$m3U8Url,"
            }
            if (currentPlayingPosition + 3 < vodCollectionList.size) {
                val m3U8Url = vodCollectionList[currentPlayingPosition + 3].m3u8_url
                cacheLinks += "$m3U8Url,"
            }
        }
        // Drops the final comma so split(",") below does not produce an empty last URL.
        cacheLinks = StringTrimmer.trimTrailingComma(cacheLinks)
        MLog.debug("wangyi", "链接为：$cacheLinks")
        if (!StringUtils.isEmpty(cacheLinks)) {
            // A boolean resource picks the P2P loader, which takes the joined string, or the local
            // preload cache, which gets each URL separately.
            if (resources.getBoolean(R.bool.is_user_p2p)) {
                P2PLoadUtil.exec(cacheLinks)
            } else {
                VideoPreloadManager(PreloadVideoCache.getInstance(AppApplication.getInstance())).apply { cacheLinks.split(",").forEach { add(it) } }.preloadAll()
            }
        }
    }

    override fun getViewModelClass(): Class<HomeVodDetailViewModel> {
        return HomeVodDetailViewModel::class.java
    }

    override fun createObserver() {
        super.createObserver()
        // loadState 1 means loaded and hides the overlays; 2 means failed and shows the retry
        // view.
        mViewModel.loadState.observe(this) { requestType ->
            when (requestType) {
                1 -> {
                    loadingProgress?.visibility = View.GONE
                    rlError?.visibility = View.GONE
                }

                2 -> {
                    loadingProgress?.visibility = View.GONE
                    rlError?.visibility = View.VISIBLE
                    // If the placeholder episode from the recommend bean is playing, it is stopped
                    // and the bean dropped, so later code treats the screen as a plain detail
                    // load.
                    if (recommendBean != null && playerManager != null) {
                        MLog.debug("wangyi", "进入了323")
                        recommendBean = null
                        playerManager?.stop()
                    }
                }
            }
        }
        // The bean is stored even when null, but only a non-null bean triggers initDetail.
        mViewModel.vodDetail.observe(this) { vodItemBean: VodItemBean? ->
            vodDetailBean = vodItemBean
            if (vodItemBean != null) {
                initDetail(vodItemBean)
            }
        }
        // Per-episode info loaded for a given index; replies for a page the user has already left
        // are dropped, and is_item_load stops startPlayEnter from asking again.
        mViewModel.collectionEvent.observe(this) { it: VodCollectionEvent ->
            if (it.position == currentPlayingPosition) {
                vodCollectionList[currentPlayingPosition].is_item_load = true
                vodCollectionList[currentPlayingPosition].is_like = it.bean.is_like
                vodCollectionList[currentPlayingPosition].like_count = it.bean.like_count
                vodDetailAdapter?.updateLikeState(it.bean, viewHolder)
            }
        }
        // Refreshed lock states from the server, copied by index; scrollNoLockPosition moves to
        // the first locked episode found, or keeps its old value when none is locked.
        mViewModel.changedVod.observe(this) { vodItemBean: VodItemBean ->
            if (vodItemBean.vod_collection.isNotEmpty()) {
                val currentPosition = currentPlayingPosition
                var setLookNumber = false
                for (i in 0 until vodItemBean.vod_collection.size) {
                    vodCollectionList[i].is_locked = vodItemBean.vod_collection[i].is_locked
                    if (vodItemBean.vod_collection[i].is_locked == 1) {
                        if (!setLookNumber) {
                            setLookNumber = true
                            scrollNoLockPosition = i
                        }
                    }
                }
                // Rebinds pages from the current one onward with the "update_locked_all" payload,
                // then restarts the current page so a newly unlocked episode plays.
                vodDetailAdapter?.notifyItemRangeChanged(currentPlayingPosition, (vodCollectionList.size - currentPosition - 1), "update_locked_all")
                startPlayEnter(currentPlayingPosition)
            }
        }
        // A null result reloads the whole detail; otherwise each returned collection_id is matched
        // to its list index and unlocked there.
        mViewModel.goldUnlock.observe(this) { unLockResultBean: GoldOrAdLockBean? ->
            if (unLockResultBean == null) {
                loadingProgress?.visibility = View.VISIBLE
                mViewModel.reloadVodDetail(this, this, vod_id, loadingProgress)
            } else {
                loadingProgress?.visibility = View.GONE
                if (unLockResultBean.unlock_list.isNullOrEmpty()) return@observe
                var unLockPosition = 0
                // Moves the swipe limit forward by the number unlocked; with the first lock at 5
                // and three episodes unlocked it becomes 8.
                scrollNoLockPosition += unLockResultBean.unlock_list.size
                unLockResultBean.unlock_list.forEach {
                    for (i in vodCollectionList.indices) {
                        if (it.collection_id == vodCollectionList[i].id) {
                            unLockPosition = i
                            vodCollectionList[unLockPosition].is_locked = 0
                            vodDetailAdapter?.notifyItemRangeChanged(unLockPosition, 1)
                        }
                    }
                }
                startPlayEnter(currentPlayingPosition)
                // unLockPosition is left at the index of the last match, so a multi-episode unlock
                // toasts a range from the current episode's order to that one.
                if (unLockResultBean.unlock_list.size == 1) {
                    ToastUtils.showShort(
                        "${resources.getString(R.string.text_home_history_unlock_text)}${vodCollectionList[currentPlayingPosition].collection_order}"
                    )
                } else {
                    if (unLockPosition < vodCollectionList.size) {
                        ToastUtils.showShort(
                            "${resources.getString(R.string.text_home_history_unlock_text)}${vodCollectionList[currentPlayingPosition].collection_order}-${vodCollectionList[unLockPosition].collection_order}"
                        )
                    }
                }
            }
        }
        // Signals that the current episode could not be unlocked with coins; the "is_show_tab"
        // preference decides between a toast and the coin purchase dialog priced for that episode.
        mViewModel.lockRefresh.observe(this) {
            MLog.debug("wangyi", "进入")
            vodDetailAdapter?.showAdUnlockPrompt(viewHolder)
            if (SPUtils.getInstance().getInt("is_show_tab") == 0) {
                ToastUtils.showShort(resources.getString(R.string.text_home_detail_no_gold_coin))
            } else {
                goldBuyDialog = HomeVodGoldBuyDialog(
                    this, this, vodCollectionList[currentPlayingPosition].price
                )
                goldBuyDialog!!.show()
            }
        }
    }

    override fun initView() {
        // Missing extras fall back to defaults: id 0, position -1, and no start offset.
        vod_id = intent.getIntExtra(INTENT_KEY_VOD_ID, 0)
        mainLook = intent.getBooleanExtra(INTENT_KEY_MAIN_LOOK, false)
        mainPosition = intent.getIntExtra(INTENT_KEY_POSITION, -1)
        collection_id = intent.getIntExtra(INTENT_KEY_COLLECTION_ID, 0)
        mainLookPosition = intent.getLongExtra(INTENT_KEY_LOOK_POSITION, 0)
        vodCache = intent.getBooleanExtra(INTENT_KEY_VOD_CACHE, false)
        vodLoadNext = intent.getBooleanExtra(INTENT_KEY_VOD_IS_LOAD_NEXT, false)
        recommendBean = intent.getSerializableExtra(INTENT_KEY_VOD_RECOMMEND) as VodRecommendBean?
        vodDetailBean = intent.getSerializableExtra(INTENT_KEY_VOD_INFO) as VodItemBean?
        MLog.debug("wangyi", "获取的id为：$vod_id" + "--" + collection_id)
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

        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        playerManager = SinglePlayerDetailManager(this)
        layoutManagers = TikTokLayoutManager(this, 1, false)
        rvHomeList?.let {
            it.layoutManager = layoutManagers
            // No item animator, so payload rebinds of a page don't animate; five offscreen pages
            // are kept for fast paging back.
            it.setHasFixedSize(true)
            it.itemAnimator = null
            it.setItemViewCacheSize(5)
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.isVerticalScrollBarEnabled = false
        }
        // With no bean passed in, a recommend bean becomes one placeholder episode so playback can
        // start before the detail arrives; initDetail later adds the other episodes around it.
        // Without either, only the spinner shows.
        if (vodDetailBean == null) {
            if (recommendBean != null) {
                vodCollectionList.add(
                    VodCollectionBean(
                        recommendBean!!.show_collection_id,
                        recommendBean!!.show_collection_title,
                        recommendBean!!.id,
                        recommendBean!!.show_collection,
                        recommendBean!!.show_collection,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        recommendBean!!.show_collection_play_url,
                        0,
                        false,
                        0,
                        recommendBean!!.is_like,
                        "",
                        false
                    )
                )
            } else {
                loadingProgress?.visibility = View.VISIBLE
            }
        }
        // The adapter gets the player manager, which it uses to attach the player to a page.
        vodDetailAdapter = SinglePlayerDetailAdapter(vodCollectionList, this, rvHomeList, playerManager)
        rvHomeList?.adapter = vodDetailAdapter

        // startTime and delayPending measure the delay from a video change to its first frame,
        // logged once per change.
        playerManager?.setPlayerStateListener(object : SinglePlayerDetailManager.OnPlayerStateListener {
            var startTime: Long = 0L
            var delayPending: Boolean = false

            override fun onPause(playerState: Int) {
                // Closes the current watch stretch; lookCurrentTime 0 means no stretch is open, so
                // a repeated pause adds nothing.
                if (lookCurrentTime > 0) {
                    lookContentTime += System.currentTimeMillis() - lookCurrentTime
                    lookCurrentTime = 0
                }
                MLog.debug("wangyi", "播放暂停")
            }

            override fun onReady(playerState: Int) {}

            override fun onPlay(playerState: Int) {
                MLog.debug("wangyi", "开始播放")
                lookCurrentTime = System.currentTimeMillis()
                // Reports the startup delay only for the first play after onVideoChanged, not on
                // every resume.
                if (delayPending) {
                    delayPending = false
                    MLog.debug("=============>>>> 播放延时 ${System.currentTimeMillis() - startTime} ${vodCollectionList[currentPlayingPosition].m3u8_url}")
                    StatsUtil.logVodPlay(this@HomeVodDetailActivity, vod_id, vodCollectionList[currentPlayingPosition].id, vodCollectionList[currentPlayingPosition].collection_order, System.currentTimeMillis() - startTime, vodCache, 2)
                }
            }

            override fun onBuffering(playerState: Int) {
                MLog.debug("wangyi", "开始缓冲")
            }

            override fun onError(error: Int, errorMsg: String?) {
                MLog.debug("wangyi", "播放错误:$errorMsg" + "--" + vodCollectionList[currentPlayingPosition].collection_order)
                if (lookCurrentTime > 0) {
                    lookContentTime += System.currentTimeMillis() - lookCurrentTime
                    lookCurrentTime = 0
                }
                // Reports the player error as feedback of type 3 with the episode order, guarded
                // against an empty or shorter list.
                if (errorMsg != null && vodCollectionList.isNotEmpty() && currentPlayingPosition < vodCollectionList.size) {
                    mViewModel.submitFeedback(
                        this@HomeVodDetailActivity, this@HomeVodDetailActivity, 3, "", errorMsg, vod_id, vodCollectionList[currentPlayingPosition].collection_order)
                }
            }

            override fun onCompleted(playerState: Int) {
                MLog.debug("wangyi", "播放完成")
                // Auto-advances to the next page when an episode ends; on the last episode the
                // player stops instead.
                if (currentPlayingPosition + 1 >= vodCollectionList.size) {
                    playerManager?.stop()
                    return
                }
                layoutManagers?.smoothScrollToPage(currentPlayingPosition + 1, true)
            }

            override fun onVideoChanged(playerState: Int) {
                MLog.debug("wangyi", "开始加载")
                startTime = System.currentTimeMillis()
                delayPending = true
            }

        })
        vodDetailAdapter?.setClickListener(object : SinglePlayerDetailAdapter.OnVideoDetailClickListener {
            override fun onItemClick(vodInfo: VodCollectionBean, position: Int) {
                // The episode picker opens only after the detail has loaded; before that the tap
                // does nothing.
                if (getVodDetailBean() != null) {
                    setNumDialog = HomeVodSetNumDialog1(
                        this@HomeVodDetailActivity,
                        this@HomeVodDetailActivity,
                        getVodDetailBean()!!,
                        getVodCollectionList(),
                        position
                    )
                    setNumDialog?.show()
                }
            }

            override fun onCollectClick(vodInfo: VodCollectionBean, position: Int, ivCollect: ImageView?, tvCollect: TextView?) {
                MLog.debug("wangyi", "点击11")
                // isFastClick drops rapid repeat taps so a double tap cannot send add and remove
                // back to back.
                if (ButtonClickUtils.isFastClick()) return
                AddCollection(ivCollect, tvCollect)
            }

            override fun onMoreClick(vodInfo: VodCollectionBean, position: Int) {
                if (moreDialog == null) {
                    moreDialog = HomeVodMoreDialog(this@HomeVodDetailActivity)
                    moreDialog?.moreClickListener = object : HomeVodMoreDialog.onItemMoreClickListener {
                        override fun onFeedbackClick() {}
                        override fun onPipClick(iv: ImageView?) {
                            showIsOpenPipDialog()
                        }
                    }
                }
                moreDialog?.show()
            }

            override fun onLockClick(vodInfo: VodCollectionBean, position: Int, ivPlayState: LinearLayout?) {
                // Type 1 is the coin unlock; the last argument false means only this episode, not
                // the rest of the series.
                isCanGoldAndUnLock(1, vodInfo, false)
            }

            override fun onLikeClick(vodInfo: VodCollectionBean, position: Int, rlAddLike: ImageView?, tvLike: TextView?) {
                if (ButtonClickUtils.isFastClick()) return
                // Reads the episode from the list by position rather than using vodInfo, so the
                // like state is taken from the list entry.
                addLike(vodCollectionList[position], rlAddLike, tvLike)
            }

            override fun onAdUnlockClick(vodInfo: VodCollectionBean, position: Int, rlBuyVideo: LinearLayout?, tvBuyVideoGold: TextView?) {
                if (ButtonClickUtils.isFastClick()) return
                // Type 2 is the rewarded-ad unlock.
                isCanGoldAndUnLock(2, vodInfo, false)
            }

            // Opens the generic container screen hosting the rank fragment for the tapped topic,
            // passed by name with topic_id 0.
            override fun onTagClick(topicName: String) {
                startActivity(
                    Intent(
                        this@HomeVodDetailActivity, ContainerActivity::class.java
                    ).apply {
                        putExtra("acvitity_title", topicName)
                        putExtra("fragment", SingleRankFragment::class.java.canonicalName)
                        val bundle = Bundle()
                        bundle.putString("topic_name", topicName)
                        bundle.putInt("topic_id", 0)
                        putExtra("bundle", bundle)
                    }
                )
            }

            override fun onPlayPauseClick(position: Int, ivFrontCover: ImageView?) {
                if (playerManager != null) {
                    playerManager?.togglePlay(ivFrontCover)
                }
            }

            override fun onTitleClick(vodInfo: VodCollectionBean, position: Int) {
                HomeVodDetailInfoActivity.start(this@HomeVodDetailActivity, vod_id, position)
            }
        })
        layoutManagers?.setPageChangeListener(object : TikTokLayoutManager.OnPageChangeListener {
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                MLog.debug("wangyi", "进入了onPageSelected:" + "$currentPlayingPosition---${position}")
                // Reselecting the page already playing does nothing.
                if (currentPlayingPosition == position) return
                setCurrentPlayingPosition(position)
                // Any page change after the first counts as cached for the play statistics.
                vodCache = true
                startPlayEnter(currentPlayingPosition)
            }

            override fun onInitialPosition(position: Int) {
                MLog.debug("wangyi", "进入了onInitComplete")
                // Posted so the list has laid out its first page; startPlayEnter returns early
                // while getChildAt(0) is still null.
                rvHomeList?.post { startPlayEnter(currentPlayingPosition) }
            }

            override fun onPageReleased(position: Int, isNext: Boolean) {
                MLog.debug("wangyi", "进入了onPageRelease：" + "$currentPlayingPosition---${position}")
                // Only the page being left has its playback reset; releases of other pages are
                // ignored.
                if (currentPlayingPosition == position) {
                    vodDetailAdapter?.resetPlayback(position, viewHolder)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                MLog.info("wangyi", "onPageScrollStateChanged: 滚动状态: $state")
            }
        })
        // While the first locked episode is the first visible page, an upward finger movement
        // (negative movementY, which pages forward) is intercepted so the user cannot swipe past
        // it.
        rvHomeList?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startY = e.y  // 记录初始触摸位置
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // scrollNoLockPosition > 0 means a lock at index 0, or none (-1), never
                        // blocks scrolling.
                        if (scrollNoLockPosition > 0 && layoutManagers!!.isFirstVisibleFrom(scrollNoLockPosition)) {
                            val currentY = e.y
                            val movementY = currentY - startY  // 计算手指移动的垂直距离
                            if (movementY < 0) {
                                Log.d("Scroll", "已到达第5项，禁止上滑")
                                return true
                            }
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })
    }

    /**
     * Updates the icon and count before the request returns; with collect_count 10 and already
     * collected, 9 is shown and the view model gets the views to settle them.
     */
    fun AddCollection(ivCollect: ImageView?, tvCollect: TextView?) {
        if (vodDetailBean != null) {
            if (vodDetailBean!!.is_collect == 1) {
                ivCollect?.setImageResource(R.drawable.ic_home_collect)
                tvCollect?.text = FunUtil.formatCount(vodDetailBean!!.collect_count - 1)
                mViewModel.removeCollection(
                    this, this, vodDetailBean!!, ivCollect, tvCollect
                )
            } else {
                ivCollect?.setImageResource(R.drawable.ic_home_collect_selector)
                tvCollect?.text = FunUtil.formatCount(vodDetailBean!!.collect_count + 1)
                mViewModel.addCollection(
                    this, this, vodDetailBean!!, ivCollect, tvCollect
                )
            }
        }
    }

    /**
     * Optimistic like toggle: count and icon change first, RefreshLikeEvent (2 remove, 1 add)
     * tells other screens the episode id, then the view model sends the request. Nothing happens
     * before the detail has loaded.
     */
    fun addLike(data: VodCollectionBean?, ivLike: ImageView?, tvLike: TextView?) {
        if (vodDetailBean != null) {
            if (data != null && data.is_like == 1) {
                tvLike?.text = FunUtil.formatCount(data.like_count - 1)
                LikeAnimationUtils.animateLike(ivLike!!, false) {
                    ivLike.setImageResource(R.drawable.ic_home_like)
                }
                EventBus.getDefault().post(RefreshLikeEvent(2, data.id))
                mViewModel.removeLike(this, this, data, ivLike, tvLike)
            } else {
                tvLike?.text = FunUtil.formatCount(data!!.like_count + 1)
                LikeAnimationUtils.animateLike(ivLike!!, true) {
                    ivLike.setImageResource(R.drawable.ic_home_like_selector)
                }
                EventBus.getDefault().post(RefreshLikeEvent(1, data!!.id))
                mViewModel.addLike(this, this, vod_id, data, ivLike, tvLike)
            }
        }
    }

    override fun initData() {

    }

    override fun initLayoutData() {
        super.initLayoutData()
        // History for this series is read before either init path, since both later paths read
        // lookHistoryEntry.
        lookHistoryEntry = LookHistoryDao.getInstance().queryItemHistory(vod_id)
        if (vodDetailBean != null) {
            initNoNetDetail(vodDetailBean!!)
        } else {
            // Without a stored token FunUtil.init runs first; its failure shows the error view
            // through loadState 2.
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                FunUtil.init(this, object : FunUtil.InitCallBack {
                    override fun onResult(isSuccess: Boolean) {
                        if (isSuccess) {
                            getPort(true)
                        } else {
                            mViewModel.loadState.setValue(2)
                        }
                    }
                })
            } else {
                getPort(true)
            }
        }
    }

    /**
     * isNoPay true passes the recommend bean to the detail load; the retry button passes false, so
     * the load runs without it.
     */
    fun getPort(isNoPay: Boolean) {
        // While the app config state is 0 or below, the load waits 1500 ms once and does not check
        // the state again.
        if (AppApplication.getConfigState() <= 0) {
            handler = Handler()
            handler!!.postDelayed({
                if (isNoPay) mViewModel.loadVodDetail(this, this, vod_id, recommendBean) else mViewModel.loadVodDetail(this, this, vod_id, null)
                handler?.removeCallbacksAndMessages(null)
                handler = null
            }, 1500)
        } else {
            if (isNoPay) mViewModel.loadVodDetail(this, this, vod_id, recommendBean) else mViewModel.loadVodDetail(this, this, vod_id, null)
        }
    }

    fun getLookHistoryEntry(): LookHistoryEntry? {
        return lookHistoryEntry
    }

    fun getVodDetailBean(): VodItemBean? {
        return vodDetailBean
    }

    fun getVodCollectionList(): ArrayList<VodCollectionBean> {
        return vodCollectionList
    }

    /**
     * Writes the episode back into its slot and refreshes the collect icon from the view model's
     * collected flag.
     */
    private fun startPlay(data: VodCollectionBean) {
        vodCollectionList[currentPlayingPosition] = data
        vodDetailAdapter?.updateCollectState(mViewModel.collected, vodDetailBean, currentPlayingPosition, viewHolder)
    }

    fun initDetail(vodItemBean: VodItemBean) {
        // Ad counters are saved before the empty check, so they are stored even when the series
        // has no episodes.
        SPUtils.getInstance().put("collection_ad_num", vodItemBean.collection_ad_num, false)
        AppUtils.setCollectionAdLook(vodItemBean.today_ad_count)
        SPUtils.getInstance().put("ad_unlock_num_new", vodItemBean.ad_unlock_num, false)
        if (vodItemBean.vod_collection.isNullOrEmpty()) return
        StatsUtil.logDramaDetailView(vodItemBean.id, vodItemBean.vod_name, vodItemBean.theme)
        vodCollectionList = vodItemBean.vod_collection
        if (lookHistoryEntry != null) {
            lookHistoryPosition = lookHistoryEntry!!.collection_order
        }
        // One pass finds both the start index and the first locked index, stopping once both are
        // known; with collection_id at index 3, vodLoadNext and 10 episodes, mainPosition becomes
        // 4.
        for (i in 0 until vodCollectionList.size) {
            if (collection_id == vodCollectionList[i].id && mainPosition == -1) {
                mainPosition = i
                if (vodLoadNext) {
                    if (i + 1 < vodCollectionList.size) {
                        mainPosition++
                    }
                }
            }
            if (vodCollectionList[i].is_locked == 1 && scrollNoLockPosition == -1) {
                scrollNoLockPosition = i
            }
            if (mainPosition != -1 && scrollNoLockPosition != -1) {
                break
            }
        }
        // The placeholder from the recommend bean already sits at page 0, so the other episodes
        // are added around it instead of replacing the list.
        if (recommendBean != null) {
            vodDetailAdapter?.setCurrentVod(vodItemBean)
            vodDetailAdapter?.notifyItemRangeChanged(0, 1, "update_info")
            //数据加载完成后进行赋值
            if (mainPosition < 0 || mainPosition >= vodCollectionList.size) {
                mainPosition = 0
            }
            MLog.debug("wangyi", "位置为：${mainPosition}")
            if (mainPosition == 0) {
                vodDetailAdapter?.insertCollections(
                    mainPosition + 1, vodCollectionList.slice(mainPosition + 1 until vodCollectionList.size)
                )
            } else {
                // With 5 episodes and mainPosition 2, indices 0 and 1 are prepended, which moves
                // the placeholder to index 2, and 3 and 4 are inserted after it.
                vodDetailAdapter?.addCollectionsAtStart(vodCollectionList.slice(0 until mainPosition))
                vodDetailAdapter?.insertCollections(
                    mainPosition + 1, vodCollectionList.slice(mainPosition + 1 until vodCollectionList.size)
                )
            }
            currentPlayingPosition = mainPosition
            cacheVideo()
        } else {
            MLog.debug("wangyi", "进入了详情:$mainPosition")
            if (mainPosition < 0 || mainPosition >= vodCollectionList.size) {
                mainPosition = 0
            }
            // Full data path: the adapter gets the whole list and start index at once, and page
            // scrolling is turned off for the layout manager.
            layoutManagers?.scrollEnabled = false
            vodDetailAdapter?.updateData(vodCollectionList, vodItemBean, mainPosition, mainLookPosition)
        }
        if (mainLook) {
            if (recommendBean == null) {
                if (mainPosition < 0 || mainPosition >= vodCollectionList.size) {
                    mainPosition = 0
                } else {
                    rvHomeList?.scrollToPosition(mainPosition)
                }
            } else {
                // Clearing the bean here keeps a later load failure from stopping playback through
                // the loadState observer.
                recommendBean = null
            }
            // Offers the stored episode when it differs from the start one: the banner appears
            // after 1.5 s and hides after another 5 s, unless onClick cancels the timers first.
            if (lookHistoryEntry != null && lookHistoryPosition != mainPosition) {
                tv_top_look_title?.text =
                    "${
                        resources.getString(R.string.text_home_detail_histroy_text)
                    }${
                        resources.getString(R.string.text_home_detail_ji_ep)
                    }${
                        lookHistoryEntry?.getCollection_name()
                    }"
                handler = Handler()
                handler!!.postDelayed(Runnable {
                    rl_top_look?.visibility = View.VISIBLE
                    handler?.removeCallbacksAndMessages(null)
                    handler?.postDelayed({
                        rl_top_look?.visibility = View.GONE
                        handler?.removeCallbacksAndMessages(null)
                        handler = null
                    }, 5000)
                }, 1500)
            }
            currentPlayingPosition = mainPosition
        } else {
            //观看历史
            if (lookHistoryEntry != null) {
                // Stored history index is used only when it is within the loaded list.
                if (lookHistoryPosition >= 0 && lookHistoryPosition < vodCollectionList.size) {
                    currentPlayingPosition = lookHistoryPosition
                }
            }
            // Index 0 is already the first page, so only later indices scroll; the elvis return
            // fires only when the list view is null.
            if (currentPlayingPosition > 0 && currentPlayingPosition < vodCollectionList.size) {
                rvHomeList?.let {
                    it.scrollToPosition(currentPlayingPosition)
                } ?: return
            }
        }
    }

    /**
     * Setup from a bean passed in the intent, with no request; the first locked index sets the
     * swipe limit.
     */
    fun initNoNetDetail(vodItemBean: VodItemBean) {
        SPUtils.getInstance().put("collection_ad_num", vodItemBean.collection_ad_num, false)
        AppUtils.setCollectionAdLook(vodItemBean.today_ad_count)
        SPUtils.getInstance().put("ad_unlock_num_new", vodItemBean.ad_unlock_num, false)
        if (vodItemBean.vod_collection.isNullOrEmpty()) return
        vodCollectionList = vodItemBean.vod_collection
        for (i in 0 until vodCollectionList.size) {
            if (vodCollectionList[i].is_locked == 1) {
                scrollNoLockPosition = i
                break
            }
        }
        MLog.debug("wangyi", "进入了详情")
        vodDetailAdapter?.updateData(vodCollectionList, vodItemBean, mainPosition, mainLookPosition)
        // The start index comes straight from the intent's position extra, and the range check
        // skips the scroll for 0 or out-of-range values.
        currentPlayingPosition = mainPosition
        if (currentPlayingPosition > 0 && currentPlayingPosition < vodCollectionList.size) {
            rvHomeList?.let {
                it.scrollToPosition(currentPlayingPosition)
            } ?: return
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.btn_retry -> {
                loadingProgress?.visibility = View.VISIBLE
                rlError?.visibility = View.GONE
                // Retry repeats the init path; with a token it loads without the recommend bean.
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    FunUtil.init(this, object : FunUtil.InitCallBack {
                        override fun onResult(isSuccess: Boolean) {
                            if (isSuccess) {
                                getPort(true)
                            } else {
                                mViewModel.loadState.setValue(2)
                            }
                        }
                    })
                } else {
                    getPort(false)
                }
            }

            R.id.rl_top_look -> {
                if (lookHistoryEntry != null) {
                    // Scrolls to the stored episode and marks -2 so the next startPlayEnter seeks
                    // to its stored position; the banner and its timers are removed at once.
                    if (lookHistoryPosition >= 0) {
                        rvHomeList?.scrollToPosition(lookHistoryPosition)
                        lookHistoryPosition = -2
                        if (handler != null) {
                            rl_top_look?.visibility = View.GONE
                            handler?.removeCallbacksAndMessages(null)
                            handler = null
                        }
                    }
                }
            }
        }
    }

    private fun startPlayEnter(position: Int) {
        MLog.debug("wangyi", "进入:$position")
        // Nothing is done until a page view exists; its tag holds the adapter's view holder.
        val tag = rvHomeList?.getChildAt(0)?.tag ?: return
        viewHolder = tag as SinglePlayerDetailAdapter.VideoViewHolder
        if (!isFirstEnterPlay) {
            isFirstEnterPlay = true
            // First entry: mainLook with an offset seeks there once; otherwise the stored history
            // position is used.
            if (mainLook) {
                if (mainLookPosition > 0) {
                    vodDetailAdapter?.showCurrentVodInfo(viewHolder)
                    playerManager?.setSeekPosition(mainLookPosition)
                    mainLookPosition = 0
                } else {
                    vodDetailAdapter?.showCurrentVodInfo(viewHolder)
                    if (lookHistoryEntry != null) {
                        playerManager?.setSeekPosition(lookHistoryEntry!!.getLook_position())
                    }
                }
            } else {
                vodDetailAdapter?.showCurrentVodInfo(viewHolder)
                if (lookHistoryEntry != null) {
                    playerManager?.setSeekPosition(lookHistoryEntry!!.getLook_position())
                }
            }
        } else {
            // After a banner tap, seeks to the stored position once and returns the marker to -1.
            if (lookHistoryPosition == -2) {
                if (lookHistoryEntry != null) {
                    lookHistoryPosition = -1
                    playerManager?.setSeekPosition(lookHistoryEntry!!.getLook_position())
                }
            }
            // Panel and info are shown unless likeCount is 1, the value set on entering
            // picture-in-picture.
            if (mViewModel.likeCount.get() == null || mViewModel.likeCount.get() != 1) {
                vodDetailAdapter?.showRightPanelAndInfo(viewHolder)
            } else {
                vodDetailAdapter?.hideBottomInfo(viewHolder)
            }
        }
        currentPlayingPosition = position
        collection_id = vodCollectionList[position].id
        // A locked episode is unlocked automatically only if ad unlocks remain and "auto_play" is
        // on (true by default); otherwise the unlock prompt is shown.
        if (vodCollectionList[currentPlayingPosition].is_locked == 1) {
            if (AppUtils.getAdUnlockNum() > 0) {
                if (SPUtils.getInstance().getBoolean("auto_play", true)) {
                    isCanGoldAndUnLock(1, vodCollectionList[position], false)
                } else {
                    vodDetailAdapter?.showAdUnlockPrompt(viewHolder)
                }
            } else {
                vodDetailAdapter?.showAdUnlockPrompt(viewHolder)
            }
        } else {
            startPlay(vodCollectionList[currentPlayingPosition])
            cacheVideo()
            // Per-episode info is fetched once per episode; the collectionEvent observer sets
            // is_item_load.
            if (!vodCollectionList[currentPlayingPosition].is_item_load) {
                mViewModel.loadCollectionInfo(this, this, vod_id, collection_id, currentPlayingPosition)
            }
        }
    }

    /**
     *  //1金币解锁 2广告解锁
     */
    fun isCanGoldAndUnLock(type: Int, data: VodCollectionBean?, isCanUnLock: Boolean) {
        // Episodes unlock in order: allowed on the first index or when the previous one is
        // unlocked; with index 4 still locked, unlocking 5 only shows a toast.
        if (vodCollectionList.isEmpty()) return
        if (currentPlayingPosition <= 0) {
            requstGoldUnLock(type, data, isCanUnLock)
        } else {
            if (vodCollectionList[currentPlayingPosition - 1].is_locked == 0) {
                requstGoldUnLock(type, data, isCanUnLock)
            } else {
                ToastUtils.showShort(
                    resources.getString(R.string.text_home_detail_set_num_is_can_lock)
                )
            }
        }
    }

    /**
     *  //1金币解锁 2广告解锁
     */
    fun requstGoldUnLock(type: Int, data: VodCollectionBean?, isAll: Boolean) {
        when (type) {
            1 -> {
                // VIP users, or a paid unlock-all, unlock every episode from the current one
                // onward locally, with no request, and the swipe limit moves to the last index.
                if (MineSpUtils.getUserInfo() != null && MineSpUtils.getUserInfo().vip_status == 1 || isAll) {
                    if (!vodCollectionList.isEmpty()) {
                        //曾为后续为一键解锁剧集
                        scrollNoLockPosition = vodCollectionList.size - 1
                        for (i in currentPlayingPosition until vodCollectionList.size) {
                            vodCollectionList[i].is_locked = 0
                        }
                        vodDetailAdapter?.notifyItemRangeChanged(
                            currentPlayingPosition,
                            (vodCollectionList.size - currentPlayingPosition),
                            "update_locked"
                        )
                        startPlayEnter(currentPlayingPosition)
                    }
                } else {
                    // Otherwise the coin unlock is requested and its result arrives in the
                    // goldUnlock observer.
                    loadingProgress?.visibility = View.VISIBLE
                    mViewModel.requestGoldUnlock(this, this, type, vod_id, data!!, loadingProgress)
                }
            }

            2 -> {
                // Without a stored ad config the config is fetched and the tap ends there; the
                // user has to tap again.
                if (MineSpUtils.getAdConfig() == null) {
                    FunUtil.getAdConfig(this@HomeVodDetailActivity)
                } else {
                    val adNum = AppUtils.getCollectionAdLook()
                    // Once today's ad count reaches the limit in "collection_ad_num", the tap does
                    // nothing.
                    if (adNum >= SPUtils.getInstance().getInt("collection_ad_num")) {
                        return
                    } else {
                        loadingProgress?.visibility = View.VISIBLE
                        val adConfBean = MineSpUtils.getAdConfig()
                        if (adConfBean != null) {
                            val adList = adConfBean.ad_position_2
                            if (adList != null && adList.size > 0) {
                                // Uses the first entry of ad_position_2 as the rewarded ad; the
                                // spinner hides when the ad shows or has cached.
                                val adBean = adList[0]
                                Admanager.loadReward(this, adBean, vod_id, vodCollectionList[currentPlayingPosition].collection_order, object : Admanager.AdCallBack {
                                    override fun onAdShow(info: AdInfo?) {
                                        loadingProgress?.visibility = View.GONE
                                    }

                                    // Closing the ad requests the unlock with type 2, whether or
                                    // not onReward fired.
                                    override fun onAdClose() {
                                        loadingProgress?.visibility = View.VISIBLE
                                        mViewModel.requestGoldUnlock(this@HomeVodDetailActivity, this@HomeVodDetailActivity, type, vod_id, data!!, loadingProgress)
                                    }

                                    override fun onReward(name: String?) {}

                                    override fun onAdClick() {}

                                    // A failed ad still requests the unlock, with type 3.
                                    override fun onAdFail(code: Int, msg: String?) {
                                        loadingProgress?.visibility = View.VISIBLE
                                        mViewModel.requestGoldUnlock(this@HomeVodDetailActivity, this@HomeVodDetailActivity, 3, vod_id, data!!, loadingProgress)
                                    }

                                    override fun onAdVideoCache() {
                                        loadingProgress?.visibility = View.GONE
                                    }

                                    override fun onAdVideoComplete() {}
                                })
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MLog.debug("wangyi", "进入onDestroy")
        // Detaches the player view and listener before dropping the manager so no callback reaches
        // this activity afterwards.
        if (playerManager != null) {
            playerManager!!.release()
            playerManager!!.playerView = null
            playerManager!!.playerStateListener = null
            playerManager = null
        }
        if (vodDetailAdapter != null) {
            if (vodDetailAdapter!!.preloadedUrls != null) {
                vodDetailAdapter!!.preloadedUrls!!.clear()
            }
            vodDetailAdapter!!.preloadedUrls = null
            vodDetailAdapter!!.clickListener = null
            vodDetailAdapter = null
        }
        if (setNumDialog != null) {
            setNumDialog?.dismiss()
            setNumDialog = null
        }
        if (moreDialog != null) {
            if (moreDialog?.mSpeedDialog != null) {
                moreDialog!!.mSpeedDialog = null
            }
            moreDialog = null
        }
        if (feedbackPop != null) {
            feedbackPop!!.setClickListener(null)
            feedbackPop = null
        }
        if (isOpenPipDialog != null) {
            if (isOpenPipDialog!!.isShowing) {
                isOpenPipDialog?.dismiss()
            }
            isOpenPipDialog = null
        }
        if (this.pipBuilder != null) {
            this.pipBuilder = null
        }
        // The receiver is still registered only if the activity is destroyed while in
        // picture-in-picture; leaving that mode unregisters it.
        if (mReceiver != null) {
            this.unregisterReceiver(mReceiver)
            mReceiver = null
        }
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        fbTaglist = emptyList()
        if (goldBuyDialog != null) {
            goldBuyDialog = null
        }
        if (recommendDialog != null) {
            if (recommendDialog!!.isShowing) {
                recommendDialog?.dismiss()
                recommendDialog = null
            }
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        MLog.debug("wangyi", "进入onResume")
        // Playback is not resumed while in picture-in-picture (likeCount 1) or while the recommend
        // dialog is showing.
        if (mViewModel.likeCount.get() == null || mViewModel.likeCount.get() != 1) {
            if (recommendDialog == null || !recommendDialog!!.isShowing) {
                playerManager?.resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        MLog.debug("wangyi", "进入onPause")
        // Entering picture-in-picture also calls onPause; the likeCount check keeps the video
        // playing there and skips the history save.
        if (mViewModel.likeCount.get() == null || mViewModel.likeCount.get() != 1) {
            if (recommendDialog == null || !recommendDialog!!.isShowing) {
                insertHistory()
                playerManager?.pause()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        MLog.debug("wangyi", "进入onStop")
        if (playerManager != null && vodDetailBean != null && vodCollectionList.isNotEmpty()) {
            // Reports only after more than 3 s of accumulated watching; shorter totals carry over
            // to the next stop. Millisecond values are divided by 1000, so 12500 becomes 12.
            if (lookContentTime > 3000) {
                StatsUtil.reportHomeVodLookTime(
                    this,
                    vod_id, collection_id,
                    vodCollectionList[currentPlayingPosition].collection_order,
                    (playerManager!!.getCurrentPosition() / 1000).toInt(),
                    (lookContentTime / 1000).toInt(),
                    (playerManager!!.duration / 1000).toInt()
                )
                lookContentTime = 0
                lookCurrentTime = 0
            }
        }
    }

    fun insertHistory() {
        // Saves only while playing, so a paused or unloaded player leaves the stored entry
        // untouched.
        if (playerManager != null && vodDetailBean != null && vodCollectionList.isNotEmpty() && playerManager!!.isPlaying) {
            val entry = LookHistoryEntry()
            entry.setId(vodDetailBean!!.id)
            entry.setVod_name(vodDetailBean!!.vod_name)
            entry.setTheme(vodDetailBean!!.theme)
            entry.setVod_pic(vodDetailBean!!.vod_pic)
            entry.setIcon_type(vodDetailBean!!.icon_type)
            entry.setVod_isend(vodDetailBean!!.vod_isend)
            entry.setVod_total(vodDetailBean!!.vod_total)
            entry.setVod_serial(vodDetailBean!!.vod_serial)
            entry.setDuration(playerManager!!.duration)
            entry.setLook_position(playerManager!!.getCurrentPosition())
            entry.setCollection_id(collection_id)
            // collection_name keeps the episode's order number as text while collection_order
            // stores the list index, which initDetail reads back as lookHistoryPosition.
            entry.setCollection_name(vodCollectionList[currentPlayingPosition].collection_order.toString())
            entry.setCollection_order(currentPlayingPosition)
            entry.setIs_local(vodDetailBean!!.is_local)
            entry.setView_count(vodDetailBean!!.view_count)
            entry.setUpdate_time(System.currentTimeMillis())
            LookHistoryDao.getInstance().insertHistory(
                entry
            )
            EventBus.getDefault().post(RefreshHistoryEvent(0))
        }
    }

    /**
     * 监听用户返回桌面,判断是否开启画中画
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        MLog.debug("wangyi", "onUserLeaveHint")
        // Enters picture-in-picture only with the preference on, a ready player that is playing,
        // API 26 or later, and the app op allowed for this app.
        if (SPUtils.getInstance().getBoolean("is_open_pip")) {
            playerManager?.let {
                it.playerView ?: return@let
                if (!it.ready) return@let
                if (it.isPlaying()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
                        val mode = appOpsManager.checkOpNoThrow(
                            AppOpsManager.OPSTR_PICTURE_IN_PICTURE, applicationInfo.uid, packageName
                        )

                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            if (pipBuilder == null) {
                                pipBuilder = PictureInPictureParams.Builder()
                            }
                            if (enterPictureInPictureMode(pipBuilder!!.build())) {
                                MLog.print(3, "wangyi", "进入画中画")
                                // likeCount 1 marks picture-in-picture for onPause, onResume and
                                // startPlayEnter; open popups are dismissed and the controls
                                // hidden to fit the small window.
                                mViewModel.likeCount.set(1)
                                feedbackPop?.let {
                                    if (it.isShowing) {
                                        feedbackPop?.dismiss()
                                    }
                                }
                                moreDialog?.let {
                                    if (it.isShowing) {
                                        moreDialog?.dismiss()
                                    }
                                }
                                setNumDialog?.let {
                                    if (it.isShowing) {
                                        setNumDialog?.dismiss()
                                    }
                                }
                                moreDialog?.let { it2 ->
                                    it2.mSpeedDialog?.let { it3 ->
                                        if (it3.isShowing) {
                                            moreDialog?.mSpeedDialog?.dismiss()
                                        }
                                    }
                                }
                                playerManager!!.hideAllControls()
                                ivBack?.visibility = View.GONE
                            } else {
                                MLog.print(3, "wangyi", "进入22画中画")
                            }
                        }
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        MLog.debug("wangyi", "onPictureInPictureModeChanged：$isInPictureInPictureMode")
        // The middle button reflects the state: while playing it shows pause and sends
        // CONTROL_TYPE_PLAY, which the receiver handles as "pause now", then swaps the button.
        if (isInPictureInPictureMode) {
            val manager = playerManager
            if (manager != null) {
                if (manager.isPlaying()) {
                    updatePictureInPictureActions(R.drawable.ic_vod_pause_24dp, "", CONTROL_TYPE_PLAY, REQUEST_TYPE_PLAY)
                } else {
                    updatePictureInPictureActions(R.drawable.ic_vod_play_arrow_24dp, "", CONTROL_TYPE_PAUSE, REQUEST_TYPE_PAUSE)
                }
            } else {
                updatePictureInPictureActions(R.drawable.ic_vod_play_arrow_24dp, "", CONTROL_TYPE_PAUSE, REQUEST_TYPE_PAUSE)
            }
            mReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    MLog.debug("wangyi", "进入了")
                    if (ACTION_MEDIA_CONTROL != intent.action) {
                        return
                    }
                    val controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)
                    try {
                        if (controlType == CONTROL_TYPE_PLAY) {
                            MLog.print(3, "wangyi", "CONTROL_TYPE_PLAY")
                            if (playerManager != null) playerManager?.pause()
                            updatePictureInPictureActions(R.drawable.ic_vod_play_arrow_24dp, "", CONTROL_TYPE_PAUSE, REQUEST_TYPE_PAUSE)
                        } else if (controlType == CONTROL_TYPE_PAUSE) {
                            MLog.print(3, "wangyi", "CONTROL_TYPE_PAUSE")
                            if (playerManager != null) playerManager?.resume()
                            updatePictureInPictureActions(R.drawable.ic_vod_pause_24dp, "", CONTROL_TYPE_PLAY, REQUEST_TYPE_PLAY)
                        } else if (controlType == CONTROL_TYPE_LAST) {
                            MLog.print(3, "wangyi", "CONTROL_TYPE_LAST")
                            if (playerManager != null) {
                                // Rewind moves back 10 s, clamped at 0; from 4000 it seeks to 0.
                                if (playerManager!!.getCurrentPosition() - 10000 > 0) {
                                    playerManager!!.playerView.seekTo(playerManager!!.getCurrentPosition() - 10000)
                                } else {
                                    playerManager!!.playerView.seekTo(0)
                                }
                            }
                        } else if (controlType == CONTROL_TYPE_NEXT) {
                            MLog.print(3, "wangyi", "CONTROL_TYPE_NEXT")
                            if (playerManager != null) {
                                // Forward moves ahead 10 s, clamped at the duration.
                                if (playerManager!!.getCurrentPosition() + 10000 <= playerManager!!.duration) {
                                    playerManager!!.playerView.seekTo(playerManager!!.getCurrentPosition() + 10000)
                                } else {
                                    playerManager!!.playerView.seekTo(playerManager!!.duration)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The receiver is not exported, so only this app's PendingIntents reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MLog.print(3, "wangyi", "开始注册")
                this.registerReceiver(mReceiver, IntentFilter(ACTION_MEDIA_CONTROL), Context.RECEIVER_NOT_EXPORTED)
            } else {
                this.registerReceiver(mReceiver, IntentFilter(ACTION_MEDIA_CONTROL))
            }
        } else {
            // likeCount 2 leaves picture-in-picture mode for the pause and resume checks.
            mViewModel.likeCount.set(2)
            if (mReceiver != null) {
                unregisterReceiver(mReceiver)
                mReceiver = null
            }
            // CREATED means the activity is already stopped, as when the small window is
            // dismissed, so history is saved and the screen closes; STARTED means it returned to
            // full screen.
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                insertHistory()
                MLog.print(3, "wangyi", "退出X")
                finish()
            } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
                MLog.print(3, "wangyi", "退出")
                if (ivBack != null) ivBack!!.visibility = View.VISIBLE
                playerManager?.restoreControls()
            }
        }
    }

    /**
     * Builds rewind, play/pause and forward actions and applies them to the current params;
     * pipBuilder must already exist.
     */
    private fun updatePictureInPictureActions(@DrawableRes iconId: Int, title: String, controlType: Int, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val actions = ArrayList<RemoteAction>()

            // API 31 and later require a mutability flag on every PendingIntent;
            // FLAG_UPDATE_CURRENT replaces the extras of an existing intent with the same request
            // code.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            // 快退
            var intent = PendingIntent.getBroadcast(
                this, REQUEST_TYPE_NEXT,
                Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_LAST), flag
            )

            actions.add(
                RemoteAction(
                    Icon.createWithResource(this, R.drawable.ic_vod_fast_rewind_64dp), "", "", intent
                )
            )

            //播放/暂停 按钮
            val iconPlayPause = PendingIntent.getBroadcast(
                this, requestCode,
                Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType), flag
            )
            actions.add(
                RemoteAction(Icon.createWithResource(this, iconId), title, title, iconPlayPause)
            )

            // 快进
            intent = PendingIntent.getBroadcast(
                this, REQUEST_TYPE_LAST,
                Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_NEXT), flag
            )

            actions.add(RemoteAction(Icon.createWithResource(this, R.drawable.ic_vod_fast_forward_64dp), "", "", intent))
            pipBuilder!!.setActions(actions)
            setPictureInPictureParams(pipBuilder!!.build())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodInfoSelectPlayEvent) {
        // Jumps only when the selected episode differs, storing the skip flag for the page that
        // follows.
        if (currentPlayingPosition != event.position) {
            this.isDetailSkip = event.isSkip
            layoutManagers?.jumpToPosition(event.position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodInfoRecommendSkipEvent) {
        // start() already finishes running instances of this activity; finish() closes this one as
        // well.
        start(this, event.vodId)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodSelectorPlayEvent) {
        layoutManagers?.scrollToPosition(event.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodSelectSpeedEvent) {
        playerManager?.setSpeed(event.speed)
    }

    fun showIsOpenPipDialog() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_is_open_pip, null)
        val tvSure: TextView = view.findViewById(R.id.tv_sure)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
        val activity: Activity = this
        // Not cancelable by back or outside taps; only the two buttons close it.
        isOpenPipDialog = SimpleDialogUtil.createDialog(this, view, false)
        isOpenPipDialog!!.setCanceledOnTouchOutside(false)
        isOpenPipDialog!!.setCancelable(false)
        isOpenPipDialog!!.show()
        tvSure.setOnClickListener {
            isOpenPipDialog?.dismiss()
            try {
                // Opens the system picture-in-picture settings for this package; the exception is
                // caught since the screen may not resolve on every device.
                startActivity(Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", Uri.parse("package:" + activity.packageName)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        tvCancel.setOnClickListener { isOpenPipDialog?.dismiss() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshCollectionEvent) {
        // Ignored while this screen is on top, since its own taps already updated the icon
        // optimistically.
        if (ActivityManager.getInstance().topActivity == this) return
        MLog.debug("wangyi", "接收:")
        // event.first is the series id; second 1 means collected, any other value removed, with
        // the count adjusted by one.
        if (event.first == vod_id) {
            mViewModel.collected.set(true)
            if (event.second == 1) {
                vodDetailBean?.is_collect = 1
                vodDetailBean?.let {
                    it.collect_count = it.collect_count + 1 }
                viewHolder?.let {
                    vodDetailAdapter?.setCollectIcon(1, it, vodDetailBean)
                }

            } else {
                vodDetailBean?.is_collect = 0
                vodDetailBean?.let {
                    it.collect_count = it.collect_count - 1 }
                viewHolder?.let {
                    vodDetailAdapter?.setCollectIcon(2, it, vodDetailBean)
                }
            }
        }
    }

    fun setCurrentPlayingPosition(currentPlayingPosition: Int) {
        this.currentPlayingPosition = currentPlayingPosition
    }

    fun setVodDetailBean(vodDetailBean: VodItemBean?) {
        this.vodDetailBean = vodDetailBean
    }

    fun setVodCollectionList(vodCollectionList: ArrayList<VodCollectionBean>) {
        this.vodCollectionList = vodCollectionList
    }

    fun setLookHistoryEntry(lookHistoryEntry: LookHistoryEntry?) {
        this.lookHistoryEntry = lookHistoryEntry
    }

    fun getCurrentPlayingPosition(): Int {
        return currentPlayingPosition
    }

    fun isDetailSkip(): Boolean {
        return isDetailSkip
    }

    fun setDetailSkip(detailSkip: Boolean) {
        isDetailSkip = detailSkip
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: PaySuccessEvent) {
        if (goldBuyDialog != null) {
            if (goldBuyDialog!!.isShowing) {
                goldBuyDialog?.dismiss()
                goldBuyDialog = null
            }
        }
        // Value 1 retries the coin unlock for the current episode; 2 passes isAll, so
        // requstGoldUnLock unlocks everything from here onward locally.
        if (event.value == 1) {
            isCanGoldAndUnLock(1, vodCollectionList[currentPlayingPosition], false)
        } else if (event.value == 2) {
            isCanGoldAndUnLock(1, vodCollectionList[currentPlayingPosition], true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: HomeVodDetailAdDownEndEvent) {
        if (vodDetailBean != null) {
            // Sets today's ad count to the daily limit, so later ad unlock taps in
            // requstGoldUnLock return at once.
            AppUtils.setCollectionAdLook(vodDetailBean!!.collection_ad_num)
        }
        vodDetailAdapter?.showAdUnlockPrompt(viewHolder)
    }
}
