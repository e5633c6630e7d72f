/*
 * Shows a paged three-column grid of videos for one channel, narrowed by six rows of filter tabs.
 * The tab rows come from FilterApi and are cached under "cache_filter_tab", so a cached copy can
 * fill them before the network answers. Filling the rows, or tapping any tab, writes into the
 * shared wrapFilterBean and asks FilterResultApi for page 1 again; load-more asks for the next
 * page. initView must run first, because it reads the channel and builds the adapters, and
 * initData then attaches listeners and starts the requests. Exposure and click statistics go out
 * through StatsUtil using one shared statsBean.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.FilterApi
import com.jalrilio.duanju.http.api.FilterResultApi
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.TheaterApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.AppBarStateChangeListener
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.ScroolTopEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
import com.google.android.material.appbar.AppBarLayout
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own tab listener, refresh and load-more listener, grid item click listener
 * and status-page host.
 */
class FilterFragment : TitleBarFragment<AppActivity>(), TabAdapter.OnTabListener,
        OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, StatusAction {
    companion object {
        /**
         * The bean is stored under "channel_bean", and initView reads it back with the same key,
         * so the two keys must match.
         */
        fun newInstance(bean: TheaterApi.ChannelBean): FilterFragment {
            val fragment = FilterFragment()
            val arguments = Bundle()
            arguments.putSerializable("channel_bean", bean)
            fragment.arguments = arguments
            return fragment
        }
    }
    /**
     * apiStats reads channelBean.id, so initView must assign it first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channelBean: TheaterApi.ChannelBean
    /**
     * Each view is looked up on first use; because the types are nullable, a missing view turns
     * the later ?. calls into no-ops.
     */
    private val appBarLayout: AppBarLayout? by lazy{findViewById(R.id.appbarLayout)}
    private val topLayoutView: LinearLayout? by lazy{findViewById(R.id.llTop)}
    private val rlTitleView: RelativeLayout? by lazy{findViewById(R.id.rl_title)}
    private val hintView: TextView? by lazy{findViewById(R.id.tvbarTitle)}
    private val themeTabView: RecyclerView? by lazy{findViewById(R.id.rv_theme_tab)}
    private val backgroundTabView: RecyclerView? by lazy{findViewById(R.id.rv_background_tab)}
    private val audienceTabView: RecyclerView? by lazy{findViewById(R.id.rv_audience_tab)}
    private val localTabView: RecyclerView? by lazy{findViewById(R.id.rv_local_tab)}
    private val newtimeTabView: RecyclerView? by lazy{findViewById(R.id.rv_newtime_tab)}
    private val sortTabView: RecyclerView? by lazy{findViewById(R.id.rv_sort_tab)}
    private val mStatusLayout: StatusLayout? by lazy{findViewById(R.id.status_layout)}
    private val refreshLayout: SmartRefreshLayout? by lazy{findViewById(R.id.smart_refresh)}
    private val recyclerView: RecyclerView? by lazy{findViewById(R.id.recycler_view)}
    private var adapter: ItemVodOneThirdAdapter? = null
    private var themeTabAdapter: TabAdapter? = null
    private var backgroundTabAdapter: TabAdapter? = null
    private var audienceTabAdapter: TabAdapter? = null
    private var localTabAdapter: TabAdapter? = null
    private var newtimeTabAdapter: TabAdapter? = null
    private var sortTabAdapter: TabAdapter? = null
    /**
     * The one mutable query state: tab choices, the page number pn, and the default tip used for
     * the collapsed hint text.
     */
    private val wrapFilterBean = FilterResultApi.WrapFilterBean()
    override fun getLayoutId(): Int {
        return R.layout.filter_fragment
    }

    override fun onHttpStart(api: IRequestApi) {
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    override fun initData() {
        // An empty theme row means initView found no cached tabs, so a dialog covers the wait for
        // the network.
        if (themeTabAdapter?.getCount() == 0) showDialog()
        apiStats()
        apiFilterList()
        // Listeners are attached only here, so tab data set from the cache in initView does not
        // reach onTabSelected.
        themeTabAdapter?.listener = this
        backgroundTabAdapter?.listener = this
        audienceTabAdapter?.listener = this
        localTabAdapter?.listener = this
        newtimeTabAdapter?.listener = this
        sortTabAdapter?.listener = this
    }

    override fun initView() {
        // EventBus throws on a second registration of the same subscriber, so the check keeps a
        // repeated initView safe.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // If the argument is missing, casting null to this non-null type throws at once.
        channelBean = arguments?.getSerializable("channel_bean") as TheaterApi.ChannelBean
        rlTitleView?.setOnClickListener {
            //恢复展开
            appBarLayout?.setExpanded(true)
        }
        //设置滑动监听
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // When expanded, and in the in-between state, the full tab rows show; when collapsed,
            // the rows hide and the one-line filter summary shows instead.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state === State.EXPANDED) {
                    //展开状态
                    hintView?.visibility = View.GONE
                    topLayoutView?.visibility = View.VISIBLE
                } else if (state === State.COLLAPSED) {
                    //折叠状态
                    hintView?.visibility = View.VISIBLE
                    topLayoutView?.visibility = View.GONE
                } else {
                    //中间状态
                    hintView?.visibility = View.GONE
                    topLayoutView?.visibility = View.VISIBLE
                }
            }
        })
        // Each row gets its own adapter, and onTabSelected tells the rows apart by comparing the
        // parent RecyclerView.
        themeTabAdapter = TabAdapter(attachActivity!!, TabAdapter.TAB_TYPE_FILTER, false)
        themeTabView?.setAdapter(themeTabAdapter)
        backgroundTabAdapter = TabAdapter(attachActivity!!, TabAdapter.TAB_TYPE_FILTER, false)
        backgroundTabView?.setAdapter(backgroundTabAdapter)
        audienceTabAdapter = TabAdapter(attachActivity!!, TabAdapter.TAB_TYPE_FILTER, false)
        audienceTabView?.setAdapter(audienceTabAdapter)
        localTabAdapter = TabAdapter(attachActivity!!, TabAdapter.TAB_TYPE_FILTER, false)
        localTabView?.setAdapter(localTabAdapter)
        newtimeTabAdapter = TabAdapter(attachActivity!!, TabAdapter.TAB_TYPE_FILTER, false)
        newtimeTabView?.setAdapter(newtimeTabAdapter)
        sortTabAdapter = TabAdapter(attachActivity!!, TabAdapter.TAB_TYPE_FILTER, false)
        sortTabView?.setAdapter(sortTabAdapter)
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        // Both !! fail if the fragment is not attached or the divider drawable cannot be loaded.
        decoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_grid_divider)!!)
        recyclerView?.addItemDecoration(decoration)
        adapter = ItemVodOneThirdAdapter(context!!)
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)

        //读取缓存
        val locaBeans = MineSpUtils.getList("cache_filter_tab", FilterApi.FilterBean::class.java)
        // With cached tabs, the rows fill and the first results request starts without waiting for
        // FilterApi.
        if(locaBeans.size > 0) loadFilterTab(locaBeans)
    }

    private fun apiFilterList(){
        // netErrorPage shows an error only when no tabs have loaded, so a cached screen stays
        // visible while offline.
        if (!NetworkUtils.isConnected()) {
            netErrorPage()
            return
        }
        EasyHttp.post(this)
            .api(FilterApi())
            .request(object : HttpCallbackProxy<HttpData<List<FilterApi.FilterBean>>>(this){
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    netErrorPage()
                }

                override fun onHttpSuccess(result: HttpData<List<FilterApi.FilterBean>>) {
                    super.onHttpSuccess(result)
                    result.data?.let {
                        // Tabs are filled only if the cache did not fill them already, which keeps
                        // the user's current selection and avoids a second page-1 request; the
                        // cache is still overwritten so the next start uses the fresh list.
                        if(themeTabAdapter?.getCount() == 0) {
                            loadFilterTab(it)
                        }
                        //缓存
                        MineSpUtils.saveList("cache_filter_tab", it)
                    }
                }
            })
    }

    /**
     * pages from 1
     */
    fun apiFilterResult(refresh:Boolean = true) {
        // A refresh resets pn to 1 and turns load-more back on; load-more raises pn before
        // sending, so after a refresh two load-mores request pages 2 and then 3.
        if (refresh) {
            showDialog()
            wrapFilterBean.pn = 1
            refreshLayout?.setNoMoreData(false)
        } else {
            wrapFilterBean.pn = wrapFilterBean.pn + 1
        }
        EasyHttp.post(this)
            .api(FilterResultApi().fromFilter(wrapFilterBean))
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(this){
                // loadData sets this for an empty load-more page, and onHttpEnd reads it to close
                // the footer.
                var noMoreData = false

                // An empty list means an empty page on refresh and the end of data on load-more;
                // otherwise a refresh replaces the grid and load-more appends to it.
                fun loadData(result: HttpData<List<VodDataBean>>) {
                    hideDialog()
                    if(refresh)  refreshLayout?.finishRefresh()
                    result.data?.toMutableList()?.let {
                        if (it.size == 0) {
                            if(refresh) {
                                showEmpty()
                            }else {
                                noMoreData = true
                                refreshLayout?.setNoMoreData(true)
                            }
                        } else {
                            showComplete()
                            if(refresh) adapter?.replaceItems(it) else adapter?.addItems(it)
                        }
                    } ?: run {if(refresh) showEmpty()}
                }

                override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
                    super.onHttpSuccess(result)
                    // On refresh the list goes through FunUtil.preloadImages and is shown from its
                    // callback. Load-more pages are shown directly.
                    if(refresh) {
                        // preloadImages runs only on a list, so a null refresh result goes
                        // straight to loadData to show the empty page.
                        if (result.data == null) loadData(result)
                        result.data?.let { list->
                            FunUtil.preloadImages(list){
                                loadData(result)
                            }
                        }
                    }else {
                        loadData(result)
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // On refresh this can run before the preload callback calls loadData, which
                    // then calls hideDialog again.
                    hideDialog()
                    if(!refresh) {
                        // noMoreData is already set at this point, because on load-more loadData
                        // runs inside onHttpSuccess without any preload step.
                        if (noMoreData) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout?.finishLoadMore()
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    if(refresh) refreshLayout?.finishRefresh()
                    // Retry always starts again from page 1.
                    showError(object : StatusLayout.OnRetryListener{
                        override fun onRetry(layout: StatusLayout) {
                            apiFilterResult(true)
                        }
                    })
                }
            })
    }

    /**
     * Groups are matched to rows by their place in the list, 0 through 5 from theme to sort, and
     * any extra group is ignored.
     */
    fun loadFilterTab(beans:List<FilterApi.FilterBean>?){
        beans?.let { b ->
            showComplete()
            for (i in b.indices) {
                when (i) {
                    0 -> themeTabAdapter?.setData(b.get(i).data.toMutableList())
                    1 -> backgroundTabAdapter?.setData(b.get(i).data.toMutableList())
                    2 -> audienceTabAdapter?.setData(b.get(i).data.toMutableList())
                    3 -> localTabAdapter?.setData(b.get(i).data.toMutableList())
                    4 -> newtimeTabAdapter?.setData(b.get(i).data.toMutableList())
                    5 -> sortTabAdapter?.setData(b.get(i).data.toMutableList())
                }
            }
            // The tip joins the first item of the theme group, the second of the background group
            // and the third of the audience group with dots, so at least three groups with enough
            // items each are needed or indexing throws.
            wrapFilterBean.defaultTip = "${b[0].data[0]}.${b[1].data[1]}.${b[2].data[2]}"
            hintView?.text = wrapFilterBean.buildDisplayText()
            // Filling the tabs always starts a fresh page-1 search with the current filter.
            apiFilterResult()
        }
    }

    fun netErrorPage(){
        // When tabs are already shown, nothing changes; otherwise the error page retries the tab
        // request, not the results request.
        if(themeTabAdapter?.getCount() == 0) {
            hideDialog()
            showError(object : StatusLayout.OnRetryListener{
                override fun onRetry(layout: StatusLayout) {
                    apiFilterList()
                }
            })
        }
    }

    /**
     * Exposure and click reports share this bean, and each report overwrites vod_id before
     * sending.
     */
    var statsBean = StatsApi.WrapStasBean()
    fun apiStats(){
        statsBean.tj_code = "50001"
        statsBean.data_pid = channelBean.id
        // The callback gets the exposed item positions and joins their ids with commas: positions
        // [0, 2] holding ids 11 and 15 give "11,15".
        StatsUtil.trackItemShow(recyclerView!!) {
            MLog.info("==========>>> 曝光item position " + it)
            val builder = StringBuilder()
            for (i in 0 until it.size) {
                if (i != 0) {
                    builder.append(",")
                }
                // Each position indexes the adapter's current list, so it must still be in range
                // when the callback fires.
                val x = adapter?.currentItems()!![it.get(i)]
                builder.append(x.id.toString())
            }
            statsBean.vod_id = builder.toString()
            StatsUtil.reportStatsExposure(attachActivity!!, statsBean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listeners and unregistering the bus stops callbacks into this fragment
        // after it is destroyed.
        themeTabAdapter?.listener = null
        localTabAdapter?.listener = null
        backgroundTabAdapter?.listener = null
        audienceTabAdapter?.listener = null
        newtimeTabAdapter?.listener = null
        sortTabAdapter?.listener = null
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // The position indexes the adapter's current items, the same list used for exposure ids.
        val bean = adapter?.currentItems()?.get(position) as VodDataBean
        MLog.info("==============>>>> 点击了 " + bean)
        HomeVodCacheDetailActivity.start(context!!, bean.id)
        statsBean.vod_id = bean.id.toString()
        StatsUtil.reportStatsClick(attachActivity!!, statsBean)
    }

    override fun onLoadMore(smartRefreshLayout: RefreshLayout) {
        // The request is delayed by 1000 ms, and it is skipped if no adapter exists.
        postDelayed(
            {
                if (adapter != null) {
                    apiFilterResult(false)
                }
            }, 1000)
    }

    override fun onRefresh(smartRefreshLayout: RefreshLayout) {
        postDelayed(
            {
                // The grid is emptied before the page-1 request, so it stays blank until the new
                // results arrive.
                adapter?.clearItems()
                apiFilterResult()
            }, 1000)
    }

    /**
     * 界面可见
     */
    var mResume:Boolean = false
    override fun onResume() {
        super.onResume()
        // mResume lets only a visible fragment react to ScroolTopEvent.
        mResume = true
    }

    /**
     * 界面隐藏
     */
    override fun onPause() {
        super.onPause()
        mResume = false
    }

    /**
     * MAIN delivery lets the handler scroll the RecyclerView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventScroolTop(event: ScroolTopEvent) {
        if(mResume) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * Position 0 in each row clears that filter; other positions in the first four rows use the
     * item's text.
     */
    override fun onTabSelected(parent: RecyclerView?, position: Int): Boolean {
        when(parent) {
            themeTabView -> {
                wrapFilterBean.theme = if (position == 0) "" else themeTabAdapter?.getItem(position).toString()
            }
            backgroundTabView -> {
                wrapFilterBean.background = if (position == 0) "" else backgroundTabAdapter?.getItem(position).toString()
            }
            audienceTabView -> {
                wrapFilterBean.audience = if (position == 0) "" else audienceTabAdapter?.getItem(position).toString()
            }
            localTabView -> {
                wrapFilterBean.show_local = if (position == 0) "" else localTabAdapter?.getItem(position).toString()
                // For the local row, positions 1 to 3 give "0" to "2", and any other position
                // gives "".
                wrapFilterBean.local = (when(position) {
                    1 -> "0"
                    2 -> "1"
                    3 -> "2"
                    else -> ""
                })
            }
            newtimeTabView -> {
                // Positions 1 to 4 map to "7", "14", "30" and "90", for example position 2 gives
                // "14"; any position outside 0 to 4 leaves the old value in place.
                when(position) {
                    1 -> wrapFilterBean.new_time = "7"
                    2 -> wrapFilterBean.new_time = "14"
                    3 -> wrapFilterBean.new_time = "30"
                    4 -> wrapFilterBean.new_time = "90"
                    0 -> wrapFilterBean.new_time = ""
                }
            }
            sortTabView -> {
                // Position 1 sorts by "vod_time" and 2 by "view_count"; any position above 2
                // leaves the old sort in place.
                when(position) {
                    1 -> wrapFilterBean.sort = "vod_time"
                    2 -> wrapFilterBean.sort = "view_count"
                    0 -> wrapFilterBean.sort = ""
                }
            }
        }
        // Every selection updates the summary text and reloads from page 1, and returning true
        // tells the adapter the selection was accepted.
        hintView?.text = wrapFilterBean.buildDisplayText()
        apiFilterResult()
        return true
    }
}
