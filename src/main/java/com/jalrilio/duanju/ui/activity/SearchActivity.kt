/*
 * Drives a search screen with three panels, only one shown at a time: recommendations (search
 * history tags and a hot list), live suggestions while typing, and paged results. Typing schedules
 * a debounced suggestion request. Pressing the keyboard search action or the search button,
 * tapping a history tag, or submitting an empty box that shows a rotating hint all go through
 * goSearch, which records the term, refreshes history and loads page one of results. Further pages
 * come through the SmartRefreshLayout callbacks, with pageNum and the results adapter holding
 * paging state. Before any programmatic setText, listenerTextChange and the box's listenerEnabled
 * are cleared so no suggestion fires, and apiResult sets listenerTextChange again. One statsBean
 * is shared by the exposure reporting set up in apiStats and the click reporting in onItemClick.
 */
package com.jalrilio.duanju.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.SearchHotApi
import com.jalrilio.duanju.http.api.SearchResultApi
import com.jalrilio.duanju.http.api.SearchSuggestApi
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.SearchHelper
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.adapter.ItemVodOneAdapter
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
import com.jalrilio.duanju.ui.dialog.MessageDialog
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.widget.ClearableEditText
import com.jalrilio.duanju.widget.SearchFlowLayout
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.WrapRecyclerView
import com.safedk.android.utils.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.jvm.JvmOverloads
import kotlin.random.Random

/**
 * One object serves as the refresh and load-more listener, the item click listener for all three
 * lists, and the status layout host.
 */
class SearchActivity : AppActivity(),OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener,StatusAction {
    companion object {
        /**
         * Intent extra key used by start to write the hint list and by initData to read it back.
         */
        private val SEARCH_RECOMMEND: String = "search_recommend"

        @JvmOverloads
        fun start(
            context: Activity,
            searchRecommenString: ArrayList<String>
        ) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_RECOMMEND, searchRecommenString)
            startActivitySafely(context, intent)
        }

        /**
         * Logs a fixed message first; a null intent then returns without starting anything.
         */
        fun startActivitySafely(
            context: Activity,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return

            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.search_activity
    override fun getStatusLayout(): StatusLayout? = mStatusLayout
    /**
     * Current results page: 0 until the first search, set to 1 on each refresh and raised by one
     * on each load-more.
     */
    var pageNum: Int = 0
    /**
     * Set when a history layout pass reports zero lines, so that the next switch to the
     * recommendation panel rebuilds the history tags.
     */
    private var recalcExpand = false
    /**
     * Counter that only grows; it is taken modulo the hint list size to pick the next hint.
     */
    var startCyclePosion = 0
    var searchRecommenString: MutableList<String> = java.util.ArrayList()
    private val et_search: ClearableEditText? by lazy { findViewById<ClearableEditText?>(R.id.et_search) }
    private val tv_search: TextView? by lazy { findViewById<TextView?>(R.id.tv_search) }
    var hintRunable: Runnable = Runnable{ cycleHint() }
    /**
     * While false, edits in the box don't schedule suggestion requests; it is cleared before
     * programmatic setText calls and set back by apiResult.
     */
    var listenerTextChange = true
    private val resultLayout: LinearLayout? by lazy { findViewById(R.id.result_layout) }
    private val mStatusLayout: StatusLayout? by lazy { findViewById<StatusLayout?>(R.id.status_layout) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout?>(R.id.smart_refresh) }
    private val recyclerView: WrapRecyclerView? by lazy { findViewById<WrapRecyclerView?>(R.id.recycler_view) }
    private val adapter: ItemVodOneAdapter? by lazy {
           ItemVodOneAdapter(this)
    }
    var keyword: String = ""
    private val suggestLayout: RelativeLayout? by lazy { findViewById(R.id.suggest_layout) }
    private val rvSuggest: RecyclerView? by lazy { findViewById<RecyclerView?>(R.id.rv_suggest) }
    private val suggestAdapter: ItemVodOneAdapter? by lazy { ItemVodOneAdapter(this) }
    /**
     * Posted with a 100 ms delay from the text watcher, which removes the pending copy first so
     * only the last edit's request runs.
     */
    var suggestRunable: Runnable = Runnable{apiSuggest()}
    private val bottomLayout: ScrollView? by lazy { findViewById(R.id.bottom_layout) }
    private val rlHistory: RelativeLayout? by lazy { findViewById(R.id.rl_history) }
    private val flowLayout: SearchFlowLayout? by lazy { findViewById(R.id.flow_layout) }
    private val rvSearchHot: RecyclerView? by lazy { findViewById<RecyclerView?>(R.id.rv_hot) }
    private val hotAdapter: ItemVodOneThirdAdapter?  by lazy { ItemVodOneThirdAdapter(this) }
    /**
     * History strings in display order; the fold and expand builders read tags from here by index.
     */
    private val mDatas: MutableList<String> = java.util.ArrayList()
    /**
     * Views handed to flowLayout; cleared and refilled each time the tag set is rebuilt.
     */
    private val mViewList: MutableList<View?> = java.util.ArrayList()
    /**
     * apiStats sets its code fields, and each exposure or click report overwrites vod_id before
     * sending.
     */
    var statsBean: StatsApi.WrapStasBean = StatsApi.WrapStasBean()
    /**
     * Full hot list, fetched once; it also decides whether later calls request again or only
     * rotate.
     */
    var hotDataList: MutableList<VodDataBean> = java.util.ArrayList()
    /**
     * The items currently shown in the hot grid.
     */
    var hotTmpList: MutableList<VodDataBean> = java.util.ArrayList()
    /**
     * Starts at 3 because the first display always uses indices 0 to 2, so rotation begins just
     * after them.
     */
    var hotIndex = 3
    /**
     * Requests the hot list only while it is still empty. Once loaded, each call rotates which six
     * items are shown and sends no request.
     */
    private fun apiHotSearch() {
        if(hotDataList.isEmpty()){
            EasyHttp.post(this)
                .api(SearchHotApi(0))
                .request(object :HttpCallbackProxy<HttpData<MutableList<VodDataBean>?>>(this) {
                    override fun onHttpSuccess(result: HttpData<MutableList<VodDataBean>?>) {
                        super.onHttpSuccess(result)
                        MLog.info("============>>> "+GsonUtils.toJson(result.data))
                        val list: MutableList<VodDataBean>? = result.data
                        if (list != null) {
                            hotDataList.addAll(list)
                            // With more than six items, shows the first three plus three drawn
                            // from index 3 onward; otherwise the whole list is shown.
                            if(hotDataList.size>6){
                                MLog.info("============>>> 当前  "+hotDataList.size)
                                for (vi in 0 until 3){
                                    hotTmpList.add(hotDataList.get(vi))
                                }
                                val startN = 3
                                val endN = hotDataList.size
                                val randomlist: MutableList<Int> = ArrayList()
                                do {
                                    // The upper bound of nextInt is exclusive, so for ten items
                                    // each draw falls in 3 to 9.
                                    val nexts: Int = Random.nextInt(startN, endN)
                                    randomlist.add(nexts)
                                } while (randomlist.size < 3)
                                MLog.info("===========>>>> 生成的3个随机数："+randomlist)
                                hotTmpList.add(hotDataList.get(randomlist.get(0)))
                                hotTmpList.add(hotDataList.get(randomlist.get(1)))
                                hotTmpList.add(hotDataList.get(randomlist.get(2)))
                                hotAdapter?.replaceItems(hotTmpList)
                            }else{
                                hotAdapter?.replaceItems(hotDataList)
                            }
                        }
                    }
                })
        }else{
            // A six-item window that wraps to 0. With ten items and hotIndex 3 it shows 3 to 8 and
            // leaves hotIndex at 9; the next call shows 9, 0, 1, 2, 3, 4. Lists of six or fewer
            // are left unchanged.
            if(hotDataList.size>6){
                hotTmpList.clear()
                for (vi in 0 until 6){
                    if(hotIndex>=hotDataList.size){
                        hotIndex = 0
                    }
                    hotTmpList.add(hotDataList.get(hotIndex))
                    hotIndex++
                }
                hotAdapter?.replaceItems(hotTmpList)
                MLog.info("============>>> 当前hotIndex "+hotIndex+"  "+hotDataList.size)
            }
        }
    }

    /**
     * Rebuilds the history tags from SearchHelper's stored history, or hides the section when
     * there is none.
     */
    private fun apiLoadSarchHistory() {
        val searchHelperInstance = SearchHelper.instance
        val history = searchHelperInstance.loadHistory()
        if (history.isNotEmpty()) {
            rlHistory?.setVisibility(View.VISIBLE)
            mViewList.clear()
            mDatas.clear()
            for (s in history) {
                val view =
                    LayoutInflater.from(this).inflate(R.layout.vod_tag_search_item, flowLayout, false)
                val tvTags = view.findViewById(R.id.tv_tags) as ShapeTextView
                tvTags.setText(s)
                val blackTextColor = FunUtil.getColor(this, R.color.common_text_color);
                tvTags.setTextColor(blackTextColor!!)
                val finalTvTags = tvTags
                // Both change listeners are turned off before setText so filling the box doesn't
                // fire a suggestion request, then the tag text is searched.
                tvTags.setOnClickListener { _: View? ->
                    listenerTextChange = false
                    et_search?.listenerEnabled = false
                    et_search?.setText(finalTvTags.getText())
                    showKeyboard(false)
                    goSearch()
                    MLog.info("===========>>> "+finalTvTags.getText())
                }
                mViewList.add(view)
            }
            mDatas.addAll(history)

            flowLayout!!.setChildViews(mViewList)
            // Measures after the next layout pass; the listener removes itself so it runs once per
            // rebuild.
            flowLayout!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    flowLayout!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val lineCount: Int = flowLayout!!.lineCount
                    val secondLineViewCount: Int = flowLayout!!.getFirstThreeLinesChildCount()
                    val expandLineViewCount: Int = flowLayout!!.getVisibleChildCount()
                    MLog.info("============>>>> lineCount = "+lineCount)
                    MLog.info("============>>>> twoLineViewCount = "+secondLineViewCount)
                    MLog.info("============>>>> expandLineViewCount = "+expandLineViewCount)
                    // A pass that reports zero lines sets recalcExpand so that showVisiable(0)
                    // rebuilds the tags later.
                    recalcExpand = lineCount == 0
                    // Past three lines the tags collapse to what fits in the first three lines,
                    // and the other count is kept for the expanded state.
                    if (lineCount > 3) {
                        initIvClose(secondLineViewCount, expandLineViewCount)
                    }
                }
            })
        }else{
            rlHistory?.setVisibility(View.GONE)
        }
    }


    /**
     * 收起状态：显示前 foldCount 个历史标签和展开按钮，超过三行时再减少一个
     */
    private fun initIvClose(foldCount: Int, containerCount: Int) {
        mViewList.clear()
        for (i in 0 until foldCount) {
            val view =
                LayoutInflater.from(this).inflate(R.layout.vod_tag_search_item, flowLayout, false)
            val tvTags = view.findViewById(R.id.tv_tags) as ShapeTextView
            tvTags.setText(mDatas.get(i))
            val blackTextColor = FunUtil.getColor(this, R.color.common_text_color)
            tvTags.setTextColor(blackTextColor!!)
            val finalTvTags = tvTags
            tvTags.setOnClickListener { _: View? ->
                listenerTextChange = false
                et_search?.listenerEnabled = false
                et_search?.setText(finalTvTags.getText())
                showKeyboard(false)
                goSearch()
                MLog.info("===========>>> "+finalTvTags.getText())
            }
            mViewList.add(view)
        }
        // The expand button is always added last, after the folded tags.
        val expandView =
            LayoutInflater.from(this).inflate(R.layout.vod_tag_search_item_expand, flowLayout, false)
        (expandView.findViewById(R.id.ivExpand) as ImageView).setImageResource(R.drawable.arrows_bottom_ic)
        expandView.setOnClickListener { _: View? ->
            MLog.info("=========>>>> 点击展开")
            initIvOpen(foldCount, containerCount)
        }
        mViewList.add(expandView)
        flowLayout!!.setChildViews(mViewList)
        flowLayout!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                flowLayout!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lineCount: Int = flowLayout!!.lineCount
                var newTwoLineViewCount: Int = flowLayout!!.getFirstThreeLinesChildCount()
                MLog.info("============>>>> lineCount = "+lineCount)
                MLog.info("============>>>> newTwoLineViewCount = "+newTwoLineViewCount)
                // If the button pushed content onto a fourth line, the count becomes the new
                // first-three-lines child count minus one and the collapse is redone. This repeats
                // until three lines hold everything.
                if (lineCount > 3) {
                    newTwoLineViewCount--
                    initIvClose(newTwoLineViewCount, containerCount)
                }
            }
        })
    }

    /**
     * 展开状态：显示前 containerCount 个历史标签和收起按钮
     */
    private fun initIvOpen(foldCount: Int, containerCount: Int) {
        mViewList.clear()
        for (i in 0 until containerCount) {
            val view =
                LayoutInflater.from(this).inflate(R.layout.vod_tag_search_item, flowLayout, false)
            val tvTags = view.findViewById(R.id.tv_tags) as ShapeTextView
            tvTags.setText(mDatas.get(i))
            val blackTextColor = FunUtil.getColor(this, R.color.common_text_color)
            tvTags.setTextColor(blackTextColor!!)
            val finalTvTags = tvTags
            tvTags.setOnClickListener { _: View? ->
                listenerTextChange = false
                et_search?.listenerEnabled = false
                et_search?.setText(finalTvTags.getText())
                showKeyboard(false)
                goSearch()
                MLog.info("===========>>> "+finalTvTags.getText())
            }
            mViewList.add(view)
        }
        val expandView =
            LayoutInflater.from(this).inflate(R.layout.vod_tag_search_item_expand, flowLayout, false)
        (expandView.findViewById(R.id.ivExpand) as ImageView).setImageResource(R.drawable.arrows_top_ic)
        expandView.setOnClickListener { _: View? ->
            MLog.info("=========>>>> 点击关闭")
            initIvClose(foldCount, containerCount)
        }
        mViewList.add(expandView)
        // Unlike initIvClose, nothing here waits for layout.
        flowLayout!!.setChildViews(mViewList)
    }

    /**
     * Loads one page of results for keyword. A refresh resets to page 1 and clears the
     * no-more-data state; otherwise the next page is requested.
     */
    fun apiResult(refresh:Boolean=true) {
        showKeyboard(false)
        // Turns suggestions back on after tag clicks and hint searches turned them off.
        listenerTextChange = true
        showVisiable(2)
        if(refresh){
            pageNum=1
            refreshLayout?.setNoMoreData(false)
        }else{
            pageNum++
        }
        EasyHttp.post(this)
            .api(SearchResultApi().params(keyword, pageNum.toString()))
            .request(object :HttpCallbackProxy<HttpData<MutableList<VodDataBean>?>>(this) {
                // Set by the success handler when a later page comes back empty, so the end
                // callback picks the no-more-data finish.
                private var noMoreData = false
                // Runs after success and failure alike, so the refresh or load-more indicator is
                // stopped either way.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    } else {
                        if (noMoreData) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout?.finishLoadMore()
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // The retry always restarts from page 1, whichever page failed.
                    showError(object :StatusLayout.OnRetryListener{
                        override fun onRetry(layout: StatusLayout) {
                            apiResult()
                        }

                    })
                }
                override fun onHttpSuccess(result: HttpData<MutableList<VodDataBean>?>) {
                    super.onHttpSuccess(result)
                    MLog.info("============>>> "+GsonUtils.toJson(result.data))
                    // A null list changes nothing. An empty list shows the empty state on refresh,
                    // or marks the end on load-more.
                    val list = result.getData()?.toMutableList()
                    if (null != list) {
                        if (list.size == 0) {
                            if (refresh) {
                                showEmpty()
                            } else {
                                noMoreData = true
                                refreshLayout?.setNoMoreData(true)
                            }
                        } else {
                            showComplete()
                            adapter?.setKeyword(keyword)
                            if (refresh) {
                                adapter?.replaceItems(list)
                            } else {
                                adapter?.addItems(list)
                            }
                        }
                    }
                }
            })

    }

    /**
     * Sets up exposure reporting on the results list. Each callback maps the visible positions to
     * item ids and joins them with commas; for example, positions [0, 2] with ids 11 and 15 give
     * "11,15". The result is sent with the shared statsBean.
     */
    fun apiStats() {
        statsBean.tj_code = "50004"
        statsBean.data_pid = 0
        StatsUtil.trackItemShow(recyclerView!!) { pos: List<Int?> ->
            MLog.info("==========>>> 曝光item position " + pos)
            val stringBuilder = StringBuilder()
            var i = 0
            val n = pos.size
            while (i < n) {
                if (i != 0) {
                    stringBuilder.append(",")
                }
                stringBuilder.append(
                    adapter?.currentItems()!!.get(pos[i]!!).id.toString()
                )
                i++
            }
            statsBean.vod_id = stringBuilder.toString()
            StatsUtil.reportStatsExposure(this, statsBean)
        }
    }

    /**
     * Runs from suggestRunable after the debounce and sends the keyword as it stands at that
     * moment.
     */
    private fun apiSuggest() {
        EasyHttp.post(this)
            .api(SearchSuggestApi().kw(keyword))
            .request(object :HttpCallbackProxy<HttpData<MutableList<VodDataBean>?>>(this) {
                override fun onHttpSuccess(result: HttpData<MutableList<VodDataBean>?>) {
                    super.onHttpSuccess(result)
                    val resultList = result.data
                    if(resultList!=null){
                        // The box may have changed while the request was in flight. If
                        // StringUtils.isEmpty holds for its current text, the response is
                        // dropped and the panels are left as they are.
                        if(StringUtils.isEmpty(et_search?.getText().toString())){
                            return
                        }else{
                            // A non-empty response shows the suggestion panel and an empty one
                            // falls back to recommendations; the adapter receives the list in both
                            // cases.
                            if(resultList.isNotEmpty()){
                                showVisiable(1)
                            }else{
                                showVisiable(0)
                            }
                        }
                        suggestAdapter?.setKeyword(keyword)
                        suggestAdapter?.setData(resultList.toMutableList())
                    }
                }
            })
    }

    /**
     * Sets the next hint and schedules itself again every 5000 ms until the activity is finishing
     * or destroyed. With three hints, counter values 0, 1, 2, 3 show hints 0, 1, 2, 0. An empty
     * list never starts the cycle.
     */
    private fun cycleHint(){
        if(et_search!=null && searchRecommenString.size>0){
            et_search!!.setHint(searchRecommenString.get(startCyclePosion%searchRecommenString.size))
            startCyclePosion++
            if(!isFinishing && !isDestroyed){
                et_search!!.postDelayed(hintRunable,5000)
            }
        }
    }
    /**
     * Typed text takes priority; with an empty box, the hint currently shown becomes the search.
     * Either way, a term that recordSearch reports as newly recorded reloads the history tags
     * before results are fetched.
     */
    fun goSearch() {
        MLog.info("================>>>> goSearch()")
        val text = et_search?.getText().toString()
        MLog.info("================>>>> text "+text)
        if(!TextUtils.isEmpty(text)){
            val searchHelperInstance = SearchHelper.instance
            if(searchHelperInstance.recordSearch(text)){
                apiLoadSarchHistory()
            }
            keyword = text
            apiResult()
        }else{
            val hintText = et_search?.getHint().toString()
            MLog.info("================>>>> hinttext "+hintText)
            if(!TextUtils.isEmpty(hintText)){
                val searchHelperInstance = SearchHelper.instance
                if (searchHelperInstance.recordSearch(hintText)) {
                    apiLoadSarchHistory()
                }
                keyword = hintText
                // Puts the hint into the box with listeners off so that no suggestion request is
                // triggered.
                listenerTextChange = false
                et_search?.listenerEnabled = false
                et_search?.setText(keyword)
                apiResult()
            }
        }
    }


    override fun initData() {
        // The cast matches the ArrayList that start puts under the same key.
        searchRecommenString.addAll(intent.getSerializableExtra(SEARCH_RECOMMEND) as ArrayList<String>)
        // Starts the hint rotation, then builds history and loads the hot list.
        cycleHint()
        apiLoadSarchHistory()
        apiHotSearch()
    }

    override fun initView() {
        setOnClickListener(R.id.rl_back,R.id.tv_search,R.id.iv_delete_history,R.id.rl_refreshhot,R.id.srl_request_movie)
        hotAdapter?.setOnItemClickListener(this)
        // Hot items are laid out in a three-column grid with a drawable divider.
        rvSearchHot?.setLayoutManager(GridLayoutManager(this, 3))
        val decoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.shape_grid_divider)
        decoration.setDrawable(drawable!!)
        rvSearchHot?.addItemDecoration(decoration)
        rvSearchHot?.adapter = hotAdapter
        rvSuggest?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        suggestAdapter?.setOnItemClickListener(this)
        rvSuggest?.adapter = suggestAdapter
        et_search?.requestFocus()
        // Only the keyboard's search action submits; other actions are left unhandled.
        et_search?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goSearch()
                true
            } else {
                false
            }
        }
        et_search?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each non-empty edit restarts the 100 ms suggestion delay, so one request goes out
            // once typing pauses; clearing the box returns to recommendations.
            override fun afterTextChanged(p0: Editable?) {
                keyword = et_search?.text.toString()
                if(!StringUtils.isEmpty(keyword)){
                    if (listenerTextChange) {
                        et_search?.removeCallbacks(suggestRunable)
                        et_search?.postDelayed(suggestRunable, 100)
                    }
                }else{
                    showVisiable(0)
                }
            }
        })
        showKeyboard(true)
        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Called after the results adapter is attached, because the exposure callback reads items
        // from it.
        apiStats()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Rapid repeat clicks are dropped before any branch runs.
        if (ButtonClickUtils.isFastClick()) {
            return
        }
        if (view.id == R.id.rl_back) {
            finish()
        }else if(view.id == R.id.tv_search){
            goSearch()
        }else if(view.id==R.id.iv_delete_history){
            val builder = MessageDialog.Builder(this)
                .setMessage(getString(R.string.search_delete_tip))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
            builder.listener = object : MessageDialog.OnListener {
                // Confirm wipes the stored history and the tag views and hides the section; cancel
                // does nothing.
                override fun onConfirm(dialog: BaseDialog?) {
                    val searchHelperInstance = SearchHelper.instance
                    searchHelperInstance.clearHistory()
                    flowLayout?.removeAllViews()
                    rlHistory?.setVisibility(View.GONE)
                }

                override fun onCancel(dialog: BaseDialog?) {

                }
            }
            builder.show()
        }else if(view.id==R.id.rl_refreshhot){
            // After the first load this only rotates the hot items shown.
            apiHotSearch()
        }else if(view.id==R.id.srl_request_movie){
            RequestMovieActivity.start(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending hint callback so the rotation stops.
        et_search?.removeCallbacks(hintRunable)
        showKeyboard(false)
    }

    /**
     * Finds the clicked item by which list sent the click: hot items open by vod_id, while results
     * and suggestions open by id. The item's name is then recorded in history, and the click is
     * reported with the shared statsBean.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        var item : VodDataBean? = null
        if(recyclerView==rvSearchHot){
            item = hotAdapter?.currentItems()?.get(position) as VodDataBean
            HomeVodCacheDetailActivity.start(this,item.vod_id)
            statsBean.vod_id = item.vod_id.toString()
        }else if(recyclerView == this.recyclerView){
            item = adapter?.currentItems()?.get(position) as VodDataBean
            HomeVodCacheDetailActivity.start(this,item.id)
            statsBean.vod_id = item.id.toString()
        }else if(recyclerView == rvSuggest){
            item = suggestAdapter?.data?.get(position) as VodDataBean
            HomeVodCacheDetailActivity.start(this,item.id)
            statsBean.vod_id = item.id.toString()
        }
        val searchHelperInstance = SearchHelper.instance
        if(searchHelperInstance.recordSearch(item!!.vod_name)){
            apiLoadSarchHistory()
        }
        MLog.info("==============>>>> 点击了 "+item+" ")
        StatsUtil.reportStatsClick(this,statsBean)
    }

    override fun onLoadMore(layout: RefreshLayout) {
        // Waits one second before requesting the next page.
        postDelayed({
            if(adapter==null){
                return@postDelayed
            }
            apiResult(false)
        }, 1000)
    }

    override fun onRefresh(layout: RefreshLayout) {
        // Clears the list, then reloads page 1 after one second.
        postDelayed({
            adapter?.clearItems()
            apiResult(true)
        }, 1000)
    }

    /**
     * 展示推荐 0  搜索建议 1  搜索结果 2
     */
    fun showVisiable(type: Int){
        // Exactly one panel is visible after each call; any type other than 1 or 2 shows
        // recommendations.
        when(type){
            1->{
                MLog.info("==========>>>> 展示搜索建议 111")
                bottomLayout?.visibility = View.GONE
                resultLayout?.visibility = View.GONE
                suggestLayout?.visibility = View.VISIBLE
            }
            2->{
                MLog.info("==========>>>> 展示搜索结果 222")
                bottomLayout?.visibility = View.GONE
                suggestLayout?.visibility = View.GONE
                resultLayout?.visibility = View.VISIBLE
            }
            else ->{
                MLog.info("==========>>>> 展示推荐 0000")
                suggestLayout?.visibility = View.GONE
                resultLayout?.visibility = View.GONE
                bottomLayout?.visibility = View.VISIBLE
                // Rebuilds the history tags when the last measurement reported no lines.
                if(recalcExpand){
                    apiLoadSarchHistory()
                }
            }
        }
    }
    /**
     * 显示或隐藏键盘
     */
    fun showKeyboard(isShow :Boolean){
        // From API 30 the input method manager is called directly with the search box; older
        // versions go through KeyboardUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if(isShow){
                imm.showSoftInput(et_search,0)
            }else{
                imm.hideSoftInputFromWindow(et_search?.windowToken,0)
            }
        }else{
            if(isShow){
                KeyboardUtils.showSoftInput()
            }else{
                KeyboardUtils.hideSoftInput(this);
            }
        }
    }
}
