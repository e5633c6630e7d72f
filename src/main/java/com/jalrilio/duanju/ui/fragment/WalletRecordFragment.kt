/*
 * Shows one of four paged wallet record lists in a pull-to-refresh RecyclerView, chosen by the
 * record id passed in the fragment arguments. initView reads the id and installs the matching
 * adapter. initData and the retry listeners call apiRecord, which sets pageNum and hands off to
 * apicharge, apiConsume or apiInviteRecord. Each of these posts a paged request through EasyHttp,
 * then fills or appends the adapter, switches the status layout between complete, empty and error,
 * and closes the refresh or load-more animation. pageNum and noMoreData are shared fields, and
 * each refresh resets both before page 1 is fetched.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.CoinChargeRecordApi
import com.jalrilio.duanju.http.api.CoinConsumeRecordApi
import com.jalrilio.duanju.http.api.InviteRecordApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.ItemConsumeAdapter
import com.jalrilio.duanju.ui.adapter.ItemInviteAdapter
import com.jalrilio.duanju.ui.adapter.ItemWalletAdapter
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The fragment listens for its own refresh and load-more gestures, and its status layout provides
 * the empty and error views.
 */
class WalletRecordFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener,
        StatusAction, BaseAdapter.OnItemClickListener {

    companion object {

        /**
         * Record ids passed through newInstance. Charge and give records share one adapter and one
         * endpoint, and differ only in the type sent with the request.
         */
        const val WALLET_CHARGE_RECORD = 1
        const val WALLET_GIVE_RECORD = 2
        const val WALLET_CONSUME_RECORD = 3
        const val INVITE_RECORD = 4

        const val WALLET_RECORDID = "wallet_recordid"
        const val WALLET_NAME = "wallet_nanme"


        /**
         * recordId should be one of the four constants above; any other value leaves the list
         * without an adapter, and apiRecord then sends no request.
         */
        fun newInstance( topic_name: String, recordId:  Int): WalletRecordFragment {
            val fragment = WalletRecordFragment()
            val bundle = Bundle()
            bundle.putString(WALLET_NAME, topic_name)
            bundle.putInt(WALLET_RECORDID, recordId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Looked up lazily on first use, so they resolve only after the layout exists. Each is
     * nullable, and every use goes through a safe call.
     */
    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.smart_refresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recycler_view) }

    /**
     * Only the adapter that matches recordId is created. The other two stay null, so their safe
     * calls do nothing.
     */
    private var adapter: ItemWalletAdapter? = null
    private var consumeAdpter: ItemConsumeAdapter? = null
    private var inviteAdpter: ItemInviteAdapter? = null

    /**
     * 1-based index of the page most recently requested. It is reset to 1 on refresh and raised by
     * one for each load-more, for example 1, 2, 3.
     */
    var pageNum = 0
    var recordId = 0
    /**
     * Set when a load-more page comes back empty and cleared on refresh. onHttpEnd in apiConsume
     * and apiInviteRecord reads it to choose the footer state.
     */
    var noMoreData = false
    var recordName = ""

    override fun getLayoutId(): Int = R.layout.item_fragment
    override fun getStatusLayout(): StatusLayout? = mStatusLayout

    /**
     * While recordId is still 0, apiRecord matches no branch and sends nothing, so this fetch
     * depends on recordId having been read from the arguments first.
     */
    override fun initData() {
        recordName = arguments?.getString(WALLET_NAME) ?: ""
        MLog.info("===========>>>> recordName=$recordName recordId=$recordId")
        apiRecord(true)
    }
    override fun initView() {
        recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // A missing argument gives 0, which matches none of the branches below.
        recordId = arguments?.getInt(WALLET_RECORDID) ?: 0
        if (recordId == WALLET_CHARGE_RECORD || recordId == WALLET_GIVE_RECORD ) {
            // context!! throws if the fragment is not attached when this runs.
            adapter = ItemWalletAdapter(context!!)
            recyclerView?.adapter = adapter
        }
        else if (recordId == WALLET_CONSUME_RECORD) {
            consumeAdpter = ItemConsumeAdapter(context!!)
            recyclerView?.adapter = consumeAdpter
        }
        else if (recordId == INVITE_RECORD) {
            inviteAdpter = ItemInviteAdapter(context!!)
            recyclerView?.adapter = inviteAdpter
        }
    }

    /**
     * Entry point for the first page and for retries. The fetch methods set pageNum again from the
     * same flag, so with refresh = true the page ends up as 1 either way.
     */
    internal fun apiRecord(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
        } else {
            pageNum += 1
        }
        if(recordId == WALLET_CHARGE_RECORD || recordId == WALLET_GIVE_RECORD) { apicharge(refresh)}
        else if(recordId == WALLET_CONSUME_RECORD) { apiConsume(refresh)}
        else if(recordId == INVITE_RECORD) { apiInviteRecord(refresh)}
    }

    /**
     * After one second, calls the fetch method directly with refresh = false, so pageNum goes up
     * by exactly one, for example from 1 to 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            if(recordId == WALLET_CHARGE_RECORD || recordId == WALLET_GIVE_RECORD) { apicharge(false)}
            else if(recordId == WALLET_CONSUME_RECORD) { apiConsume(false)}
            else if(recordId == INVITE_RECORD) { apiInviteRecord(false)}
        }, 1000)
    }
    /**
     * After one second, reloads page 1 through apiRecord, which also clears the no-more-data
     * footer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed({
            apiRecord()
        }, 1000)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {  }

    /**
     * Fetches one page of consume records: page 1 on refresh, otherwise the next page.
     */
    fun apiConsume(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
            noMoreData = false
        } else {
            pageNum += 1
        }
        EasyHttp.post(this).api(CoinConsumeRecordApi().setParams(pageNum))
            .request(object : HttpCallbackProxy<HttpData<List<CoinConsumeRecordApi.Bean>>>(this){
                // Stops the animation that started this request. A load-more whose page came back
                // empty finishes with the no-more-data footer instead.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    }  else {
                        if (noMoreData) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout?.finishLoadMore()
                        }
                    }
                }

                // The whole list switches to the error view. Its retry reloads from page 1, not
                // the page that failed.
                override fun onHttpFail(e: Throwable) {
                    super.onHttpFail(e)
                    // 切换到错误状态，并设置重试监听
                    showError(WalletConsumeRetryListener(this@WalletRecordFragment))
                }

                override fun onHttpSuccess(result: HttpData<List<CoinConsumeRecordApi.Bean>>) {
                    super.onHttpSuccess(result)
                    // A null data field is ignored, and the status view and rows stay as they
                    // were.
                    result.data?.let {

                        // An empty first page shows the empty view. An empty later page only marks
                        // the end of the list and keeps the rows already loaded.
                        if (it.size == 0) {
                            if (refresh) {
                                showEmpty()
                            } else {
                                noMoreData = true
                                // 显示没有更多数据
                                refreshLayout?.setNoMoreData(true)
                            }
                        } else {
                            showComplete()
                            if (refresh) {
                                // On refresh setData replaces the rows; a later page is appended
                                // with addData.
                                consumeAdpter?.setData(it.toMutableList())
                            } else {
                                consumeAdpter?.addData(it.toMutableList())
                            }

                        }
                    }// result.data
                }
            })
    }



    /**
     * Same paging flow as apiConsume, but the rows sit in invited_list inside the response root,
     * and a null list is ignored just like null data.
     */
    fun apiInviteRecord(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
            noMoreData = false
        } else {
            pageNum += 1
        }
        EasyHttp.post(this).api(InviteRecordApi().setPn(pageNum))
            .request(object : HttpCallbackProxy<HttpData<InviteRecordApi.Root>>(this){
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    }  else {
                        if (noMoreData) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout?.finishLoadMore()
                        }
                    }
                }

                override fun onHttpFail(e: Throwable) {
                    super.onHttpFail(e)
                    // 切换到错误状态，并设置重试监听

                    showError(WalletInviteRetryListener(this@WalletRecordFragment))
                }

                override fun onHttpSuccess(result: HttpData<InviteRecordApi.Root>) {
                    super.onHttpSuccess(result)
                    result.data?.let {
                        it.invited_list?.let {
                            if (it.size == 0) {
                                if (refresh) {
                                    showEmpty()
                                } else {
                                    noMoreData = true
                                    // 显示没有更多数据
                                    refreshLayout?.setNoMoreData(true)
                                }
                            } else {
                                showComplete()
                                if (refresh) {
                                    inviteAdpter?.setData(it.toMutableList())
                                } else {
                                    inviteAdpter?.addData(it.toMutableList())
                                }

                            }
                        }
                    }// result.data
                }
            })
    }

    /**
     * Charge and give records share this endpoint, and recordId picks the type parameter:
     * WALLET_CHARGE_RECORD sends 2 and WALLET_GIVE_RECORD sends 0.
     */
    fun apicharge(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
            noMoreData = false
        } else {
            pageNum += 1
        }
        var type  = 0
        if (recordId == WALLET_CHARGE_RECORD){  type = 2 }
        EasyHttp.post(this).api(CoinChargeRecordApi().setParams(type, pageNum))
            .request(object : HttpCallbackProxy<HttpData<List<CoinChargeRecordApi.Bean>>>(this){
                // This callback keeps its own noMoreData, which hides the fragment field inside
                // it. onHttpSuccess and onHttpEnd here therefore share this flag, while the
                // fragment field is only reset at the top of apicharge.
                var noMoreData = false

                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    }  else {
                        if (noMoreData) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout?.finishLoadMore()
                        }
                    }
                }

                // On failure the error view's retry goes through apiRecord, which routes back here
                // for both charge and give ids.
                override fun onHttpFail(e: Throwable) {
                    super.onHttpFail(e)
                    // 切换到错误状态，并设置重试监听
                    showError(WalletChargeRetryListener(this@WalletRecordFragment))
                }

                override fun onHttpSuccess(result: HttpData<List<CoinChargeRecordApi.Bean>>) {
                    super.onHttpSuccess(result)
                    result.data?.let {

                        if (it.size == 0) {
                            if (refresh) {
                                showEmpty()
                            } else {
                                noMoreData = true
                                // 显示没有更多数据
                                refreshLayout?.setNoMoreData(true)
                            }
                        } else {
                            showComplete()
                            if (refresh) {
                                // The wallet adapter uses replaceItems on refresh and addItems to
                                // append a later page.
                                adapter?.replaceItems(it.toMutableList())
                            } else {
                                adapter?.addItems(it.toMutableList())
                            }
                        }
                    }// result.data
                }
            })
    }

}
