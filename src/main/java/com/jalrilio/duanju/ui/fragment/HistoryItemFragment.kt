/*
 * Lists the watch history held in LookHistoryDao. initData, pull-to-refresh and each
 * RefreshHistoryEvent reload it through loadHistory, which also switches the status layout between
 * the empty state and the content. EventBus is registered in initView and unregistered in
 * onDestroy, and a tap on a row passes only the drama's id to the detail screen.
 */
package com.jalrilio.duanju.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.other.RefreshHistoryEvent
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.ItemVodOneHistoryAdapter
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The collection tab's watch-history page: the dramas watched on this device, the latest first.
 * A tap opens the drama, which goes on from the episode its history keeps.
 */
class HistoryItemFragment : TitleBarFragment<HomeActivity?>(), StatusAction,
    BaseAdapter.OnItemClickListener {

    private val mStatusLayout: StatusLayout? by lazy { findViewById<StatusLayout>(R.id.status_layout) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout>(R.id.smart_refresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private var adapter: ItemVodOneHistoryAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.item_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded, so a second initView doesn't register twice, which EventBus would reject.
            EventBus.getDefault().register(this)
        }
        adapter = ItemVodOneHistoryAdapter(attachActivity!!)
        adapter?.setOnItemClickListener(this)
        recyclerView?.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        recyclerView?.setAdapter(adapter)
        refreshLayout?.setOnRefreshListener {
            loadHistory()
            // loadHistory reads the database on this thread, so the query has returned by now and
            // the refresh can end at once.
            it.finishRefresh()
        }
    }

    override fun initData() {
        loadHistory()
    }

    /**
     * A watch screen saved where the user got to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshHistoryEvent) {
        // Runs on the main thread, like the other callers, so the query and the adapter update
        // always happen there.
        loadHistory()
    }

    private fun loadHistory() {
        val list = LookHistoryDao.getInstance().queryHistory()
        // The adapter gets the list even when it is empty, so rows from an earlier load are
        // cleared before the empty state shows.
        adapter?.setData(list)
        if (list.isEmpty()) {
            showEmpty()
        } else {
            showComplete()
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Needs the fragment attached, since context!! throws otherwise. The position indexes the
        // adapter's current list.
        HomeVodCacheDetailActivity.start(context!!, adapter!!.getItem(position).id)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
