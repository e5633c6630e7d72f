/*
 * Shows a paged list of one topic's items, requested by the topic name and id from the fragment
 * arguments, and reports which items were shown or clicked. initData reads the arguments, requests
 * page 1 and starts visibility tracking on the list. Pull-to-refresh and load-more both call
 * apiChannelInfo after a one-second delay; it replaces the items on a refresh and appends them on
 * load-more. The request callback sets the status layout to empty, content or error, and stops the
 * refresh or load-more animation. The shared statsBean carries the exposure and click reports, so
 * its vod_id holds whichever was set last.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.TopicVodListApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.SingleRankNameEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.ItemVodOneAdapter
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

class SingleRankFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener,
    StatusAction, BaseAdapter.OnItemClickListener {

    companion object {
        const val TOPIC_NAME: String = "topic_name"
        const val TOPIC_ID: String = "topic_id"

        /**
         * The name and id are stored in the arguments bundle, and loadData reads them back later
         * rather than at construction.
         */
        fun newInstance(topicName: String, topicId: Int): SingleRankFragment {
            val fragment = SingleRankFragment()
            val bundle = Bundle()
            bundle.putString(TOPIC_NAME, topicName)
            bundle.putInt(TOPIC_ID, topicId)
            fragment.arguments = bundle
            return fragment
        }
    }

    var topicName: String = ""
    var topicId: Int = 0
    /**
     * Set to 1 by a refresh; load-more increments it before requesting, so the first load-more
     * asks for page 2.
     */
    var pageNum = 0
    private var adapter: ItemVodOneAdapter? = null
    var statsBean = StatsApi.WrapStasBean()


    override fun getLayoutId(): Int {
        return R.layout.item_fragment
    }

    override fun initView() {
        // context!! requires the fragment to be attached when initView runs.
        adapter = ItemVodOneAdapter(context!!).apply {
            setOnItemClickListener(this@SingleRankFragment)
        }
        recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        recyclerView?.adapter = adapter
    }

    override fun initData() {
        loadData()
    }

    fun loadData() {
        topicName = arguments?.getString(TOPIC_NAME) ?: ""
        // If the arguments exist but lack the key, getInt yields 0; the elvis only covers missing
        // arguments.
        topicId = arguments?.getInt(TOPIC_ID) ?: 0
        MLog.info("===========>>>> " + "topicName=" + topicName + " topicId=" + topicId)
        apiChannelInfo()
        // recyclerView!! inside apiStats requires the R.id.recycler_view view to be present.
        apiStats()
    }

    fun apiStats() {
        // Exposure reports use this fixed code and a pid of 0; click reports reuse the same bean.
        statsBean.tj_code = "50003"
        statsBean.data_pid = 0
        // Report the ids of the items that became visible in the list
        StatsUtil.trackItemShow(recyclerView!!) { positionIds ->
            MLog.info("==========>>> 曝光item position " + positionIds)
            val stringBuilder = StringBuilder()
            // Builds a comma-separated id list from the reported positions, e.g. positions [2, 5]
            // holding items with ids 10 and 14 give "10,14".
            for (i in positionIds.indices) {
                if (i != 0) {
                    stringBuilder.append(",")
                }
                val vodDataBean: VodDataBean = adapter?.currentItems()!![positionIds[i]]
                stringBuilder.append(vodDataBean.id.toString())
            }
            statsBean.vod_id = stringBuilder.toString()
            StatsUtil.reportStatsExposure(this.attachActivity!!, statsBean)
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // The position indexes straight into the adapter's current items.
        val bean = adapter?.currentItems()?.get(position) as VodDataBean
        MLog.info("==============>>>> 点击了 " + bean)
        HomeVodCacheDetailActivity.start(context!!, bean.id)
        // Overwrites the vod_id left by the last exposure report, so the click report carries only
        // this item's id.
        statsBean.vod_id = bean.id.toString() + ""
        StatsUtil.reportStatsClick(this.attachActivity!!, statsBean)
    }


    /**
     * The default isRefresh value of true is also what the error retry and pull-to-refresh use, so
     * both restart at page 1.
     */
    fun apiChannelInfo(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNum = 1
            // Clears the no-more-data state left by an earlier load-more, so paging can resume
            // after a refresh.
            refreshLayout?.setNoMoreData(false)
        } else {
            pageNum++
        }
        EasyHttp.post(this)
            .api(TopicVodListApi().withParams(topicName, topicId, pageNum))
            .request(object :
                HttpCallbackProxy<HttpData<TopicVodListApi.TopicBean?>>(this) {
                // Set only on success and read in onHttpEnd to choose how load-more finishes.
                var noMoreData = false
                override fun onHttpSuccess(result: HttpData<TopicVodListApi.TopicBean?>) {
                    super.onHttpSuccess(result)
                    val topicBean = result.data
                    var list: MutableList<VodDataBean>? = null
                    if (topicBean != null) {
                        list = topicBean.vod_list?.toMutableList()
                    }
                    // When data or vod_list is null, nothing changes: no items are updated and the
                    // status stays the same.
                    if (list != null) {
                        EventBus.getDefault().post(SingleRankNameEvent(topicBean!!.name))
                        // An empty first page shows the empty state, while an empty later page
                        // marks the end of paging.
                        if (list.size == 0) {
                            if (isRefresh) {
                                showEmpty()
                            } else {
                                noMoreData = true
                                refreshLayout?.setNoMoreData(true)
                            }
                        } else {
                            showComplete()
                            if (isRefresh) {
                                adapter?.replaceItems(list)
                            } else {
                                adapter?.addItems(list)
                            }
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // The retry always reloads from page 1, even if a load-more request failed.
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            apiChannelInfo()
                        }
                    })
                }

                // Runs after both success and failure, so the refresh header or load-more footer
                // is always closed.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    if (isRefresh) {
                        refreshLayout?.finishRefresh()
                    } else {
                        if (noMoreData) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout?.finishLoadMore()
                        }
                    }
                }
            })
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The request starts one second after the gesture; it is skipped if no adapter has been
        // created yet.
        postDelayed({
            if (adapter != null) {
                this.apiChannelInfo(false)
            }
        }, 1000)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed({ this.apiChannelInfo() }, 1000)
    }

    override fun getStatusLayout(): StatusLayout? {
        // 返回一个 StatusLayout 对象
        return mStatusLayout
    }

    /**
     * Each lazy lookup runs on first access and is cached, so it must first be read once the view
     * has been created.
     */
    private val mStatusLayout: StatusLayout? by lazy {
        return@lazy findViewById<StatusLayout>(R.id.status_layout)
    }

    private val refreshLayout: SmartRefreshLayout? by lazy {
        return@lazy findViewById<SmartRefreshLayout>(R.id.smart_refresh)
    }

    private val recyclerView: RecyclerView? by lazy {
        return@lazy findViewById<RecyclerView>(R.id.recycler_view)
    }
}
