/*
 * Shows a vertical, page-by-page feed of sample videos in a RecyclerView driven by
 * ViewPagerLayoutManager. initData builds the layout manager and adapter, loads ten sample items,
 * then attaches paging and scroll listeners, so both lateinit fields exist before any callback
 * reads them. Selecting a page updates currentActivePosition and calls startPlay, which stores the
 * view holder tagged on the first attached child. Scrolling near the end appends five more samples
 * and shows a toast.
 */
package com.jalrilio.duanju.ui.fragment

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.vm.BaseVmFragment
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.HomeListAdapter
import com.jalrilio.duanju.ui.bean.VideoItem
import com.jalrilio.duanju.ui.viewmodel.HomeViewModel
import xyz.telrefen.player.mini.viewpagerlayoutmanager.OnViewPagerListener
import xyz.telrefen.player.mini.viewpagerlayoutmanager.ViewPagerLayoutManager

/**
 * 首页内容界面
 */
class HomeFragment : BaseVmFragment<HomeActivity, HomeViewModel>() {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment();
        }
    }

    // 界面组件
    private val rvHomeList by lazy { findViewById<RecyclerView>(R.id.rv_home_list) }

    // 适配器
    private lateinit var videoAdapter: HomeListAdapter

    private lateinit var layoutManagers: ViewPagerLayoutManager

    /**
     * Holder stored by startPlay from the first attached child's tag; null until a page has been
     * played.
     */
    private var viewHolder: HomeListAdapter.VideoViewHolder? = null

    // 当前播放位置
    private var currentActivePosition = 0

    override fun getLayoutId(): Int = R.layout.home_fragment

    override fun initView() {

    }

    override fun isStatusBarEnabled() = true

    override fun isStatusBarDarkFont() = false

    override fun createObserver() {

    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Order matters: setupRecyclerView sets layoutManagers and videoAdapter, which loadInitialData
     * and setupScrollListener then use, so running either of them first would throw
     * UninitializedPropertyAccessException.
     */
    override fun initData() {
        setupRecyclerView()

        loadInitialData()

        setupScrollListener()
    }

    /**
     * 设置RecyclerView基础配置
     */
    private fun setupRecyclerView() {
        // Vertical, non-reversed paging layout, kept in a field because setupScrollListener and
        // handlePreload both read it.
        layoutManagers = ViewPagerLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
        rvHomeList?.layoutManager = layoutManagers

        // 初始化适配器
        videoAdapter = HomeListAdapter(onVideoActionListener = object : HomeListAdapter.OnVideoActionListener{
            override fun onItemClick(videoItem: VideoItem, position: Int) {

            }

            override fun onLikeClick(videoItem: VideoItem, position: Int) {

            }

            override fun onCommentClick(videoItem: VideoItem, position: Int) {

            }
        })
        rvHomeList?.apply {
            layoutManager = layoutManagers
            adapter = videoAdapter

            // Lets RecyclerView skip measuring itself again when only its items change.
            setHasFixedSize(true)
            setItemAnimator(null)  // 禁用动画
            overScrollMode = View.OVER_SCROLL_NEVER  // 禁用过度滚动效果

            // 隐藏滚动条
            isVerticalScrollBarEnabled = false
        }
    }

    /**
     * 设置滚动监听器
     * 实现预加载和视频播放控制
     */
    private fun setupScrollListener() {

        layoutManagers.setOnViewPagerListener(object : OnViewPagerListener{
            override fun onPageSelected(position: Int, flag: Boolean) {
                MLog.debug("wangyi", "onPageSelected：$position");
                // 播放视频
                if (currentActivePosition == position) return
                // currentActivePosition starts at 0, so selecting the first page returns early;
                // page 0 is started from onInitComplete instead.
                currentActivePosition = position;
                startPlay(position)
            }

            override fun onPageChanged(flag: Boolean, position: Int) {
                MLog.debug("wangyi", "onPageRelease:$flag--$position");

                if (currentActivePosition == position) return;

            }

            // Starts page 0 directly, because onPageSelected skips the position already held in
            // currentActivePosition.
            override fun onInitComplete() {
                MLog.debug("wangyi", "onInitComplete");
                // 开始播放
                startPlay(0)
            }

        })

        rvHomeList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll callback, so the end-of-list check repeats throughout
                // scrolling.
                handlePreload()
            }
        })
    }


    /**
     * 处理预加载逻辑
     * 当滚动到接近列表末尾时，提前加载更多数据
     */
    private fun handlePreload() {
        val lastVisiblePosition = layoutManagers.findLastVisibleItemPosition()

        // With 10 items the threshold is 7, so once position 7 or later is visible, five items are
        // appended; that makes 15 items and raises the threshold to 12.
        if (lastVisiblePosition >= (layoutManagers.itemCount - 3)) {
            loadMoreData()
        }
    }

    /**
     * 加载初始数据
     */
    private fun loadInitialData() {
        // Ten sample items make up the first set shown.
        val initialVideos = VideoItem.getSampleVideos(10)
        videoAdapter.setItems(initialVideos)
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        val currentCount = videoAdapter.itemCount
        // 生成新的视频数据
        val newVideos = VideoItem.getSampleVideos(5)

        // Adds five new samples to the adapter, and the toast below reports that count.
        videoAdapter.appendItems(newVideos)

        // 显示加载提示
        Toast.makeText(requireActivity(), "加载了 ${newVideos.size} 个新视频", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun startPlay(position: Int) {
        // Reads the tag of child 0, the first view currently attached to the list, and casts it to
        // VideoViewHolder; a missing tag or one of another type makes the cast throw.
        viewHolder = rvHomeList!!.getChildAt(0).getTag() as HomeListAdapter.VideoViewHolder
    }
}
