/*
 * Shows one theater channel as a two-column staggered list: header rows (a banner and three-column
 * blocks) built from channel info, followed by paged recommendation rows of videos with topic
 * cards inserted among them. On start, rows cached in MineSpUtils are shown first. Channel info is
 * then requested, optionally after preloading images for a type 7 entry, and header rows are
 * rebuilt and cached; every successful path then requests recommendation page 1. Pull-to-refresh
 * restarts that chain and load-more requests the following page. WrapTheaterAdapter binds four row
 * types and reports exposure and clicks through StatsUtil, and scroll-to-top events act only while
 * the fragment is resumed.
 */
package com.jalrilio.duanju.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.ChangeDataApi
import com.jalrilio.duanju.http.api.ChannelInfoApi
import com.jalrilio.duanju.http.api.ChannelInfoApi.BlockBean
import com.jalrilio.duanju.http.api.ChannelInfoApi.ChannelBean
import com.jalrilio.duanju.http.api.RecommendApi
import com.jalrilio.duanju.http.api.RecommendApi.RecommendBean
import com.jalrilio.duanju.http.api.RecommendApi.WrapRecommendBean
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.TheaterApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.ScroolTopEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.widget.FlowLayout
import com.jalrilio.duanju.widget.StatusLayout
import com.blankj.utilcode.util.GsonUtils
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xhb.xbanner.XBanner

import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment for a single channel that also acts as its own refresh/load-more listener,
 * status-layout host and lifecycle owner for its HTTP requests; its channel comes only from the
 * arguments set by newInstance.
 */
class TheaterItemFragment : TitleBarFragment<AppActivity>(), OnRefreshLoadMoreListener, StatusAction, BaseAdapter.OnItemClickListener {
    /**
     * Views are looked up lazily on first access, so nothing may read them before the layout has
     * been inflated.
     */
    private val mStatusLayout by lazy { findViewById<StatusLayout>(R.id.status_layout) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.smart_refresh) }
    private val recyclerView by lazy { findViewById<WrapRecyclerView>(R.id.recycler_view) }

    /**
     * Created in initView and null before that; the cache, request and error paths check it or use
     * safe calls, so they do nothing to the list while it is null.
     */
    private var adapter: WrapTheaterAdapter? = null


    /**
     * Assigned in initData from the arguments; the stats setup, the request bodies and the
     * adapter's nested exposure tracking all read its id, so they must run after that assignment.
     */
    lateinit var channelBean: TheaterApi.ChannelBean
    /**
     * True only between onResume and onPause, so a scroll-to-top event moves just the list that is
     * currently in front.
     */
    var mResume = false
    /**
     * Recommendation page counter: reset to 1 by a refresh, raised by one for each load-more and
     * lowered again when that request fails.
     */
    var pageNum = 0
    /**
     * Shared by exposure reports and click reports from the outer list; apiStats sets its code and
     * channel id once, while vod_id is overwritten before every report.
     */
    var statsBean = StatsApi.WrapStasBean()


    companion object {
        const val TAG = "channel_bean"
        // The bean is stored as a Serializable argument under TAG so it can be restored with the
        // fragment; initData reads it back from the same key.
        fun newInstance(bean: TheaterApi.ChannelBean): TheaterItemFragment {
            val fragment = TheaterItemFragment()
            val bundle = Bundle()
            bundle.putSerializable(TAG, bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    /**
     * Order matters: cached rows are shown first so the list is not blank, the loading dialog
     * appears only when the cache gave nothing, exposure tracking is attached next, and the
     * network load runs with refresh=false so header rows that came from the cache are kept.
     */
    override fun initData() {
        channelBean = arguments?.getSerializable(TAG) as TheaterApi.ChannelBean

        loadCacheBeans()

        // If initView has not created the adapter yet, no dialog is shown.
        if (adapter != null && adapter!!.itemCount == 0) {
            showDialog()
        }
        //上报曝光率
        apiStats()
        apiChannelInfo(false)
    }

    /**
     * 曝光率统计
     *
     */
    private fun apiStats() {
        // The fixed statistics code and the channel id are carried by every exposure report sent
        // from this list.
        statsBean.tj_code = "50001"
        statsBean.data_pid = channelBean.id
        // The callback receives adapter positions that became visible. A video row contributes its
        // own id, and a topic row contributes the ids of all its videos. For example, visible
        // positions [3, 4], where 3 is video 10 and 4 is a topic holding videos 20 and 21, produce
        // "10,20,21".
        StatsUtil.trackItemShow(recyclerView!!) { exposedIds ->
            val strBuilder = StringBuilder()
            for (i in exposedIds.indices) {
                if (i != 0) {
                    strBuilder.append(",")
                }
                val bean = adapter?.data!![exposedIds[i]]
                if (bean.type == WrapRecommendBean.mode_type_vods) {
                    strBuilder.append(bean.vodData?.id.toString())
                } else if (bean.type == WrapRecommendBean.mode_type_topics) {
                    for (j in 0 until bean.topicData!!.vod_list.size) {
                        if (j != 0) {
                            strBuilder.append(",")
                        }
                        strBuilder.append(bean.topicData!!.vod_list.get(j).id.toString())
                    }
                }
            }
            statsBean.vod_id = strBuilder.toString()
            // A single report covers all positions in one callback, and it replaces whatever
            // vod_id a previous click left in the shared bean.
            StatsUtil.reportStatsExposure(attachActivity!!, statsBean)
        }
    }

    override fun initView() {
        // Two columns; banner and one-third rows are stretched across both columns in convert
        // through isFullSpan, while video and topic rows take one column each.
        val gridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        //设置布局管理器
        recyclerView?.setLayoutManager(gridLayoutManager)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_grid_divider)!!)
        recyclerView?.addItemDecoration(dividerItemDecoration)
        // The adapter keeps the fragment so that it can read channelBean and attachActivity for
        // statistics and start screens from row clicks.
        adapter = WrapTheaterAdapter(this, context!!, ArrayList())
        adapter!!.bindToRecyclerView(recyclerView)
        if (adapter != null) {
            // Only video rows react here; banner, block and topic rows install their own click
            // handlers when they are bound.
            adapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as WrapRecommendBean
                if (bean.type == WrapRecommendBean.mode_type_vods) {
                    val vodBean = bean.vodData
                    MLog.debug("==============>>>> 点击了 $vodBean")
                    HomeVodCacheDetailActivity.start(context!!, vodBean!!.id)
                    // The clicked id overwrites the shared bean's vod_id, so the click report
                    // carries just that one video.
                    statsBean.vod_id = vodBean.id.toString()
                    StatsUtil.reportStatsClick(attachActivity!!, statsBean)
                }
            }
        }
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // The check avoids registering twice when the view is rebuilt; the matching unregister
        // happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this) //注册
        }
    }

    /**
     * Rebuilds rows from local storage. The channel's stored header entries come first (type 1
     * becomes a banner, any other type a one-third block), followed by the stored recommendation
     * rows. The adapter is replaced only when something was found, so an empty cache leaves the
     * current rows untouched.
     */
    fun loadCacheBeans() {
        val beans: MutableList<WrapRecommendBean> = ArrayList()
        val channelCacheBeans = MineSpUtils.getCustomItemType(channelBean.id, ChannelBean::class.java)
        if (channelCacheBeans.isNotEmpty()) {
            for (i in channelCacheBeans.indices) {
                var type = WrapRecommendBean.mode_type_onethird
                if (channelCacheBeans[i].type == 1) {
                    type = WrapRecommendBean.mode_type_banner
                }
                beans.add(WrapRecommendBean(type, null, null, channelCacheBeans[i]))
            }
        }
        // Read under a fixed key that is shared by all channels, unlike the header entries, which
        // are keyed by channel id.
        val beans1 = MineSpUtils.getList("cache_theater_recommend", WrapRecommendBean::class.java)
        if (beans1!!.isNotEmpty()) {
            beans.addAll(beans1)
        }
        if (beans.isNotEmpty()) {
            adapter?.replaceData(beans)
        }
    }

    /**
     * 频道详情请求
     *
     * @param refresh
     */
    fun apiChannelInfo(refresh: Boolean = true) {
        // The refresh flag decides whether network header rows replace rows that are already
        // shown; on failure it also decides whether the refresh indicator must be closed.
        EasyHttp.post(this)
            .api(ChannelInfoApi().channelId(channelBean.id))
            .request(object : HttpCallbackProxy<HttpData<List<ChannelBean>>>(this) {
                override fun onHttpSuccess(result: HttpData<List<ChannelBean>>) {
                    // A null data list skips header handling and goes straight to recommendations,
                    // leaving existing rows in place.
                    val initList = result.data?.toMutableList()
                    if (initList != null) {
                        //处理预载信息
                        for (i in initList.indices) {
                            // For the first displayType 7 entry, rows render once FunUtil.preloadImages
                            // has loaded its first block's images (at once if that block has no vods),
                            // and the return ends the scan at that entry. Without such an entry rows
                            // render directly.
                            if (initList[i].type == 7) {
                                val vodList = initList[i].block_list?.getOrNull(0)?.vod_list
                                if (vodList != null) {
                                    FunUtil.preloadImages(vodList) {
                                        loadData(result)
                                    }
                                } else {
                                    loadData(result)
                                }
                                return
                            }
                        }
                        loadData(result)
                    } else {
                        MLog.debug("==============>>>>> 0000000000000")
                        // With no channel data, only the recommendation page is loaded.
                        apiSearchRecommend(true)
                    }
                }

                // Keeps only type 1 and type 7 entries as header rows and maps type 1 to a banner
                // and type 7 to a one-third block. For example, types [1, 3, 7] yield [banner,
                // block]. Every branch ends by requesting recommendation page 1.
                fun loadData(result: HttpData<List<ChannelBean>>) {
                    hideDialog()
                    // A null data list becomes an empty list here, so the null case cannot reach
                    // the parsing below.
                    val list = (result.data ?: emptyList()).toMutableList()
                    if (!list.isNullOrEmpty()) {
                        //表示有数据，解析处理数据
                        val topicList = ArrayList<ChannelBean>()
                        for (i in list.indices) {
                            if (list[i].type == 1 ||
                                    list[i].type == 7) {
                                topicList.add(list[i])
                            }
                        }
                        //将包装以后的数据列表添加到数据当中
                        val beans: MutableList<WrapRecommendBean> = ArrayList()
                        //先处理头部栏目列表，如果有的话
                        if (!topicList.isNullOrEmpty()) {
                            // The filtered headers are stored per channel id, so loadCacheBeans
                            // can show them on the next start; nothing is stored when there are no
                            // header entries.
                            MineSpUtils.setCustomItemType(channelBean.id, topicList)
                            for (i in topicList.indices) {
                                var type = WrapRecommendBean.mode_type_onethird
                                if (topicList[i].type == 1) {
                                    type = WrapRecommendBean.mode_type_banner
                                }
                                beans.add(WrapRecommendBean(type, null, null, topicList[i]))
                            }
                        }
                        if (!beans.isNullOrEmpty()) {
                            // On the first load the cached rows stay unless the list is empty,
                            // while a refresh replaces them. Either way, apiSearchRecommend(true)
                            // then keeps whatever header rows the adapter holds and appends page 1
                            // after them.
                            if (refresh || (adapter != null && adapter!!.itemCount == 0)) {
                                adapter?.replaceData(beans)
                            }
                            // When no header rows were built, the adapter keeps its current rows,
                            // and the following refresh keeps any banner or block rows that are
                            // already there.
                            apiSearchRecommend(true)
                        } else {
                            //没有缓存和在线的，先请求数据
                            apiSearchRecommend(true)
                        }
                    } else {
                        //在线频道信息为空表示没有缓存，先请求数据再说
                        apiSearchRecommend(true)
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // Only the refresh indicator is closed here, because this request never starts
                    // a load-more.
                    if (refresh) refreshLayout?.finishRefresh()
                    // The error page appears only for an empty list; with rows present, the
                    // failure leaves them on screen.
                    netErrorPage()
                }
            })
    }

    /**
     * 首页推荐请求
     *
     * @param isRefresh
     */
    private fun apiSearchRecommend(isRefresh: Boolean = true) {
        // Load-more is disabled while page 1 loads, so a next-page request cannot run alongside
        // it; onHttpEnd turns it back on.
        if (isRefresh) {
            pageNum = 1
            refreshLayout?.setEnableLoadMore(false)
        } else {
            // The page number is advanced before the request, so the first load-more asks for page
            // 2; a failed request steps the counter back.
            pageNum++
        }
        EasyHttp.post(this)
            .api(RecommendApi().pn(pageNum))
            .request(object : HttpCallbackProxy<HttpData<RecommendBean>>(this) {
                // Builds one page of rows: all videos in server order, then topic cards inserted
                // at their 1-based index. With 6 videos and a topic at index 3, the topic is
                // placed at position 2 as the third row. A topic whose index is 0 or exceeds the
                // row count at that moment is dropped, and each insert shifts the later positions.
                fun loadData(result: HttpData<RecommendBean>) {
                    hideDialog()
                    val beans: MutableList<WrapRecommendBean> = ArrayList()
                    //先添加视频
                    if (result.data?.vod_list != null) {
                        for (i in result.data?.vod_list!!.indices) {
                            beans.add(
                                WrapRecommendBean(
                                    WrapRecommendBean.mode_type_vods,
                                    result.data?.vod_list!![i]
                                )
                            )
                        }
                    }
                    //再添加专题
                    if (result.data?.topic_list != null) {
                        for (i in result.data?.topic_list!!.indices) {
                            // Size is checked against the list as it grows, so a topic can be
                            // placed right after an earlier inserted topic.
                            if (beans.size >= result.data?.topic_list!![i].index && result.data?.topic_list!![i].index - 1 >= 0) {
                                beans.add(
                                    result.data?.topic_list!![i].index - 1,
                                    WrapRecommendBean(
                                        WrapRecommendBean.mode_type_topics,
                                        null,
                                        result.data?.topic_list!![i]
                                    )
                                )
                            }
                        }
                    }
                    for (i in beans.indices) {
                        StringBuilder().append(beans[i].type).append("  ")
                    }
                    // Clears any error or empty status page before rows are applied.
                    showComplete()
                    // A refresh keeps only the header rows and puts the first page after them;
                    // otherwise an empty adapter gets the page as its whole content and a later
                    // page is appended.
                    if (isRefresh) {
                        val rows: MutableList<WrapRecommendBean> = ArrayList()
                        // filterTo keeps the banner and block rows in their current order and
                        // drops every old video and topic row before page 1 is appended.
                        adapter?.data?.filterTo(rows) {
                            it.type == WrapRecommendBean.mode_type_banner || it.type == WrapRecommendBean.mode_type_onethird
                        }
                        rows.addAll(beans)
                        adapter?.replaceData(rows)
                    } else if (adapter != null && adapter!!.itemCount == 0) {
                        adapter?.replaceData(beans)
                    } else {
                        adapter?.addData(beans)
                    }
                }

                // Runs once the request ends, whether it succeeded or failed, so both indicators
                // are closed whichever one started it.
                override fun onHttpEnd(api: IRequestApi) {
                    refreshLayout?.finishLoadMore()
                    refreshLayout?.finishRefresh()
                    if (isRefresh) {
                        refreshLayout?.setEnableLoadMore(true)
                    }
                }

                override fun onHttpSuccess(result: HttpData<RecommendBean>) {
                    loadData(result)
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // A failure on a later page keeps the rows already loaded, since the error
                    // page needs an empty list.
                    if (!isRefresh) pageNum--
                    netErrorPage()
                }
            })
    }

    /**
     * Overrides the request-start hook with an empty body, so starting a request shows nothing
     * from this fragment; the dialog is shown only by initData.
     */
    override fun onHttpStart(api: IRequestApi) {
    }

    override fun onPause() {
        super.onPause()
        mResume = false
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventScroolTop(event: ScroolTopEvent) {
        // Fragments that are not resumed ignore the event even though they are still registered.
        if (mResume) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        mResume = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView; it is done in onDestroy rather than when the
        // view is destroyed.
        EventBus.getDefault().unregister(this)
    }

    fun netErrorPage() {
        // Shows the retry page only when the list is empty and hides the dialog first; retrying
        // restarts the whole chain as a refresh.
        if (adapter != null && adapter!!.getItemCount() == 0) {
            hideDialog()
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {
                    apiChannelInfo(true)
                }
            })
        }
    }

    /**
     * Treats the item at position as a video, opens its detail page and reports the click through
     * the shared stats bean, overwriting its vod_id.
     */
    override fun onItemClick(recyclerView: androidx.recyclerview.widget.RecyclerView?, itemView: View?, position: Int) {
        val itemBean = adapter?.getItem(position) as VodDataBean
        MLog.debug("==============>>>> 点击了 $itemBean")
        HomeVodCacheDetailActivity.start(context!!, itemBean.id)
        statsBean.vod_id = itemBean.id.toString()
        StatsUtil.reportStatsClick(attachActivity!!, statsBean)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Both paging actions wait one second before requesting, and load-more is skipped if the
        // adapter was never created.
        postDelayed({
            if (adapter != null) {
                apiSearchRecommend(false)
            }
        }, 1000)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh reloads channel info first, which then reloads recommendation page 1.
        postDelayed({ apiChannelInfo(true) }, 1000)
    }


    /**
     * Multi-type adapter whose rows are told apart by WrapRecommendBean.type; each type is given
     * its own layout in init, and convert sends each row to its bind method.
     */
    class WrapTheaterAdapter(customFragment: TheaterItemFragment, appAdapterContext: Context, data: List<WrapRecommendBean>) :
        BaseMultiItemQuickAdapter<WrapRecommendBean, BaseViewHolder>(data) {
        /**
         * Makes the banner bind only once for the adapter's lifetime; later binds return at once
         * and keep the banner data and listeners from the first bind.
         */
        var bannerInitialized = false
        var fragment = customFragment
        var appContext = appAdapterContext
        /**
         * Video ids already reported from nested block grids; the map only grows, so each id is
         * reported at most once per adapter.
         */
        var exposedIds: HashMap<Int, Boolean> = HashMap()
        /**
         * Separate from the fragment's stats bean and shared by nested-grid exposure and
         * nested-grid clicks, with vod_id overwritten each time.
         */
        var statsBean2 = StatsApi.WrapStasBean()

        init {
            addItemType(WrapRecommendBean.mode_type_banner, R.layout.it_home_banner)
            addItemType(WrapRecommendBean.mode_type_onethird, R.layout.item_onthrid_custom)
            addItemType(WrapRecommendBean.mode_type_vods, R.layout.item_vod_one_half)
            addItemType(WrapRecommendBean.mode_type_topics, R.layout.item_vod_one_half_topic)
        }

        /**
         * Reports newly visible videos of one nested grid. Positions map to ids, ids already in
         * the map are skipped, and the rest are joined with a trailing comma that is cut off
         * before sending. For example, ids 5 and 8 with 5 already sent give "8," and then "8"; if
         * every id was already sent, nothing is reported.
         */
        fun trackNestedExposure(recyclerView: androidx.recyclerview.widget.RecyclerView, adapter: ItemVodOneThirdAdapter) {
            statsBean2.tj_code = "50001"
            statsBean2.data_pid = fragment.channelBean.id
            // The lambda parameter has the same name as the map field, so the map is reached
            // through this and this@WrapTheaterAdapter.
            StatsUtil.trackItemShowIf(recyclerView, true) { exposedIds ->
                val strBuilder = StringBuilder()
                for (i in exposedIds.indices) {
                    val bean = adapter.getItem(exposedIds[i])
                    if (!this.exposedIds.containsKey(bean.id)) {
                        strBuilder.append(bean.id.toString())
                        strBuilder.append(",")
                        this@WrapTheaterAdapter.exposedIds[bean.id] = true
                    }
                }
                statsBean2.vod_id = strBuilder.toString()
                //判断长度是否有值
                if (!TextUtils.isEmpty(statsBean2.vod_id)) {
                    statsBean2.vod_id = statsBean2.vod_id.substring(0, statsBean2.vod_id.length - 1)
                    // Once the fragment is detached there is no activity and the report is
                    // dropped.
                    if (fragment.attachActivity != null) {
                        StatsUtil.reportStatsExposure(fragment.attachActivity!!, statsBean2)
                    }
                }
            }
        }

        /**
         * Rows of an unregistered type fall through every branch and stay unbound.
         */
        override fun convert(helper: BaseViewHolder, item: WrapRecommendBean) {
            val viewHolder = helper
            val bean = item
            if (bean.type == WrapRecommendBean.mode_type_banner) {
                //处理全屏问题
                val params = viewHolder.itemView.layoutParams
                // Only staggered-grid parameters have isFullSpan, so the check keeps this safe
                // under any other layout manager.
                if (params is StaggeredGridLayoutManager.LayoutParams) {
                    val layoutParams = params
                    layoutParams.isFullSpan = true
                }
                bindBanner(viewHolder, bean.channelBean!!)
            } else if (bean.type == WrapRecommendBean.mode_type_onethird) {
                //处理全屏问题
                val params = viewHolder.itemView.layoutParams
                if (params is StaggeredGridLayoutManager.LayoutParams) {
                    val layoutParams = params
                    layoutParams.isFullSpan = true
                }
                bindCustomBlock(viewHolder, bean.channelBean!!)
            } else if (bean.type == WrapRecommendBean.mode_type_vods) {
                bindVodItem(viewHolder, bean.vodData)
            } else if (bean.type == WrapRecommendBean.mode_type_topics) {
                bindTopicBlock(viewHolder, bean.topicData)
            }
        }

        private fun bindBanner(viewHolder: BaseViewHolder, channelBean: ChannelBean) {
            if (bannerInitialized) {
                //表示已经初始化加载了
                return
            }
            bannerInitialized = true
            // A null block list throws here, after the banner has already been marked as
            // initialized.
            val blockBeans = channelBean.block_list!!
            val xBanner = viewHolder.getView<XBanner>(R.id.xBanner)
            // With zero blocks the banner is hidden and no data or listeners are attached.
            if (blockBeans.size == 0) {
                xBanner.visibility = View.GONE
                return
            }
            xBanner.visibility = View.VISIBLE
            //大于1张图才允许自动轮播
            val canAuto = blockBeans.size > 1
            // Auto-play is enabled only with two or more slides, because one slide has nothing to
            // rotate to.
            xBanner.setAutoPlayAble(canAuto)
            xBanner.setBannerData(R.layout.item_banner_item, blockBeans)
            // Actions by jump_type: 1 opens the video detail and logs a banner click, 3 opens
            // jump_url in a viewer when it is non-empty, and 4 treats jump_url as a topic id for
            // the rank screen. Other types do nothing.
            xBanner.setOnItemClickListener { banner, model, itemView, position ->
                val blockBean = blockBeans[position]
                if (blockBean == null) {
                    return@setOnItemClickListener
                }
                if (blockBean.jump_type == 1) {
                    MLog.debug("==============>>>> 点击了 " + blockBean.id)
                    HomeVodCacheDetailActivity.start(mContext, blockBean.id)
                    //统计banner位的
                    StatsUtil.logBannerClick(blockBean.id, blockBean.block_name, position)
                } else if (blockBean.jump_type == 3) {
                    if (!TextUtils.isEmpty(blockBean.jump_url)) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(blockBean.jump_url))
                        fragment.startActivity(intent)
                    }
                } else if (blockBean.jump_type == 4) {
                    try {
                        val bundle = Bundle()
                        // A missing or non-numeric jump_url throws here, and the catch below
                        // swallows it, so the click does nothing.
                        bundle.putInt("topic_id", blockBean.jump_url!!.toInt())
                        fragment.attachActivity?.startContainerActivity("", SingleRankFragment::class.java.canonicalName, bundle)
                    } catch (e: Exception) {
                    }
                }
            }
            //设置图片加载
            xBanner.loadImage { banner, model, view, position ->
                val blockBean = model as BlockBean
                // The banner holds BlockBean models, so each slide's image comes from its
                // banner_pic.
                val imageView = view.findViewById<ImageView?>(R.id.bannerIv)
                FunUtil.loadImage(mContext, blockBean.banner_pic, imageView!!)
            }
        }

        private fun bindCustomBlock(viewHolder: BaseViewHolder?, channelBean: ChannelBean?) {
            // Each bind creates a new nested adapter and listeners, and the block's outer margins
            // are set to zero.
            val layout = viewHolder?.getView<LinearLayout>(R.id.layout_custom)
            (layout?.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
            val view = viewHolder?.getView<WrapRecyclerView>(R.id.recycler_view)
            val adapter = ItemVodOneThirdAdapter(mContext)
            adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: androidx.recyclerview.widget.RecyclerView?, itemView: View?, position: Int) {
                    val vod = adapter.getItem(position)
                    MLog.debug("==============>>>> 点击了 $vod")
                    HomeVodCacheDetailActivity.start(mContext, vod!!.id)
                    statsBean2.vod_id = vod.id.toString()
                    StatsUtil.reportStatsClick(fragment.attachActivity!!, statsBean2)
                }
            })
            //设置布局管理器
            view?.layoutManager = (GridLayoutManager(mContext, 3))
            //设置间距
            if (view != null && view.itemDecorationCount == 0) {
                // Decoration is added only when none exists, so rebinding a recycled view does not
                // stack dividers.
                val itemDecoration: DividerItemDecoration = DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL)
                itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_grid_divider)!!)
                view.addItemDecoration(itemDecoration)
            }
            view?.setAdapter(adapter)
            //监听曝光率
            trackNestedExposure(view!!, adapter)
            // Flattens the videos of every block in order into one grid. For example, two blocks
            // of 3 videos give 6 cells, and every block must carry a non-null vod_list.
            val allList = mutableListOf<VodDataBean>()
            if (channelBean != null && channelBean.block_list != null && channelBean.block_list!!.size > 0) {
                for (i in channelBean.block_list!!.indices) {
                    allList.addAll(channelBean.block_list!![i]?.vod_list!!.toMutableList())
                }
            }
            adapter.replaceItems(allList)
            // The title shows only when is_title is 1 and is hidden for any other value.
            if (channelBean != null && channelBean.is_title == 1) {
                viewHolder?.setVisible(R.id.tv_title, true)
                viewHolder?.setText(R.id.tv_title, channelBean.module_name.toString())
            } else {
                viewHolder?.setVisible(R.id.tv_title, false)
            }
            val moreLayout = viewHolder?.getView<ShapeRelativeLayout>(R.id.srl_more)
            moreLayout?.setOnClickListener {
                MLog.debug("===========>>>> 更多精彩")
                val bundle = Bundle()
                // The "more" action always uses the first block's topic_id and needs at least one
                // block.
                val blockBean = channelBean!!.block_list?.get(0)!!
                bundle.putInt("topic_id", blockBean.topic_id)
                fragment.attachActivity?.startContainerActivity("", SingleRankFragment::class.java.canonicalName, bundle)
            }
            // The change control is hidden only when is_change is 0, and it is shown for any other
            // value.
            if (channelBean != null && channelBean.is_change == 0) {
                viewHolder?.setVisible(R.id.layout_isshow, false)
            } else {
                viewHolder?.setVisible(R.id.layout_isshow, true)
                val changeLayout = viewHolder?.getView<ShapeRelativeLayout>(R.id.srl_change)
                // Sends the ids currently shown, joined by commas, along with their count and the
                // first block's topic id. For example, ids [4, 9, 12] send "4,9,12" and 3. A
                // non-empty reply replaces allList, so the next press sends the new ids.
                changeLayout?.setOnClickListener { v: View? ->
                    val indexBuilder = StringBuilder()
                    for (i in allList.indices) {
                        if (i != allList.size - 1) {
                            indexBuilder.append(allList[i].id.toString()).append(",")
                        } else {
                            indexBuilder.append(allList[i].id.toString())
                        }
                    }
                    EasyHttp.post(fragment)
                        .api(
                            ChangeDataApi().setParams(
                                channelBean!!.block_list!![0].topic_id,
                                allList.size, indexBuilder.toString()
                            )
                        )
                        .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(fragment) {

                            override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
                                super.onHttpSuccess(result)
                                MLog.debug("============>>> " + GsonUtils.toJson(result.data))
                                // A null or empty reply keeps the current videos.
                                if (result.data != null && result.data!!.isNotEmpty()) {
                                    allList.clear()
                                    allList.addAll(result.data!!.toMutableList())
                                    adapter.replaceItems(allList)
                                }
                            }

                        })
                }
            }
        }

        /**
         * A null video returns early, so a recycled view keeps whatever it showed last.
         */
        fun bindVodItem(viewHolder: BaseViewHolder, vodDataBean: VodDataBean?) {
            if (vodDataBean == null) {
                return
            }
            val thumb = viewHolder.getView<ImageView>(R.id.iv_thumb)
            val tag = viewHolder.getView<TextView>(R.id.tv_tag)
            val local = viewHolder.getView<TextView>(R.id.tv_local)
            val count = viewHolder.getView<TextView>(R.id.tv_count)
            val title = viewHolder.getView<TextView>(R.id.tv_title)
            val layout = viewHolder.getView<FlowLayout>(R.id.flow_layout)
            // The view count is formatted by FunUtil before it is shown.
            count.text = FunUtil.formatCount(vodDataBean.view_count)
            title.text = vodDataBean.vod_name
            // icon_type 0 hides the tag, 1 and 2 set their own label and background, and any other
            // value shows the tag with a third background.
            when (vodDataBean.icon_type) {
                0 -> {
                    tag.visibility = View.GONE
                }
                else -> {
                    tag.visibility = View.VISIBLE
                    if (vodDataBean.icon_type == 1) {
                        tag.text = (mContext.getString(R.string.vod_tag_hot))
                        tag.setBackgroundResource(R.drawable.shape_video_tag_1)
                    } else if (vodDataBean.icon_type == 2) {
                        tag.text = (mContext.getString(R.string.vod_tag_new))
                        tag.setBackgroundResource(R.drawable.shape_video_tag_2)
                    } else {
                        // No text is set for this case, so the tag keeps the text it already held.
                        tag.setBackgroundResource(R.drawable.shape_video_tag_3)
                    }
                }
            }
            // Values 0 and 2 set a label but leave it INVISIBLE, so it still takes space; 1
            // removes it with GONE, and any other value leaves its visibility unchanged.
            when (vodDataBean.is_local) {
                0 -> {
                    local.visibility = View.INVISIBLE
                    local.text = mContext.getString(R.string.vod_local_dub)
                }
                1 -> {
                    local.visibility = View.GONE
                }
                2 -> {
                    local.visibility = View.INVISIBLE
                    local.text = mContext.getString(R.string.vod_local_captions)
                }
            }
            FunUtil.loadImage(mContext, vodDataBean.vod_pic, thumb)
            //处理类型
            bindTags(vodDataBean, layout)
        }

        /**
         * Opens the rank screen inside ContainerActivity for the given topic id, with an empty
         * title and topic name.
         */
        fun openTopicRank(topicId: Int) {
            val intent = Intent(appContext, ContainerActivity::class.java)
            intent.putExtra("acvitity_title", "")
            intent.putExtra("fragment", SingleRankFragment::class.java.canonicalName)
            val bundle = Bundle()
            bundle.putString("topic_name", "")
            bundle.putInt("topic_id", topicId)
            intent.putExtra("bundle", bundle)
            intent.putExtra("bundle", bundle)
            appContext.startActivity(intent)
        }


        /**
         * Rebuilds the tag chips of a video, clearing the old ones first so recycled rows do not
         * collect extra chips.
         */
        fun bindTags(data: VodDataBean, flowLayout: FlowLayout?) {
            flowLayout?.removeAllViews()
            // With topic_id 0 the count is the number of comma-separated themes, and otherwise it
            // is one topic chip; the result is capped at 3. For example, theme "a,b,c,d" shows a,
            // b and c, and topic_id 5 shows one chip with topic_name.
            val size = min(
                when (data.topic_id) {
                    0 -> {
                        if (data.theme.isNullOrEmpty()) {
                            0; }
                        else {
                            val tag = data.theme.split(",");
                            tag.size
                        }
                    }

                    else -> 1
                }, 3
            )
            // No themes and no topic means no chips.
            if (size <= 0) {
                return
            }
            for (i in 0 until size) {
                val view = LayoutInflater.from(appContext).inflate(R.layout.vod_tag_item, flowLayout, false)
                val tvTags = view.findViewById<ShapeTextView>(R.id.tv_tags)
                when {
                    // Theme chips are unselected, and clicking one opens the rank screen titled
                    // with the theme text.
                    data.topic_id == 0 -> {
                        tvTags.isSelected = false
                        tvTags.text = data.theme.split(",")[i]
                        tvTags.setOnClickListener {
                            val intent = Intent(appContext, ContainerActivity::class.java)
                            intent.putExtra("acvitity_title", tvTags.text.toString())
                            intent.putExtra("fragment", SingleRankFragment::class.java.canonicalName)
                            val bundle = Bundle()
                            bundle.putString("topic_name", tvTags.text.toString())
                            // Theme chips always pass topic_id 0, so the theme text is what tells
                            // the rank screens apart.
                            bundle.putInt("topic_id", data.topic_id)
                            intent.putExtra("bundle", bundle)
                            appContext.startActivity(intent)
                            MLog.debug("===========>>> " + tvTags.text)
                        }
                    }

                    else -> {
                        // The topic chip is selected, which lets its shape style tell it apart
                        // from theme chips.
                        tvTags.isSelected = true
                        tvTags.text = data.topic_name
                        tvTags.setOnClickListener {
                            val intent = Intent(appContext, ContainerActivity::class.java)
                            intent.putExtra("acvitity_title", "")
                            intent.putExtra("fragment", SingleRankFragment::class.java.canonicalName)
                            val bundle = Bundle()
                            bundle.putString("topic_name", "")
                            bundle.putInt("topic_id", data.topic_id)
                            intent.putExtra("bundle", bundle)
                            appContext.startActivity(intent)
                            MLog.debug("===========>>> " + tvTags.text)
                        }
                    }
                }
                flowLayout?.addView(tvTags)
            }
        }

        /**
         * Fills up to four fixed slots from the topic's videos, and videos beyond the fourth are
         * not shown. For example, two videos make slots one and two visible and hide slots three
         * and four. Clicking the title opens the topic's rank screen.
         */
        fun bindTopicBlock(viewHolder: BaseViewHolder, topicBean: RecommendApi.TopicBean?) {
            if (topicBean == null) {
                return
            }
            val title = viewHolder.getView<TextView>(R.id.tv_title)
            title.text = topicBean.name
            title.setOnClickListener { openTopicRank(topicBean.id) }
            // 以下是构造视频列表
            val layout01 = viewHolder.getView<ShapeLinearLayout>(R.id.layout01)
            // Each slot checks the list size before it indexes, so a short list never reads past
            // its end.
            if (topicBean.vod_list.size > 0) {
                layout01.visibility = View.VISIBLE
                val iv01 = viewHolder.getView<ImageView>(R.id.ivimg01)
                val tv01 = viewHolder.getView<TextView>(R.id.tvtext01)
                FunUtil.loadImage(mContext, topicBean.vod_list[0].vod_pic, iv01)
                tv01.text = topicBean.vod_list[0].vod_name
                layout01.setOnClickListener {
                    HomeVodCacheDetailActivity.start(appContext, topicBean.vod_list[0].id)
                }
            } else {
                layout01.visibility = View.GONE
            }
            val layout02 = viewHolder.getView<ShapeLinearLayout>(R.id.layout02)
            if (topicBean.vod_list.size > 1) {
                layout02.visibility = View.VISIBLE
                val iv02 = viewHolder.getView<ImageView>(R.id.ivimg02)
                val tv02 = viewHolder.getView<TextView>(R.id.tvtext02)
                FunUtil.loadImage(mContext, topicBean.vod_list[1].vod_pic, iv02)
                tv02.text = topicBean.vod_list[1].vod_name
                layout02.setOnClickListener { v: View? ->
                    HomeVodCacheDetailActivity.start(
                        appContext,
                        topicBean.vod_list[1].id
                    )
                }
            } else {
                layout02.visibility = View.GONE
            }
            val layout03 = viewHolder.getView<ShapeLinearLayout>(R.id.layout03)
            if (topicBean.vod_list.size > 2) {
                layout03.visibility = View.VISIBLE
                val iv03 = viewHolder.getView<ImageView>(R.id.ivimg03)
                val tv03 = viewHolder.getView<TextView>(R.id.tvtext03)
                FunUtil.loadImage(mContext, topicBean.vod_list[2].vod_pic, iv03)
                tv03.text = topicBean.vod_list[2].vod_name
                layout03.setOnClickListener { v: View? ->
                    HomeVodCacheDetailActivity.start(
                        appContext,
                        topicBean.vod_list[2].id
                    )
                }
            } else {
                layout03.visibility = View.GONE
            }
            val layout04 = viewHolder.getView<ShapeLinearLayout>(R.id.layout04)
            if (topicBean.vod_list.size > 3) {
                layout04.visibility = View.VISIBLE
                // This is the fourth slot's container again, so the click listener goes on the
                // whole slot, just as it does for the first three.
                val iv04 = viewHolder.getView<ShapeLinearLayout>(R.id.layout04)
                val iv = viewHolder.getView<ImageView>(R.id.ivimg04)
                val tv04 = viewHolder.getView<TextView>(R.id.tvtext04)
                FunUtil.loadImage(mContext, topicBean.vod_list[3].vod_pic, iv)
                tv04.text = topicBean.vod_list[3].vod_name
                iv04.setOnClickListener { v: View? ->
                    HomeVodCacheDetailActivity.start(
                        appContext,
                        topicBean.vod_list[3].id
                    )
                }
            } else {
                layout04.visibility = View.GONE
            }
        }
    }
}
