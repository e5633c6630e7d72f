/*
 * Connects the ViewModel's recommendations to a vertical ViewPager2 and to the shared player
 * manager. createObserver appends each batch to the adapter and records each item's play url in
 * urlMap under its page index. startPlay then pauses every player, prepares the window around the
 * page from urlMap, plays the page and rebinds it. Tab switches reach the fragment through the
 * static current reference and handleSelection, and lifecycle changes through onResume and
 * onPause. The adapter reports seeks, retries and taps through adapterCallbacks.
 */
package com.jalrilio.duanju.ui.home.cache.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.media3.common.Player
import androidx.viewpager2.widget.ViewPager2
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.vm.BaseVmFragment
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SearchActivity
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.duanju.ui.home.cache.ui.adapter.SinglePlayerCacheVideoAdapter
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailInfoActivity
import com.jalrilio.duanju.ui.viewmodel.HomeViewModel
import com.jalrilio.duanju.widget.PlayerView

/**
 * The home tab: a full-screen vertical pager over recommended vods, each playing its shown
 * episode from the video cache. Players come from VideoPlayerManager, which keeps one around the
 * current page and the pages beside it. Paging to the third-last item loads more recommendations.
 */
class HomeCacheFragment : BaseVmFragment<HomeActivity, HomeViewModel>() {

    companion object {

        /**
         * The fragment on screen, for [handleSelection].
         */
        private var current: HomeCacheFragment? = null

        fun newInstance(): HomeCacheFragment {
            return HomeCacheFragment()
        }

        /**
         * The home tab was selected (true) or left (false): playback resumes or pauses.
         */
        @JvmStatic
        fun handleSelection(selected: Boolean?): Any {
            // current is set in initData and onResume, and onDestroy clears it only when it still
            // points to that fragment. With no fragment nothing happens, and a null selected
            // counts as leaving the tab, so playback pauses.
            val fragment = current ?: return Unit
            if (selected == true) {
                fragment.resumePlay()
            } else {
                fragment.pausePlay()
            }
            return Unit
        }
    }

    private val rvHomeList: ViewPager2? by lazy { findViewById(R.id.rv_home_list) }
    private val ivHomeSearch: ImageView? by lazy { findViewById(R.id.iv_home_search) }
    private val loadingProgress: ProgressBar? by lazy { findViewById(R.id.loadingProgress) }
    private val rlError: RelativeLayout? by lazy { findViewById(R.id.rlError) }
    private val btnRetry: Button? by lazy { findViewById(R.id.btn_retry) }

    private lateinit var playerManager: VideoPlayerManager
    private var videoAdapter: SinglePlayerCacheVideoAdapter? = null
    /**
     * Handed to the adapter at creation. startPlay and onItemClick read it by page index.
     */
    private val videoList: MutableList<VodRecommendBean> = ArrayList()

    /**
     * Page index to play url, the window VideoPlayerManager prepares players from.
     */
    private val urlMap: MutableMap<Int, String> = HashMap()
    /**
     * Starts at 0, so the pager's first onPageSelected(0) is ignored, and page 0 starts playing
     * from the first batch instead.
     */
    private var currentPosition = 0

    override fun getLayoutId(): Int = R.layout.home_fragment_cache

    override fun isStatusBarEnabled() = true

    override fun isStatusBarDarkFont() = false

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun createObserver() {
        // 1 hides the loading and error views, 2 shows the retry view unless items are showing.
        mViewModel.loadState.observe(this) { loadState: Int? ->
            loadingProgress?.visibility = View.GONE
            when (loadState) {
                1 -> rlError?.visibility = View.GONE
                2 -> if (videoList.isEmpty()) rlError?.visibility = View.VISIBLE
            }
        }
        // Each batch is appended; the first batch starts playback on page 0.
        mViewModel.recommendList.observe(this) { list: List<VodRecommendBean>? ->
            if (list.isNullOrEmpty()) {
                return@observe
            }
            // Read before anything is appended, so it is true only for the first non-empty batch.
            val first = videoList.isEmpty()
            val start = videoList.size
            for (i in list.indices) {
                // With 10 items showing, a batch of 5 maps pages 10 to 14 to their urls.
                urlMap[start + i] = list[i].show_collection_play_url
            }
            videoAdapter?.addVideos(list)
            if (first) {
                // Posted so that playback starts after the pager has taken in the new items.
                rvHomeList?.post { startPlay(0) }
            }
        }
    }

    override fun initView() {
        playerManager = VideoPlayerManager.acquire(requireContext().applicationContext)
        videoAdapter = SinglePlayerCacheVideoAdapter(videoList, requireContext(), playerManager, adapterCallbacks)
        videoAdapter?.setOnVideoClickListener(videoClicks)
        rvHomeList?.adapter = videoAdapter
        // One page is kept off screen on each side of the current page.
        rvHomeList?.offscreenPageLimit = 1
        rvHomeList?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the page that is already playing does nothing. This also skips the
                // initial page 0.
                if (currentPosition == position) {
                    return
                }
                startPlay(position)
                // Loads more when the third-last page is reached.
                if (position >= videoList.size - 3 && mViewModel.loadMore.get() != true) {
                    // With 10 items, reaching page 7 requests more. While loadMore is true, no
                    // further request is made.
                    mViewModel.loadMore.set(true)
                    mViewModel.getRecommendList(false, attachActivity as AppActivity, this@HomeCacheFragment)
                }
            }
        })
        setOnClickListener(R.id.iv_home_search, R.id.btn_retry)
    }

    override fun initData() {
        // Registered here so handleSelection can reach this fragment even before onResume.
        current = this
        loadingProgress?.visibility = View.VISIBLE
        mViewModel.getRecommendList(true, attachActivity as AppActivity, this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view === ivHomeSearch) {
            SearchActivity.start(requireActivity(), ArrayList())
        } else if (view === btnRetry) {
            rlError?.visibility = View.GONE
            loadingProgress?.visibility = View.VISIBLE
            mViewModel.getRecommendList(true, attachActivity as AppActivity, this)
        }
    }

    /**
     * Prepares players around position and plays it, then rebinds the page so its view takes the
     * player.
     */
    fun startPlay(position: Int) {
        // Out-of-range positions do nothing, including any position while the list is still empty.
        if (position < 0 || position >= videoList.size) {
            return
        }
        currentPosition = position
        // Every player pauses first, so only the target plays after playAt.
        playerManager.pauseAll()
        playerManager.prepareWindow(position, urlMap, false)
        playerManager.playAt(position)
        videoAdapter?.notifyItemChanged(position)
    }

    fun pausePlay() {
        playerManager.pauseAt(currentPosition)
    }

    fun resumePlay() {
        // The isResumed check stops a tab selection from starting playback while the fragment is
        // paused.
        if (isResumed) {
            playerManager.playAt(currentPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        current = this
        // Resuming the fragment counts as selecting the tab.
        handleSelection(true)
    }

    override fun onPause() {
        super.onPause()
        handleSelection(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A newer instance may already hold current, so only this fragment's own reference is
        // cleared.
        if (current === this) {
            current = null
        }
        // Detaching the adapter lets the pager release its page views.
        rvHomeList?.adapter = null
    }

    /**
     * Like and collect taps go to the server as an add, or as a remove when already set; a title
     * tap opens the drama's info at the episode shown, a tag tap that topic's list.
     */
    private val videoClicks = object : SinglePlayerCacheVideoAdapter.OnVideoClickListener {

        override fun onPlayClick(vod: VodRecommendBean, position: Int) {}

        override fun onLikeClick(vod: VodRecommendBean, position: Int, likeIcon: ImageView?, likeCount: TextView?) {
            if (vod.is_like == 1) {
                mViewModel.getLikeDel(attachActivity!!, this@HomeCacheFragment, vod, likeIcon, likeCount)
            } else {
                mViewModel.getLikeAdd(attachActivity!!, this@HomeCacheFragment, vod, likeIcon, likeCount)
            }
        }

        override fun onCollectClick(vod: VodRecommendBean, position: Int, collectIcon: ImageView?, collectCount: TextView?) {
            if (vod.is_collect == 1) {
                mViewModel.apiCollectionDel(attachActivity!!, this@HomeCacheFragment, vod, collectIcon, collectCount)
            } else {
                mViewModel.apiCollectionAdd(attachActivity!!, this@HomeCacheFragment, vod, collectIcon, collectCount)
            }
        }

        override fun onMoreClick(vod: VodRecommendBean, position: Int) {}

        override fun onTitleClick(vod: VodRecommendBean, position: Int) {
            // show_collection is passed minus one, as a 0-based index: showing episode 3 opens
            // index 2.
            HomeVodDetailInfoActivity.start(requireContext(), vod.id, vod.show_collection - 1, vod.show_collection_id, true)
        }

        override fun onTagClick(tag: String) {
            attachActivity?.startContainerActivity(tag, SingleRankFragment::class.java.canonicalName, Bundle().apply {
                putString("topic_name", tag)
                putInt("topic_id", 0)
            })
        }
    }

    private val adapterCallbacks = object : SinglePlayerCacheVideoAdapter.ReelAdapterCallbacks {

        override fun onPlayerBound(holder: SinglePlayerCacheVideoAdapter.VideoViewHolder, position: Int, player: Player?) {
            MLog.debug("home cache player bound: $position")
        }

        override fun onSeekStart() {}

        override fun onSeekTo(position: Int, progressMs: Long) {
            // The seek goes to that page's player, which need not be the current page's.
            playerManager.seekTo(position, progressMs)
        }

        override fun onRetry(position: Int) {
            // The page's player is reset before startPlay prepares it again.
            playerManager.resetAt(position)
            startPlay(position)
        }

        override fun onPause() {
            pausePlay()
        }

        override fun onTouch(position: Int, event: MotionEvent) {}

        override fun onLongPress(position: Int) {}

        /**
         * A tap opens the vod's detail at the episode shown here.
         */
        override fun onItemClick(position: Int) {
            if (position < 0 || position >= videoList.size) {
                return
            }
            val vod = videoList[position]
            val player = playerManager.playerAt(position)
            // The player's playback position is passed along so the detail screen can continue
            // from there. It is 0 when the page has no player.
            HomeVodCacheDetailActivity.start(
                requireContext(), vod.id, vod, true, vod.show_collection - 1,
                player?.currentPosition ?: 0L, true
            )
        }

        override fun formatTime(timeMs: Long): String {
            return PlayerView.formatTime(timeMs.toInt())
        }

        override fun isAutoPlayEnabled(): Boolean = true

        // Falls back to the last started page when the pager view is gone.
        override fun getCurrentPosition(): Int = rvHomeList?.currentItem ?: currentPosition

        override fun onThemeSelected(theme: String) {}
    }
}
