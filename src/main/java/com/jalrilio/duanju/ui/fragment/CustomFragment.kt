/*
 * Shows one channel's content as a vertical list of modules, each either an image banner or a
 * three-column video grid. `initView` reads the channel from the fragment arguments and fills the
 * adapter from a per-channel cache in `MineSpUtils`, so earlier content can appear before the
 * network answers; `initData` then requests `ChannelInfoApi`. A response keeps only modules of
 * type 1 or 7, is written back to the cache and replaces the list. When a type-7 module is
 * present, images from its first block are preloaded before the list is shown. The nested adapter
 * binds the banner, builds each grid with click and exposure statistics, and can swap a grid's
 * videos through `ChangeDataApi`.
 */
package com.jalrilio.duanju.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.ChangeDataApi
import com.jalrilio.duanju.http.api.ChannelInfoApi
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
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xhb.xbanner.XBanner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomFragment : TitleBarFragment<AppActivity?>(), OnRefreshLoadMoreListener, StatusAction {

    private val mStatusLayout by lazy { findViewById<StatusLayout>(R.id.status_layout) }
    private val recyclerView by lazy { findViewById<WrapRecyclerView>(R.id.recycler_view) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.smart_refresh) }

    /**
     * Created in initView. While it is null, checks such as `adapter?.itemCount == 0` compare null
     * with 0 and are false, so neither the dialog nor the error page appears.
     */
    private var adapter: TheaterItemAdapter? = null

    /**
     * Set in initView from the arguments; apiChannelInfo reads `channelBean.id`, so it must not
     * run before initView.
     */
    lateinit var channelBean: TheaterApi.ChannelBean

    /**
     * Set true in onResume and false in onPause, so only the visible fragment reacts to
     * scroll-to-top events.
     */
    var mResume = false

    override fun getLayoutId(): Int {
        return R.layout.item_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    /**
     * The loading dialog is shown only when the cached list was empty; with cached modules the
     * request runs behind the existing content.
     */
    override fun initData() {
        if(adapter?.itemCount==0){
            showDialog()
        }
        apiChannelInfo()
    }

    /**
     * Every call in this class passes or defaults `refresh` to true, so the load-more branches
     * below are not reached from here. A false value would only change how the footer is closed
     * and how an empty reply is treated.
     */
    fun apiChannelInfo(refresh: Boolean=true){
        // When offline, the refresh spinner is closed and netErrorPage decides whether the error
        // view is needed, which happens only when nothing is displayed.
        if (!NetworkUtils.isConnected()) {
            if (refresh) {
                refreshLayout?.finishRefresh()
            }
            netErrorPage()
            return
        }

        EasyHttp.post(this)
            .api(ChannelInfoApi().channelId(channelBean.id))
            .request(object : HttpCallbackProxy<HttpData<List<ChannelInfoApi.ChannelBean>>>(this) {

                // Set by loadData when a non-refresh request returns no modules, and read in
                // onHttpEnd to close the footer in its no-more-data state.
                private var noMoreData = false

                // Only load-more requests are finished here; a refresh is finished in onHttpFail
                // or in loadData, which may run later, after image preloading.
                override fun onHttpEnd(api: IRequestApi) {
                    if (!refresh) {
                        if (noMoreData) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout?.finishLoadMore()
                        }
                    }

                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    }
                    netErrorPage()
                }

                override fun onHttpSuccess(result: HttpData<List<ChannelInfoApi.ChannelBean>>) {
                    super.onHttpSuccess(result)

                    // A local function that captures `result` and `refresh`, so it can be invoked
                    // either at once or from the image preload callback.
                    fun loadData() {
                        hideDialog()

                        if (refresh) {
                            refreshLayout?.finishRefresh()
                        }
                        val channelBeans = result.data?.toMutableList()
                        if (channelBeans != null) {

                            // An empty reply on refresh shows the empty page only if the adapter
                            // holds nothing, so cached modules stay visible.
                            if (channelBeans.size == 0) {
                                if (refresh) {
                                    if (adapter?.data?.size == 0) {
                                        showEmpty()
                                    }
                                } else {
                                    noMoreData = true
                                    refreshLayout?.setNoMoreData(true)
                                }

                            } else {
                                showComplete()
                                // Only modules whose type is 1 or 7 are kept; for example, types
                                // [1, 3, 7, 2] leave two modules, and the others are dropped from
                                // both the display and the cache.
                                val showList = mutableListOf<ChannelInfoApi.ChannelBean>()
                                for (i in channelBeans.indices){
                                    if(channelBeans[i].type == 1 || channelBeans[i].type == 7){
                                        showList.add(channelBeans[i])
                                    }
                                }

                                if (refresh) {// 刷新
                                    // Caches the filtered list under the channel id; initView
                                    // reads it back the next time this channel's fragment is
                                    // built.
                                    MineSpUtils.setCustomItemType(channelBean.id,showList)
                                }
                                adapter?.setNewData(showList)
                            }
                        }
                    }
                    
                    // On refresh, the first module of type 7 is looked for. If its first block has
                    // a vod_list, those images are preloaded and loadData runs in the callback;
                    // otherwise loadData runs at once.
                    if (refresh) {
                        val channelBeans = result.data?.toMutableList()
                        if (channelBeans != null) {
                            // 类型 7 的版块先缓存图片，再加载数据
                            for(i in channelBeans.indices){
                                if(channelBeans[i].type == 7){
                                    val vods = channelBeans[i].block_list?.getOrNull(0)?.vod_list
                                    if(vods != null){
                                        FunUtil.preloadImages(vods){
                                            MLog.info("===========>>>> 图片缓存ok")

                                            loadData()
                                        }
                                    } else {
                                        loadData()
                                    }
                                    // Returning here stops the loop and skips the loadData below,
                                    // so loadData runs exactly once and only the first type-7
                                    // module is considered.
                                    return
                                }
                            }
                            loadData()
                        } else loadData()
                    }else{
                        loadData()
                    }

                }

            })
    }

    /**
     * The error view with its retry button replaces the list only when the adapter is empty; a
     * failure with data already shown leaves that data in place.
     */
    fun netErrorPage(){
        if (adapter?.itemCount == 0) {
            hideDialog()
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {
                    apiChannelInfo(true)
                }

            })
        }
    }

    override fun initView() {

        // The check keeps a repeated initView from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The fragment must be built through newInstance; without the serialized bean under TAG,
        // this cast fails.
        channelBean = arguments?.getSerializable(TAG) as TheaterApi.ChannelBean

        // The cached modules from the last successful refresh of this channel seed the adapter, so
        // they render before the request completes.
        var cacheDatass = MineSpUtils.getCustomItemType(channelBean.id,ChannelInfoApi.ChannelBean::class.java)

        adapter = TheaterItemAdapter(this, cacheDatass)
        recyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter?.bindToRecyclerView(recyclerView)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Delivered on the main thread; only the resumed fragment scrolls its module list back to the
     * top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventScroolTop(scroolTopEvent: ScroolTopEvent){
        if(mResume){
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    override fun onPause() {
        super.onPause()
        mResume=false
    }

    override fun onResume() {
        super.onResume()
        mResume=true
    }



    /**
     * Pull-to-refresh waits one second and then reloads the whole channel through apiChannelInfo.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed({
            apiChannelInfo()


        }, 1000) //延迟1秒执行
    }

    /**
     * Load-more sends no request; it only closes the footer after one second when the adapter
     * exists.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            if (adapter != null) {

                refreshLayout.finishLoadMore()
            }

        }, 1000) //延迟1秒执行
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Left empty, so the start of a request triggers nothing here; the dialog is driven by
     * initData and loadData.
     */
    override fun onHttpStart(api: IRequestApi) {}

    /**
     * Multi-type adapter for the module list: banner modules use `it_home_banner` and grid modules
     * use `item_onthrid_custom`. The adapter also holds the exposure bookkeeping shared by all
     * grids.
     */
    class TheaterItemAdapter(customFragment: CustomFragment, data: MutableList<ChannelInfoApi.ChannelBean>) :
        BaseMultiItemQuickAdapter<ChannelInfoApi.ChannelBean, BaseViewHolder>(data){

        /**
         * After the first bind, every later banner bind returns early, including after setNewData,
         * so the banner keeps the blocks it was first given.
         */
        var isBannerBound = false

        var fragment: CustomFragment = customFragment

        /**
         * Ids of videos already reported as exposed. Each id is reported at most once for the
         * lifetime of this adapter, across all grids.
         */
        var exposedIds : HashMap<Int,Boolean> = HashMap()

        /**
         * One stats object is shared by exposure and click reports; `vod_id` is overwritten before
         * each report.
         */
        var statsBean = StatsApi.WrapStasBean()

        init {
            // 添加Item条目类型
            addItemType(ChannelInfoApi.ChannelBean.mode_type_banner, R.layout.it_home_banner)
            addItemType(ChannelInfoApi.ChannelBean.mode_type_onethird, R.layout.item_onthrid_custom)
        }

        /**
         * Called by loadList for every grid it binds. It sets the report code and channel id, then
         * reports newly visible positions of that grid.
         */
        fun bindRecyclerView(recyclerView: RecyclerView, adapter: ItemVodOneThirdAdapter) {

            statsBean.tj_code = "50001"
            statsBean.data_pid = fragment.channelBean.id

            StatsUtil.trackItemShowIf(recyclerView, true) { positions ->
                appendExposedIds(adapter, this, positions)

            }
        }

        companion object {

            /**
             * Positions index into the grid adapter's current items. Example: positions [0, 1, 2]
             * with ids 5, 8, 9, where 8 was already reported, build "5,9,"; the trailing comma is
             * trimmed to "5,9" and sent. When every id was already seen, the string is empty and
             * nothing is reported.
             */
            private fun appendExposedIds(
                adapter: ItemVodOneThirdAdapter?,
                theaterItemAdapter: TheaterItemAdapter,
                positions: List<Int>
            ) {
                val stringBuilder = StringBuilder()
                for (i in positions.indices) {
                    val items = adapter?.currentItems()!!
                    val item = items[positions[i]]
                    if (!theaterItemAdapter.exposedIds.containsKey(item.id)) {
                        stringBuilder.append(item.id.toString()).append(",")
                        theaterItemAdapter.exposedIds[item.id] = true
                    }
                }

                theaterItemAdapter.statsBean.vod_id = stringBuilder.toString()
                //传递数据
                if (!TextUtils.isEmpty(theaterItemAdapter.statsBean.vod_id)) {
                    theaterItemAdapter.statsBean.vod_id = theaterItemAdapter.statsBean.vod_id!!.substring(
                        0, theaterItemAdapter.statsBean.vod_id!!.length - 1
                    )
                    StatsUtil.reportStatsExposure(
                        theaterItemAdapter.fragment.attachActivity!! as AppActivity, theaterItemAdapter.statsBean
                    )
                }
            }
        }

        /**
         * Dispatches on the module's itemType; null items and unknown types bind nothing.
         */
        override fun convert(viewHolder: BaseViewHolder?, item: ChannelInfoApi.ChannelBean?) {
            if (item != null) {
                val itemType = item.itemType
                when (itemType) {
                    ChannelInfoApi.ChannelBean.mode_type_banner -> bindBanner(
                        viewHolder!!,
                        item
                    )

                    ChannelInfoApi.ChannelBean.mode_type_onethird -> loadList(
                        viewHolder,
                        item
                    )
                }
            }
        }

        fun bindBanner(viewHolder: BaseViewHolder, item: ChannelInfoApi.ChannelBean) {
            if (isBannerBound) {
                return
            }
            isBannerBound = true
            // The banner module must carry a non-null block_list; each block becomes one banner
            // page.
            val bannerList: MutableList<ChannelInfoApi.BlockBean> = item.block_list!!.toMutableList()
            val banner = viewHolder.getView<XBanner>(R.id.xBanner)
            if (bannerList.size == 0) {
                banner.setVisibility(View.GONE)
                return
            } else {
                banner.setVisibility(View.VISIBLE)
            }
            // Auto-play only runs with two or more pages.
            banner.setAutoPlayAble(bannerList.size > 1)
            banner.setBannerData(R.layout.item_banner_item, bannerList)
            // Handling depends on `jump_type`. 1 opens the video detail and logs the click; 3
            // opens `jump_url` with an ACTION_VIEW intent if it is non-empty; 4 parses `jump_url`
            // as a topic id for SingleRankFragment. A null or non-numeric url for type 4 is
            // swallowed by the catch, and other types do nothing.
            banner.setOnItemClickListener { banner: XBanner?, model: Any?, view: View?, position: Int ->
                val bean = bannerList[position]
                if (bean != null) {
                    if (bean.jump_type == 1) {
                        MLog.info("==============>>>> 点击了 " + bean.id)
                        HomeVodCacheDetailActivity.start(mContext, bean.id)
                        StatsUtil.logBannerClick(bean.id, bean.block_name, position)
                    } else if (bean.jump_type == 3) {
                        if (!TextUtils.isEmpty(bean.jump_url)) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.jump_url))
                            fragment.startActivity(intent)
                        }
                    } else if (bean.jump_type == 4) {
                        try {
                            val bundle = Bundle()
                            bundle.putInt("topic_id", bean.jump_url!!.toInt())
                            fragment.attachActivity?.startContainerActivity(
                                "",
                                SingleRankFragment::class.java.canonicalName,
                                bundle
                            )
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
            // The model is one of the BlockBean pages passed to setBannerData, so the cast
            // matches; its `banner_pic` is loaded into the page image.
            banner.loadImage { banner: XBanner?, model: Any, view: View, position: Int ->
                val blockBean = model as ChannelInfoApi.BlockBean
                val bannerImageView = view.findViewById<ImageView>(R.id.bannerIv)
                FunUtil.loadImage(
                    mContext,
                    blockBean.banner_pic,
                    bannerImageView
                )
            }
        }

        /**
         * Each bind creates a new three-column grid adapter, fills it with the videos of all
         * blocks of the module, and wires the title, "more" and "change" controls.
         */
        fun loadList(viewHolder: BaseViewHolder?, item: ChannelInfoApi.ChannelBean?) {
            val rvList = viewHolder?.getView<WrapRecyclerView>(R.id.recycler_view)

            val adapter = ItemVodOneThirdAdapter(mContext)
            // A tap opens the video detail and sends a click report, reusing the shared statsBean
            // with this video's id.
            adapter.setOnItemClickListener( BaseAdapter.OnItemClickListener { recyclerView, itemView, position ->
                val clickVig = adapter.getItem(position) as VodDataBean
                MLog.info("==============>>>> 点击了 "+clickVig)
                HomeVodCacheDetailActivity.start(mContext, clickVig.id)

                statsBean.vod_id = clickVig.id.toString()
                StatsUtil.reportStatsClick(fragment.attachActivity!! as AppActivity,statsBean)
            })
            if (rvList != null) {
                rvList.layoutManager = GridLayoutManager(
                    mContext,
                    3
                )
            }

            // Recycled holders keep their decorations; the count check adds the divider only once,
            // so dividers do not stack on rebinding.
            if(rvList!=null && rvList.itemDecorationCount==0){
                val divider = DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL)
                divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_grid_divider)!!)

                rvList.addItemDecoration(divider)
            }

            rvList?.adapter = adapter

            // The grid layout must contain `recycler_view`, because exposure tracking dereferences
            // it.
            bindRecyclerView(rvList!!,adapter)

            val vodDataBeans: MutableList<VodDataBean> = ArrayList()
            if (item != null) {
                val blocks: MutableList<ChannelInfoApi.BlockBean>? = item.block_list?.toMutableList()
                if (blocks != null && !blocks.isEmpty()) {
                    for (i in blocks.indices) {
                        val blocksBean = blocks[i]
                        // Videos of every block are appended in block order; each block must have
                        // a non-null vod_list.
                        vodDataBeans.addAll(blocksBean.vod_list!!.toMutableList())
                    }
                }
            }
            adapter.replaceItems(vodDataBeans)

            // With is_title 1 the title is made visible and shows module_name; otherwise it is
            // made invisible, so it still keeps its space.
            if(item!=null && item.is_title == 1){
                viewHolder?.setGone(R.id.tv_title,true)
                viewHolder?.setText(R.id.tv_title,item.module_name.toString())
            }else{
                viewHolder?.setVisible(R.id.tv_title,false)
            }

           // "More" opens SingleRankFragment for the topic of the module's first block; it needs
           // at least one block.
           viewHolder?.getView<ShapeRelativeLayout>(R.id.srl_more)?.setOnClickListener {
               MLog.info("===========>>>> 更多精彩")
               val bundle = Bundle()
               val blocksBean = item!!.block_list!![0]
               bundle.putInt("topic_id", blocksBean.topic_id)
               fragment.attachActivity?.startContainerActivity(
                   "",
                   SingleRankFragment::class.java.canonicalName,
                   bundle
               )
            }

            // With is_change 0 the change area is hidden. Any other value shows it, and a tap
            // requests a replacement set of videos.
            if(item!=null && item.is_change == 0){
                viewHolder?.setVisible(R.id.layout_isshow,false)
            }else{
                viewHolder?.setVisible(R.id.layout_isshow,true)
                viewHolder?.getView<ShapeRelativeLayout>(R.id.srl_change)?.setOnClickListener {
                    // Joins the shown ids without a trailing comma, e.g. ids 3, 4, 7 give "3,4,7".
                    // The request carries these with the first block's topic_id and the current
                    // count.
                    val stringBuilder = StringBuilder()
                    for (i in vodDataBeans.indices){
                        if (i != vodDataBeans.size - 1) {
                            stringBuilder.append(vodDataBeans[i].id.toString()).append(",")
                        } else {
                            stringBuilder.append(vodDataBeans[i].id.toString())
                        }
                    }
                    EasyHttp.post(fragment)
                        .api(ChangeDataApi().setParams(item!!.block_list!![0].topic_id,vodDataBeans.size,stringBuilder.toString()))
                        .request(object : HttpCallbackProxy<HttpData<MutableList<VodDataBean>>>(fragment) {

                            override fun onHttpSuccess(result: HttpData<MutableList<VodDataBean>>) {
                                super.onHttpSuccess(result)

                                MLog.info("============>>> "+GsonUtils.toJson(result.data))
                                val refreshVidDatas = result.data
                                // The captured list is replaced in place, so the next tap sends
                                // the new ids. A null or empty reply leaves the grid unchanged.
                                if (refreshVidDatas != null && !refreshVidDatas.isEmpty()) {
                                    vodDataBeans.clear()
                                    vodDataBeans.addAll(refreshVidDatas.toMutableList())
                                    adapter.replaceItems(vodDataBeans)
                                }

                            }
                        })

                }
            }
        }
    }

    companion object{

        /**
         * Key under which newInstance stores the channel bean and initView reads it back.
         */
        const val TAG = "channel_id"

        /**
         * The construction path this fragment requires, since initView takes the channel only from
         * these arguments.
         */
        fun newInstance(bean: TheaterApi.ChannelBean):CustomFragment{
            val customFragment = CustomFragment()
            val bundle = Bundle()
            bundle.putSerializable(TAG,bean)
            customFragment.arguments = bundle
            return customFragment
        }

    }
}
