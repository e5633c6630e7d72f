/*
 * Builds the theater screen: a search bar with rotating hot keywords, a tab strip kept in step
 * with a ViewPager of channel pages, and a popup for the newest watch-history record that hides
 * itself after ten seconds. initView creates the tab and pager adapters and builds tabs from the
 * cached channel list if there is one, while initData requests hot keywords and channels and shows
 * the history popup. A channel response is always written to the cache but only builds pages while
 * the tab strip is still empty, so cached tabs stay on screen for the current session. Tab taps
 * move the pager and page swipes move the tab highlight, through the two listener interfaces the
 * class implements. The retry page appears only when there are no tabs, and a HomeSearchEvent
 * opens search as if the search bar were tapped.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppFragment
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.database.table.LookHistoryEntry
import com.jalrilio.duanju.http.api.SearchHotApi
import com.jalrilio.duanju.http.api.TheaterApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.HomeSearchEvent
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SearchActivity
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
import com.jalrilio.duanju.widget.UpView
import com.hjq.base.FragmentPagerAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * StatusAction provides showComplete and showError, which draw into the layout returned by
 * getStatusLayout.
 */
class TheaterFragment : TitleBarFragment<HomeActivity>(),
    TabAdapter.OnTabListener, ViewPager.OnPageChangeListener, StatusAction {

    companion object {

        fun newInstance(): TheaterFragment {
            return TheaterFragment()
        }
    }

    private val srlSearchView by lazy {
        findViewById<ShapeRelativeLayout>(R.id.srl_theater_search)
    }
    private val upView by lazy {
        findViewById<UpView>(R.id.upview)
    }
    private val stvSearchView by lazy {
        findViewById<ShapeTextView>(R.id.stv_search)
    }
    /**
     * Holds the keyword names from the last successful hot-search response; it is passed to
     * SearchActivity, and the retry path re-requests keywords only while it is empty.
     */
    var searchRecommendString = ArrayList<String>()
    private val mStatusLayout by lazy {
        findViewById<StatusLayout>(R.id.status_layout)
    }
    private val tabView by lazy {
        findViewById<RecyclerView>(R.id.rv_theater_tab)
    }
    private val viewPager by lazy {
        findViewById<ViewPager>(R.id.vp_theater_pager)
    }
    private val rl_history_history by lazy {
        findViewById<RelativeLayout>(R.id.rl_history_history)
    }
    private val iv_history_cover by lazy {
        findViewById<ImageView>(R.id.iv_history_cover)
    }
    private val tv_history_name by lazy {
        findViewById<TextView>(R.id.tv_history_name)
    }
    private val tv_history_set_num by lazy {
        findViewById<TextView>(R.id.tv_history_set_num)
    }
    private val iv_history_delete by lazy {
        findViewById<ImageView>(R.id.iv_history_delete)
    }
    private val tv_history_play by lazy {
        findViewById<TextView>(R.id.tv_history_play)
    }
    /**
     * Set to the first element of the history query; it stays null until a record exists, and the
     * click handler opens nothing while it is null.
     */
    private var historyEntry: LookHistoryEntry? = null
    private var tabAdapter: TabAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    /**
     * Non-null only while the ten-second hide is pending; the posted runnable or a history click
     * clears it.
     */
    private var handler: Handler? = null

    /**
     * Replaced with a copy of the list on each loadTheaterTab call.
     */
    var channelList: MutableList<TheaterApi.ChannelBean> = mutableListOf()

    /**
     * Requests the hot list and turns each entry into one inflated TextView holding the name as
     * text and the id as tag, then hands all views to UpView.
     */
    fun apiSearchRecommend() {

        EasyHttp.post(this)
            .api(SearchHotApi(0))
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(this) {

                // Left empty and without a super call, so the proxy's start handling does not run
                // for this request.
                override fun onHttpStart(api: IRequestApi) {

                }

                override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
                    super.onHttpSuccess(result)
                    // The response can arrive after the fragment has lost its context, and
                    // inflating the keyword views needs one.
                    if (context == null) return
                    result.getData()?.let {
                        val viewList = ArrayList<View>()
                        // Cleared before refilling so that a retry does not append duplicate
                        // keywords. The view list is built fresh on each call.
                        searchRecommendString.clear()
                        try {
                            for (i in it.indices) {
                                val textView = LayoutInflater.from(context)
                                    .inflate(R.layout.it_hot_word, null) as TextView

                                searchRecommendString.add(it[i].vod_name) //搜索推荐 获取关键词列表
                                textView.text = it[i].vod_name //搜索推荐 显示文本
                                textView.tag = it[i].id //搜索推荐 传递Vod默认id
                                viewList.add(textView)
                            }
                            // If any inflate or cast fails, the exception is only logged, and the
                            // keyword list keeps the names added before the failure.
                            upView?.setViews(viewList) //热搜 显示关键词
                        } catch (e: Exception) {
                            MLog.debug("============>>>> ", e.message)
                        }
                    }
                }

            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun event(event: HomeSearchEvent) {
        MLog.debug("==========>>>>> HomeSearchEvent")
        // Routing through performClick sends the event into onClick, so it opens SearchActivity
        // exactly like a tap.
        stvSearchView?.performClick()
    }

    public override fun getLayoutId(): Int {
        return R.layout.theater_fragment
    }

    public override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    fun historyRecordPop() {
        val list = LookHistoryDao.getInstance().queryHistory()
        // With no history the popup keeps whatever visibility the layout gives it, and no
        // countdown starts.
        if (list != null && !list.isEmpty()) {
            rl_history_history?.visibility = View.VISIBLE
            historyEntry = list[0]
            tv_history_name?.text = historyEntry?.vod_name //显示历史记录 视频名字
            Glide.with(requireActivity())
                .load(historyEntry?.vod_pic)
                .transform(RoundedCorners(resources.getDimension(com.hjq.base.R.dimen.dp_2).toInt()))
                .into(iv_history_cover!!) //显示历史记录 视频封面
            tv_history_set_num?.let {
                // Builds "label + current episode / label + total", so with a label L,
                // collection_name "3" and vod_total 20 the text is "L3 / L20"; a null field prints
                // as "null".
                it.text = "${resources.getString(R.string.text_home_detail_ji_ep)}" +  //显示历史记录 第几集 / 总集数
                        "${historyEntry?.collection_name}" +
                        " / " +
                        "${resources.getString(R.string.text_home_detail_ji_ep)}" +
                        "${historyEntry?.vod_total}"
            }

            //显示10秒进行倒计时消失
            handler = Handler()
            handler?.let {
                it.postDelayed({
                    rl_history_history?.visibility = View.GONE
                    // Runs after the hide, clearing any other pending messages and nulling the
                    // field so that a later click does not try to cancel it.
                    handler?.let { it.removeCallbacksAndMessages(null) }
                    handler = null
                }, 10000)
            }
        }
    }

    public override fun initData() {
        apiSearchRecommend()
        apiChannel()
        historyRecordPop()
    }

    public override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The !! throws if the fragment is not attached to an activity at this point.
        tabAdapter = TabAdapter(attachActivity!!, TabAdapter.TAB_TYPE_DESIGN, false).also {
            it.listener = this
        }
        tabView?.setAdapter(tabAdapter)
        pagerAdapter = FragmentPagerAdapter(this)
        viewPager?.addOnPageChangeListener(this)

        // When the cache has entries, tabs are built at once; this makes the tab count non-zero,
        // so apiChannel's success handler later skips rebuilding.
        val channelCache: MutableList<TheaterApi.ChannelBean> = MineSpUtils.getList("cache_theater_tab", TheaterApi.ChannelBean::class.java)
        if ((channelCache?.size ?: 0) > 0) { // 第一会判空 => 是否包含缓存
            loadTheaterTab(channelCache)
        }

        setOnClickListener(
            R.id.srl_theater_search,
            R.id.stv_search,
            R.id.rl_history_history,
            R.id.iv_history_delete,
            R.id.tv_history_play
        )
    }

    public override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun isStatusBarDarkFont(): Boolean {
        var _context = context
        // The !! throws if the fragment has no context when the status bar style is queried.
        return !DarkModeUtils.isDarkMode(_context!!)
    }


    /**
     * 一级分类渲染
     */
    fun loadTheaterTab(list: List<TheaterApi.ChannelBean>?) {
        if (list == null) {
            return
        }

        // Clears any loading or error state before the pages are built.
        showComplete()

        channelList = list.toMutableList()
        val tabList: MutableList<String> = ArrayList(0)
        // Each channel adds exactly one tab title and one page in the same order, so tab index and
        // page index match, which both sync listeners rely on. Type 1 maps to TheaterItemFragment,
        // 2 to NewFilterFragment, 3 to RankFragment, 4 to FilterFragment, and any other value to
        // CustomFragment.
        for (i in list.indices) {
            tabList.add(list[i].channel_name)
            if (list[i].channel_type == 1) {
                pagerAdapter!!.addFragment(
                    TheaterItemFragment.newInstance(list[i]),
                    list[i].channel_name
                )
            } else if (list[i].channel_type == 2) {
                pagerAdapter!!.addFragment(
                    NewFilterFragment.newInstance(list[i]),
                    list[i].channel_name
                )
            } else if (list[i].channel_type == 3) {
                pagerAdapter!!.addFragment(
                    RankFragment.newInstance(list[i]),
                    list[i].channel_name
                )
            } else if (list[i].channel_type == 4) {
                pagerAdapter!!.addFragment(
                    FilterFragment.newInstance(list[i]),
                    list[i].channel_name
                )
            } else {
                pagerAdapter!!.addFragment(
                    CustomFragment.newInstance(list[i]),
                    list[i].channel_name
                )
            }
        }
        tabAdapter?.setData(tabList)
        viewPager?.setAdapter(pagerAdapter)
        viewPager?.addOnPageChangeListener(this)
    }

    fun apiChannel() {
        // When offline, no request is sent and the error handling runs straight away.
        if (!NetworkUtils.isConnected()) {
            netErrorPage()
            return
        }

        EasyHttp.post(this)
            .api(TheaterApi(0))
            .request(object :
                HttpCallbackProxy<HttpData<List<TheaterApi.ChannelBean>>>(this) {

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    netErrorPage()
                }

                override fun onHttpSuccess(result: HttpData<List<TheaterApi.ChannelBean>>) {
                    super.onHttpSuccess(result)
                    result.getData()?.let {
                        // Every successful response refreshes the cache, even when it is not
                        // displayed, so the newer channel list is used on the next initView.
                        MineSpUtils.setTheaterTab(it)
                        // Compares a nullable count, so a null tabAdapter gives null == 0, which
                        // is false, and nothing is loaded.
                        if (tabAdapter?.getCount() == 0) { // 方便统一处理
                            loadTheaterTab(it)
                        }
                    }
                }

            })
    }

    fun netErrorPage() {
        // The error page is shown only when no tabs exist; if cached tabs are visible, a failure
        // leaves the screen unchanged.
        if (tabAdapter?.getCount() == 0) {
            hideDialog()
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {
                    // With no stored token, initialization runs first and the requests are
                    // repeated only if it succeeds; with a token, they are repeated directly. Hot
                    // keywords are re-requested only while none are loaded.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        FunUtil.init(attachActivity as AppActivity, object : FunUtil.InitCallBack {
                            override fun onResult(initSuccess: Boolean) {
                                if (initSuccess) {
                                    FunUtil.init(requireActivity() as HomeActivity) { }
                                    if (searchRecommendString.isEmpty()) {
                                        apiSearchRecommend()
                                    }
                                    apiChannel()
                                }
                            }
                        })
                    } else {
                        if (searchRecommendString.isEmpty()) {
                            apiSearchRecommend()
                        }
                        apiChannel()
                    }
                }
            })
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // Views are matched by identity against the lazily found views.
        if (view === stvSearchView || view === srlSearchView) {
            SearchActivity.start(getActivity()!!, searchRecommendString)
        } else if (view === iv_history_delete) {
            rl_history_history?.visibility = View.GONE
        } else if (view === rl_history_history || view === tv_history_play) {
            if (historyEntry != null) {
                // Opens the detail screen for the stored record's id, hides the popup and cancels
                // the pending countdown so that it does not fire later.
                HomeVodCacheDetailActivity.start(requireActivity(), historyEntry!!.id)
                rl_history_history?.visibility = View.GONE
                handler?.let {
                    it.removeCallbacksAndMessages(null)
                    handler = null
                }
            }
        }
    }

    public override fun onDestroy() {
        // Unregistered before super.onDestroy so that no HomeSearchEvent reaches a fragment being
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        // Detaches the adapter and listeners so that the pager and tab adapter no longer call back
        // into this fragment.
        viewPager?.setAdapter(null)
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.listener = null
    }

    /**
     * [ViewPager.OnPageChangeListener]
     */

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Keeps the tab highlight and scroll position in step with a swiped page.
        tabAdapter?.setSelectedPosition(position)
        tabView?.smoothScrollToPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * [TabAdapter.OnTabListener]
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Moves the pager to the tapped tab; this works because both use the same index order set
        // by loadTheaterTab.
        viewPager?.setCurrentItem(position)
        return true
    }
}
