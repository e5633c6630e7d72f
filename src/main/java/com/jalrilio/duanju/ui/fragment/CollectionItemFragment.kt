/*
 * Shows the collection as a paged vertical list and, when the first page comes back empty,
 * switches the same RecyclerView to a three-column grid of hot items that rotates six at a time.
 * initData first makes sure a "token" value is stored, running FunUtil.init if it is not, and then
 * apiCollection loads page 1. Pull-to-refresh and load-more call apiCollection again after a
 * one-second delay, and apiCollection switches the grid back to the list when needed. Selection
 * mode follows the shared flag CollectionFragment.selectable: selectableChange and onPause copy it
 * onto each item, clicks toggle isselectState, and the delete button removes the checked items
 * locally before sending their ids. A RefreshCollectionEvent only sets isrefresh, so the reload
 * waits for the next onResume.
 */
package com.jalrilio.duanju.ui.fragment

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.CollectionApi
import com.jalrilio.duanju.http.api.CollectionRemoveApi
import com.jalrilio.duanju.http.api.SearchHotApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.CollectionRemoveEvent
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.ItemOnLongCLickEvent
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.ItemVodOneAdapter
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

class CollectionItemFragment : TitleBarFragment<HomeActivity?>(), OnRefreshLoadMoreListener,
    StatusAction, BaseAdapter.OnItemClickListener, BaseAdapter.OnItemLongClickListener {
    /**
     * Created in initView; the click, selection and pause code reaches it with !!, so initView has
     * to run before any of them.
     */
    private var adapter: ItemVodOneAdapter? = null
    /**
     * Set by the RefreshCollectionEvent handler and cleared in onResume after one reload.
     */
    var isrefresh = false

    /**
     * Each view lookup runs on first access and the lazy delegate keeps that result for the life
     * of this fragment instance.
     */
    private val selectableLayout: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.ll_selectable) }
    private val mStatusLayout: StatusLayout? by lazy { findViewById<StatusLayout>(R.id.status_layout) }
    private val llEmptyView: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.ll_empty) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout>(R.id.smart_refresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    /**
     * Built with context!!, so the first access has to happen while the fragment is attached;
     * initView touches it first.
     */
    private val hotAdapter: ItemVodOneThirdAdapter by lazy { ItemVodOneThirdAdapter(context!!) }

    /**
     * Full hot list from the single SearchHotApi fetch; while it is non-empty, apiHotSearch
     * rotates batches instead of requesting again.
     */
    var hotDataList: MutableList<VodDataBean?> = ArrayList()
    /**
     * The batch of at most six hot items currently handed to hotAdapter.
     */
    var hotTmpList: MutableList<VodDataBean?> = ArrayList()
    /**
     * Starts at 6 because the first fetch shows indices 0 to 5, so the first rotation continues
     * from index 6.
     */
    var hotIndex = 6

    override fun getLayoutId(): Int {
        return R.layout.item_collection
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    /**
     * Runs on the main thread and only flags a reload, so no request is made while the fragment is
     * not resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshCollectionEvent) {
        isrefresh = true
    }

    override fun initData() {
        // An empty stored token means FunUtil.init must succeed before the collection can be
        // requested.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            if (NetworkUtils.isConnected()) {

                            // On a false result the error view's retry calls initData again, which
                            // repeats the token and network checks.
                            FunUtil.init(attachActivity as AppActivity, object : FunUtil.InitCallBack {
                    override fun onResult(result: Boolean) {
                        if (result) {

                            apiCollection(true)
                        } else {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    initData()
                                }
                            })
                        }
                    }
                })
            } else {
                // With no connection, no init is attempted; retry starts over from initData.
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        initData()
                    }
                })
            }
        } else {

            apiCollection(true)
        }
    }

    /**
     * Page to request next: 1 after a refresh, increased by one before each load-more request.
     */
    var pageNum = 0
    fun apiCollection(refresh: Boolean = true) {
        // 从热门网格切回收藏列表
        if (recyclerView?.itemDecorationCount != 0) {
            recyclerView?.removeItemDecorationAt(0)
            recyclerView?.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
            recyclerView?.setAdapter(adapter)
        }
        // For example, after two load-mores pageNum is 3; a refresh sets it back to 1 and
        // re-enables the load-more footer.
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
        } else {
            pageNum++
        }
        EasyHttp.post(this)
            .api(CollectionApi()
                .setPn(pageNum))
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean?>?>>(this) {
                // Belongs to this one request: set when a load-more page is empty, then read in
                // onHttpEnd to choose how the footer finishes.
                private var noMoreData = false
                override fun onHttpStart(api: IRequestApi) {
                    super.onHttpStart(api)
                    showDialog()
                }

                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                    // A refresh always closes the refresh header; only load-more requests choose
                    // between the two footer endings.
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    } else if (noMoreData) {
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                        MLog.debug("===========>>> finishLoadMoreWithNoMoreData")
                    } else {
                        refreshLayout?.finishLoadMore()
                        MLog.debug("===========>>> finishLoadMore")
                    }
                }

                override fun onHttpSuccess(result: HttpData<List<VodDataBean?>?>) {
                    val list = result.getData()?.toMutableList()
                    // Null data leaves the list, empty view and status layout unchanged.
                    if (null != list) {
                        if (refresh) {
                            // An empty first page means nothing is collected: selection mode is
                            // switched off, its bar hidden, and the hot grid shown instead.
                            if (list.size == 0) {

                                CollectionFragment.selectable=false
                                selectableLayout?.visibility = View.GONE
                                showEmptyView()
                            } else {
                                llEmptyView?.visibility = View.GONE
                                showComplete()
                                // While selection mode is on, fresh items get selectable too, so
                                // they match the items already in that mode.
                                if (CollectionFragment.selectable) {
                                    for (i in list.indices) {
                                        list[i]?.selectable = true
                                    }
                                }
                                // Null entries are dropped and the adapter contents replaced.
                                adapter?.setData(list.filterNotNull().toMutableList())
                            }
                        } else {
                            // An empty later page ends paging; the footer is finished with
                            // no-more-data in onHttpEnd.
                            if (list.size == 0) {
                                noMoreData = true
                                refreshLayout?.setNoMoreData(true)
                            } else {
                                llEmptyView?.visibility = View.GONE
                                showComplete()
                                if (CollectionFragment.selectable) {
                                    for (i in list.indices) {
                                        list[i]?.selectable = true
                                    }
                                }
                                // Non-empty later pages are appended after the items already
                                // shown.
                                adapter?.addData(list.filterNotNull())
                            }
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // Retry repeats FunUtil.init only when the token is still missing; if init
                    // then reports false, the error view stays as it is.
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                                FunUtil.init(attachActivity as AppActivity, object : FunUtil.InitCallBack {
                                    override fun onResult(result: Boolean) {
                                        if (result) {

                                            apiCollection(true)
                                        }
                                    }
                                })
                            } else {
                                apiCollection(true)
                            }
                        }
                    })
                }
            })
    }

    override fun initView() {
        // The registration check keeps a second initView call from registering this fragment
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both adapters send clicks to this fragment; onItemClick tells them apart by which
        // adapter the RecyclerView holds.
        hotAdapter.setOnItemClickListener(this)
        adapter = ItemVodOneAdapter(attachActivity!!)
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemLongClickListener(this)
        recyclerView?.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        recyclerView?.setAdapter(adapter)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        setOnClickListener(
            R.id.apb_selected_all,
            R.id.apb_selected_cancel,
            R.id.apb_selected_delete,
            R.id.sb_switch
        )
    }

    /**
     * sb_switch asks the host to switch to fragment 1 and then falls through; the selection
     * buttons do nothing while the collection is empty.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.sb_switch) {

            attachActivity?.switchFragment(1)
        }
        if (null != adapter) {
            if (adapter!!.currentItems().size == 0) {
                return
            }
        }
        val viewId = view.id
        if (viewId == R.id.apb_selected_all) {
            // Marks every item checked, whether or not it is selectable.
            for (i in adapter!!.data.indices) {
                adapter!!.data.get(i).isselectState = true
            }
            adapter!!.notifyDataSetChanged()
        } else if (viewId == R.id.apb_selected_cancel) {
            for (i in adapter!!.data.indices) {
                adapter!!.data.get(i).isselectState = false
                adapter!!.notifyDataSetChanged()
            }
        } else if (viewId == R.id.apb_selected_delete) {
            // Only items that are both selectable and checked are deleted.
            val tmpList: MutableList<VodDataBean> = ArrayList<VodDataBean>()
            for (i in adapter!!.data.indices) {
                if (adapter!!.data.get(i).selectable) {
                    if (adapter!!.data.get(i).isselectState) {
                        tmpList.add(adapter!!.data.get(i))
                    }
                }
            }
            if (tmpList.size > 0) {
                // Removed from the adapter first so the list updates at once; the success callback
                // then reloads page 1.
                adapter!!.removeItems(tmpList)
                val ids = StringBuilder()
                for (i in tmpList.indices) {
                    // Ids are comma-joined with no trailing comma, e.g. ids 3, 7 and 9 give
                    // "3,7,9".
                    if (i != tmpList.size - 1) {
                        ids.append(tmpList[i].id).append(",")
                    } else {
                        ids.append(tmpList[i].id)
                    }
                }
                MLog.debug("============>>>> 批量删除 $ids")
                apiCollectionDelete(ids.toString())
            } else {
                // Nothing checked: only a toast is shown and no request is made.
                toast(getString(R.string.collection_delete_tip))
            }
        }
    }

    /**
     * On a successful result, page 1 is reloaded and the same id string is posted in a
     * CollectionRemoveEvent for other subscribers.
     */
    private fun apiCollectionDelete(id: String) {
        EasyHttp.post(this)
            .api(CollectionRemoveApi().setParams(id))
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isSuccess()) {
                        apiCollection(true)
                        EventBus.getDefault().post(CollectionRemoveEvent(id))
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        var item: VodDataBean? = null
        if (adapter != null) {
            // While the hot grid is shown the position is looked up in hotAdapter and the detail is opened
            // by getVod_id; collection items use getId instead.
            if (recyclerView?.adapter === hotAdapter) {
                item = hotAdapter.data.get(position)
                MLog.debug("==============>>>> 点击了 $item")
                HomeVodCacheDetailActivity.start(context!!, item!!.vod_id)
                return
            } else {
                item = adapter!!.currentItems().get(position)
            }
        }

        // Outside selection mode a tap opens the detail by id; inside it the tap flips that item's
        // checked state and redraws only that row.
        if (!CollectionFragment.selectable) {
            MLog.debug("==============>>>> 点击了 $item")
            HomeVodCacheDetailActivity.start(context!!, item!!.id)
        } else {
            item!!.isselectState = !item.isselectState
            adapter!!.notifyItemChanged(position)
        }
    }

    /**
     * Posts ItemOnLongCLickEvent(0) and returns true, so the long press is consumed and no click
     * follows.
     */
    override fun onItemLongClick(recyclerView: RecyclerView?, itemView: View?, position: Int): Boolean {
        EventBus.getDefault().post(ItemOnLongCLickEvent(0))
        MLog.debug("========>>>")

        return true
    }

    // 加载更多（上拉加载）
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Waits one second before requesting the next page, and skips the request if the adapter
        // was never created.
        postDelayed({
            if (adapter != null) {
                apiCollection(false)
            }
        }, 1000)
    }

    // 下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {

        // Reloads page 1 after a one-second delay, using the default refresh argument.
        postDelayed({ apiCollection() }, 1000)
    }

    override fun onResume() {
        super.onResume()
        // Reloads at most once per event batch: several events before a resume still cause a
        // single request.
        if (isrefresh) {
            apiCollection(true)
            isrefresh = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page ends selection mode: the bar is hidden, the shared flag reset and every
        // item's selectable cleared.
        if (CollectionFragment.selectable) {
            selectableLayout?.visibility = View.GONE
            CollectionFragment.selectable = false
            for (i in adapter!!.data.indices) {
                val buiness = adapter!!.data.get(i) as VodDataBean
                buiness.selectable = CollectionFragment.selectable
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Applies the current value of CollectionFragment.selectable, which the caller sets
     * beforehand; with an empty collection nothing is animated or changed.
     */
    fun selectableChange() {
        if (null != adapter) {
            if (adapter!!.currentItems().size == 0) {
                return
            }
        }
        if (CollectionFragment.selectable) {
            // The bar becomes visible when the slide-in starts, so it is on screen during the
            // animation.
            val animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
            animationIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    selectableLayout?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            selectableLayout?.startAnimation(animationIn)
        } else {
            // Slides out only a bar that is showing, and hides it once the animation ends.
            if (selectableLayout?.visibility == View.VISIBLE) {
                val animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
                animationOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        selectableLayout?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        selectableLayout?.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                selectableLayout?.startAnimation(animationOut)
            }
        }
        // Copies the flag onto each item so the adapter can redraw every row in the new mode.
        for (i in adapter!!.data.indices) {
            val buiness = adapter!!.data.get(i) as VodDataBean
            buiness.selectable = CollectionFragment.selectable
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows the empty message, switches to a three-column grid and points the RecyclerView at
     * hotAdapter.
     */
    fun showEmptyView() {
        llEmptyView?.visibility = View.VISIBLE
        recyclerView?.setLayoutManager(GridLayoutManager(context, 3))
        // The divider is added only when none exists, so repeated calls keep exactly one
        // decoration, which apiCollection relies on to detect the grid.
        if (recyclerView?.itemDecorationCount == 0) {
            context?.let {
                val itemDecor = DividerItemDecoration(it, RecyclerView.HORIZONTAL)
                val drawable = ContextCompat.getDrawable(
                    it, R.drawable.shape_grid_divider)
                itemDecor.setDrawable(drawable!!)
                recyclerView?.addItemDecoration(itemDecor)
            }
        }
        recyclerView?.setAdapter(hotAdapter)
        // Fetches the hot list on first use, otherwise rotates to the next batch.
        apiHotSearch()
    }

    private fun apiHotSearch() {
        // An empty hotDataList, including after a fetch that returned no items, leads to a new
        // request.
        if (hotDataList.isEmpty()) {
            EasyHttp.post(this)
                .api(SearchHotApi(0))
                .request(object : HttpCallbackProxy<HttpData<List<VodDataBean?>?>>(this) {
                    override fun onHttpStart(api: IRequestApi) {
                        super.onHttpStart(api)
                        showDialog()
                    }

                    override fun onHttpEnd(api: IRequestApi) {
                        super.onHttpEnd(api)
                        hideDialog()
                    }

                    override fun onHttpSuccess(result: HttpData<List<VodDataBean?>?>) {
                        val list = result.data
                        if (null != list) {
                            showComplete()
                            // The whole response is kept for rotation; only a batch of it is
                            // displayed.
                            hotDataList!!.addAll(list)

                            // More than six items: the first six (indices 0 to 5) are shown; six
                            // or fewer are shown as they are.
                            if (hotDataList.size > 6) {
                                MLog.debug("============>>> 当前  " + hotDataList.size)
                                for (i in 0..5) {
                                    hotTmpList.add(hotDataList[i])
                                }
                                hotAdapter.setData(hotTmpList.filterNotNull().toMutableList())
                            } else {
                                hotAdapter.setData(hotDataList.filterNotNull().toMutableList())
                            }
                        }
                    }
                })
        } else {
            // 轮换展示下一批 6 个热门
            if (hotDataList!!.size > 6) {
                // Example with 10 items and hotIndex 6: the batch takes 6, 7, 8, 9, wraps to 0, 1,
                // and hotIndex ends at 2; with six or fewer items the grid is left unchanged.
                hotTmpList.clear()
                for (i in 0..5) {
                    if (hotIndex >= hotDataList.size) {
                        hotIndex = 0
                    }
                    hotTmpList.add(hotDataList[hotIndex])
                    hotIndex++
                }
                hotAdapter.setData(hotTmpList.filterNotNull().toMutableList())
                MLog.debug("============>>> 当前hotIndex $hotIndex  " + hotDataList.size)
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun newInstance(): CollectionItemFragment {
            return CollectionItemFragment()
        }
    }
}
