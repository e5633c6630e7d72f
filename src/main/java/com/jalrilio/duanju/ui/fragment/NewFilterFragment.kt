/*
 * Shows a channel's videos in a three-column grid, first filled from a list kept in MineSpUtils
 * and then reloaded from the network. initData reads the channel from the arguments, sets up
 * exposure stats, and calls the filter request. When that request succeeds, the filter-result
 * request runs: its first page replaces the grid and is saved back to MineSpUtils, and later pages
 * are appended. Pull-to-refresh and load-more both call the same result method after a one-second
 * delay, sharing one page counter that is reset, advanced, or rolled back on failure.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.view.View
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
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.ScroolTopEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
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

class NewFilterFragment : TitleBarFragment<AppActivity>(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener,
    StatusAction {

    /**
     * True only between onResume and onPause, so a scroll-to-top event moves the list only while
     * this fragment is in front.
     */
    var mResume = false

    companion object {

        /**
         * The bean is stored under "channel_bean", the key initData reads back and casts, so a
         * fragment created without this method has no channel to read.
         */
        fun newInstance(bean: TheaterApi.ChannelBean): NewFilterFragment {
            val fragment = NewFilterFragment()
            val bundle = Bundle()
            bundle.putSerializable("channel_bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.smart_refresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recycler_view) }

    private var adapter: ItemVodOneThirdAdapter? = null
    lateinit var channelBean: TheaterApi.ChannelBean


    override fun getLayoutId(): Int {
        return R.layout.new_filter_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    override fun initData() {
        // The cast to a non-null type throws if the argument is missing.
        channelBean = arguments?.getSerializable("channel_bean") as TheaterApi.ChannelBean

        // Must run after channelBean is set, because apiStats copies channelBean.id into the stats
        // bean.
        apiStats()

        // The sort is set once here and sent with every page, because fromFilter sends
        // wrapFilterBean as the request.
        wrapFilterBean.sort = "vod_time"
        // The loading dialog appears only when the saved list left the grid empty; if adapter is
        // null the comparison is false and no dialog appears.
        if (adapter?.size() == 0) showDialog()
        apiFilterList()
    }

    override fun initView() {
        // context!! throws if the fragment is not attached when the views are built.
        adapter = ItemVodOneThirdAdapter(context!!).apply { setOnItemClickListener(this@NewFilterFragment) }
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        val decoration = DividerItemDecoration(
            context,
            DividerItemDecoration.HORIZONTAL
        ).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.shape_grid_divider
                )!!
            )
        }
        recyclerView?.addItemDecoration(decoration)
        recyclerView?.adapter = adapter
        // Filling the grid from the saved list first gives the user something to see before the
        // network answers.
        adapter?.replaceItems(MineSpUtils.getTheaterNew(VodDataBean::class.java))
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // The check prevents a second registration, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * The filter list itself is never used: any non-null data starts the result request, and null
     * data ends the flow without showing content or an error.
     */
    private fun apiFilterList() {
        if (!NetworkUtils.isConnected()) {
            netErrorPage()
            return
        }
        EasyHttp.post(this)
            .api(FilterApi())
            .request(object : HttpCallbackProxy<HttpData<List<FilterApi.FilterBean>>>(this) {
                override fun onHttpSuccess(result: HttpData<List<FilterApi.FilterBean>>) {
                    super.onHttpSuccess(result)
                    result.data?.let {
                        showComplete()
                        apiFilterResult()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    netErrorPage()
                }

                override fun onHttpEnd(api: IRequestApi) {
                }

            })
    }

    /**
     * wrapFilterBean is shared by all result requests and holds the page number pn. For example, a
     * refresh sets pn to 1, two load-mores raise it to 3, and a failed third load-more sets it
     * back to 3 so the same page is asked for again.
     */
    private val wrapFilterBean = FilterResultApi.WrapFilterBean()
    fun apiFilterResult(refresh: Boolean = true) {
        if (refresh) {
            wrapFilterBean.pn = 1
            refreshLayout?.setNoMoreData(false)
        } else {
            wrapFilterBean.pn += 1
        }
        EasyHttp.post(this)
            .api(FilterResultApi().fromFilter(wrapFilterBean))
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(this) {
                // Each request object has its own flag; loadData sets it when a later page comes
                // back empty, and onHttpEnd reads it to close the footer.
                var noMoreData = false
                override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
                    super.onHttpSuccess(result)
                    // A refresh passes its list through FunUtil.preloadImages before it is shown.
                    // Load-more results are shown as they arrive.
                    val data = result.data
                    if (refresh && data != null) {
                        FunUtil.preloadImages(data) { loadData(result) }
                    } else {
                        loadData(result)
                    }
                }

                // An empty first page shows the empty state, while an empty later page only marks
                // that there is no more data. Null data changes nothing besides ending the refresh
                // and hiding the dialog.
                private fun loadData(result: HttpData<List<VodDataBean>>) {
                    if (refresh) refreshLayout?.finishRefresh()
                    hideDialog()
                    result.data?.toMutableList()?.let {
                        if (it.size == 0) {
                            if (refresh) {
                                showEmpty()
                            } else {
                                noMoreData = true
                                refreshLayout?.setNoMoreData(true)
                            }

                        } else {
                            showComplete()
                            if (refresh) {
                                adapter?.replaceItems(it)
                                MineSpUtils.setTheaterNew(it)
                            } else adapter?.addItems(it)
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // Undoing the page increment makes the next load-more ask for the page that
                    // failed.
                    if (refresh) refreshLayout?.finishRefresh() else wrapFilterBean.pn -= 1
                    hideDialog()
                    // The error page with its retry replaces the grid only when the grid has no
                    // items; otherwise the items already shown stay.
                    if (adapter?.currentItems()?.size == 0) {
                        showError(object : StatusLayout.OnRetryListener {
                            override fun onRetry(layout: StatusLayout) {
                                apiFilterResult()
                            }
                        })
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Only load-more closes its footer here. A refresh was already finished in
                    // loadData or onHttpFail.
                    if (!refresh) if (noMoreData) refreshLayout?.finishLoadMoreWithNoMoreData() else refreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * The error page appears only when the grid is empty, and its retry starts over from the
     * filter request rather than the result request.
     */
    fun netErrorPage() {
        if (adapter?.size() == 0) {
            hideDialog()
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {
                    apiFilterList()
                }
            })
        }
    }

    /**
     * One stats bean is shared by the exposure and click reports, and each report overwrites
     * vod_id.
     */
    var statsBean: StatsApi.WrapStasBean = StatsApi.WrapStasBean()
    fun apiStats() {
        statsBean.tj_code = "50001"
        statsBean.data_pid = channelBean.id
        // Report the ids of the items that became visible in the list
        StatsUtil.trackItemShow(recyclerView!!) {
            MLog.debug("==========>>> 曝光item position $it")
            val voder = StringBuilder()
            // Builds a comma-separated id list; for example, positions [0, 2] holding ids 7 and 9
            // give "7,9".
            it.forEachIndexed { index: Int, i: Int ->
                if (index != 0) {
                    voder.append(",")
                }
                // Positions index the adapter's items directly, and the !! throws if the adapter is null.
                voder.append(adapter?.currentItems()!![i].id.toString())
            }
            statsBean.vod_id = voder.toString()
            // Nothing is reported while the fragment is detached from its activity.
            if (attachActivity != null) StatsUtil.reportStatsExposure(attachActivity!!, statsBean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventScroolTop(event: ScroolTopEvent) {
        if (mResume) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }
    override fun onPause() {
        super.onPause()
        mResume = false
    }

    override fun onResume() {
        super.onResume()
        mResume = true
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // After one second the grid is cleared and page 1 is requested, which resets pn and the
        // no-more-data state.
        this.postDelayed({
            adapter?.clearItems()
            apiFilterResult()
        }, 1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.postDelayed({
            // Asks for the next page, so pn goes up by one before the request is sent.
            if (adapter != null) apiFilterResult(false)
        }, 1000)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // The cast throws if the position has no item or the adapter is null.
        val bean = adapter?.currentItems()?.get(position) as VodDataBean
        MLog.debug("==============>>>> 点击了 $bean")
        HomeVodCacheDetailActivity.start(context!!, bean.id)
        // The click report sends only the clicked id in vod_id, replacing any exposure list left
        // there.
        statsBean.vod_id = bean.id.toString()
        StatsUtil.reportStatsClick(attachActivity!!, statsBean)
    }

    override fun onHttpStart(api: IRequestApi) {
    }
}
