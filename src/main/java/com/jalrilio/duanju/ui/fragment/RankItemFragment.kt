/*
 * Shows one topic's paged video list, with pull-to-refresh, load-more, a cached first page and
 * stats reporting. initView reads the topic and parent ids and fills the adapter from the cache
 * kept by MineSpUtils. It then wires the refresh listener and starts exposure tracking, after
 * which initData requests page 1 through apiTopicVodList. pageNum and noMoreData are shared
 * between apiTopicVodList and onLoadMore and decide which page is asked for next. statsBean is
 * shared by apiStats and onItemClick, so click reports reuse the code and parent id set for
 * exposure. A ScroolTopEvent arriving on the main thread scrolls the list to the top only while
 * the fragment is resumed.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.TopicVodListApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.ScroolTopEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.adapter.ItemVodOneAdapter
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RankItemFragment : TitleBarFragment<AppActivity>(),
    OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener,
    StatusAction {

    companion object {
        const val TAG = "topic_id"
        const val PARENT_ID = "parent_id"

        /**
         * Packs both ids into the arguments bundle; initView reads them back and falls back to 0
         * when there are no arguments.
         */
        fun newInstance(topicId: Int, parentId: Int): RankItemFragment {
            val fragment = RankItemFragment()
            val bundle = Bundle()
            bundle.putInt(TAG, topicId)
            bundle.putInt(PARENT_ID, parentId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mStatusLayout by lazy { findViewById<StatusLayout>(R.id.status_layout) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.smart_refresh) }
    private val recyclerView by lazy { findViewById<WrapRecyclerView>(R.id.recycler_view) }
    private var adapter: ItemVodOneAdapter? = null
    /**
     * True only between onResume and onPause, so only the fragment currently on screen reacts to
     * ScroolTopEvent.
     */
    var mResume: Boolean = false

    /**
     * One-based page index: a refresh resets it to 1, load-more raises it before the request, and
     * a failed load-more lowers it again.
     */
    var pageNum = 0
    /**
     * Set when a load-more page comes back empty; after that onLoadMore only closes the footer,
     * until a refresh clears the flag.
     */
    var noMoreData = false
    var topicId: Int = 0
    var parentId: Int = 0
    override fun getLayoutId(): Int = R.layout.item_fragment

    override fun initView() {
        // Guards against registering twice if initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        adapter = ItemVodOneAdapter(attachActivity!!).apply {
            setOnItemClickListener(this@RankItemFragment)
        }
        adapter?.changeEditable(true)
        recyclerView?.setAdapter(adapter)
        topicId = this.arguments?.getInt(TAG) ?: 0
        parentId = this.arguments?.getInt(PARENT_ID) ?: 0

        adapter?.replaceItems(MineSpUtils.getRankItemType(topicId, VodDataBean::class.java))

        refreshLayout?.setOnRefreshLoadMoreListener(this)

        // Runs after parentId is read so that statsBean.data_pid carries it.
        apiStats()

    }

    /**
     * True only when the calling thread's looper is the main looper.
     */
    fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    override fun initData() {
        // The loading dialog appears only when the cache gave nothing; otherwise the cached items
        // stay visible while page 1 loads.
        if (adapter != null && adapter!!.size() == 0) {
            showDialog()
        }
        apiTopicVodList()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventScroolTop(event: ScroolTopEvent) {
        if (mResume) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    fun apiTopicVodList(refresh: Boolean = true) {
        //网络访问
        if (refresh) {
            // Re-enables load-more, which onHttpEnd may have turned off after the last page was
            // reached.
            pageNum = 1; refreshLayout?.setNoMoreData(false);noMoreData = false
            refreshLayout?.setEnableLoadMore(true)
        } else {
            pageNum++
        }

        EasyHttp.post(this)
            .api(TopicVodListApi().withParams("", topicId, pageNum))
            .request(object : HttpCallbackProxy<HttpData<TopicVodListApi.TopicBean>>(this) {
                // A null list only ends the refresh and hides the dialog. An empty list on refresh
                // shows the empty state only if no items are shown. On load-more it marks the end.
                // A non-empty refresh replaces the items and rewrites the cache, while load-more
                // appends.
                fun loadData(result: HttpData<TopicVodListApi.TopicBean>) {
                    if (refresh) refreshLayout?.finishRefresh()
                    hideDialog()

                    val bean = result.getData()
                    val newData = bean?.vod_list?.toMutableList()
                    if (newData != null) {
                        if (newData.size == 0) {
                            if (refresh) {
                                if (adapter != null) {
                                    if (adapter!!.currentItems().size == 0) showEmpty()
                                }
                            } else {
                                noMoreData = true
                            }
                        } else {
                            showComplete()
                            if (refresh) {
                                adapter?.replaceItems(newData)
                                MineSpUtils.setRankItemType(topicId, newData)
                            } else {
                                adapter?.addItems(newData)
                            }
                        }
                    }

                }

                // onHttpEnd runs after success and failure alike. Only load-more settles the
                // footer here, with setEnableLoadMore(false) first when the end was reached.
                override fun onHttpEnd(api: IRequestApi) {
                    if (!refresh) {
                        if (noMoreData) {
                            refreshLayout?.setEnableLoadMore(false)
                            refreshLayout?.finishLoadMore()
                        } else {
                            refreshLayout?.finishLoadMore()
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // For example, if load-more of page 3 fails, pageNum returns to 2, so the next
                    // load-more asks for page 3 again.
                    if (refresh) refreshLayout?.finishRefresh() else pageNum--
                    hideDialog()
                    // The error view with retry appears only when the list is empty; existing
                    // items otherwise stay on screen.
                    if (adapter != null && adapter!!.currentItems().size == 0) {
                        showError({
                            apiTopicVodList(true)
                        })
                    }
                }

                // On refresh, loadData runs only after FunUtil.preloadImages calls back, and only
                // when vodList is non-null. Load-more results go straight to loadData.
                override fun onHttpSuccess(result: HttpData<TopicVodListApi.TopicBean>) {
                    super.onHttpSuccess(result)
                    if (refresh) {
                        if (result.data?.vod_list == null) loadData(result)
                        result.data?.vod_list?.let {
                            FunUtil.preloadImages(it) {
                                loadData(result)
                            }
                        }
                    }else {
                        loadData(result)
                    }
                }
            })
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // The position indexes into currentItems, which holds VodDataBean objects.
        val bean: VodDataBean = adapter?.currentItems()?.get(position) as VodDataBean
        MLog.info("==============>>>> 点击了 " + bean)
        HomeVodCacheDetailActivity.start(context!!, bean.id)

        // Only vod_id changes; tj_code and data_pid remain as apiStats set them.
        statsBean.vod_id = bean.id.toString()
        StatsUtil.reportStatsClick(attachActivity!!, statsBean)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the list before page 1 is requested, so a failure here leaves the list empty and
        // shows the error view.
        postDelayed({
            adapter?.clearItems()
            apiTopicVodList()
        }, 1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            // After the one-second delay, either the next page is fetched or, once the end is
            // known, the footer is closed with no request.
            if (!noMoreData) {
                if (adapter != null) {
                    apiTopicVodList(false)
                }
            } else {
                refreshLayout.finishLoadMore()
            }
        }, 1000)
    }

    fun apiStats() {
        statsBean.tj_code = "50001"
        statsBean.data_pid = parentId
        // Each reported position is mapped to its item's id, and the ids are joined with commas.
        // For example, positions [0, 2] holding ids 11 and 15 give vod_id "11,15".
        StatsUtil.trackItemShow(recyclerView!!
        ) { positions ->
            MLog.info("==========>>> 曝光item position $positions")
            val sz = StringBuilder()
            val size = positions.size
            for (i in 0 until size) {
                if (i != 0) {
                    sz.append(",")
                }
                sz.append(adapter!!.currentItems()[positions[i]]!!.id.toString())
            }
            statsBean.vod_id = sz.toString()
            // Exposure is reported only while the fragment is still attached to an activity.
            if (attachActivity != null) {
                StatsUtil.reportStatsExposure(
                    attachActivity!!, statsBean
                )
            }
        }
    }

    /**
     * The empty body means nothing happens here when a request starts; initData shows the dialog
     * instead.
     */
    override fun onHttpStart(api: IRequestApi) {
    }


    override fun onResume() {
        super.onResume()
        mResume = (true)
    }

    override fun onPause() {
        super.onPause()
        mResume = (false)
    }

    /**
     * Supplies the layout used by showEmpty, showError and showComplete.
     */
    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    /**
     * One bean is mutated and reused for every exposure and click report from this fragment.
     */
    var statsBean: StatsApi.WrapStasBean = StatsApi.WrapStasBean()

}
