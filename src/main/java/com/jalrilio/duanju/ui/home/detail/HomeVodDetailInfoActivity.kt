/*
 * Shows the detail page of one short drama: its cover, name, play count, theme labels, blurb,
 * collect state, a horizontal episode strip and a grid of recommendations. initView reads the
 * intent extras and wires the click handlers, initData sets up both lists, and initLayoutData asks
 * the view model for the detail of vod_id. createObserver then reacts to three LiveData streams:
 * load state, detail and recommendations. Each detail emission runs initDetail, which requests
 * recommendations by theme and builds the episode strip through setSetNum. Picking an episode or
 * recommendation either starts HomeVodCacheDetailActivity directly when fromMain is true or posts
 * an EventBus event, and then finishes.
 */
package com.jalrilio.duanju.ui.home.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.vm.BaseVmActivity
import com.jalrilio.duanju.other.AppBarStateChangeListener
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.home.widget.ExpandableTextView1
import com.jalrilio.duanju.ui.home.adapter.VodInfoRecommendAdapter
import com.jalrilio.duanju.ui.home.adapter.VodInfoSetNumAdapter
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.ui.home.dialog.HomeVodInfoSetNumDialog
import com.jalrilio.duanju.ui.home.event.VodInfoRecommendSkipEvent
import com.jalrilio.duanju.ui.home.event.VodInfoSelectPlayEvent
import com.jalrilio.duanju.ui.home.widget.GridItemDecoration
import com.jalrilio.duanju.ui.home.widget.RoundedImageView
import com.jalrilio.duanju.ui.home.widget.GridItemDecorationKt
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.EventBus

/**
 * @description  短剧剧情简介列表
 */
class HomeVodDetailInfoActivity : BaseVmActivity<HomeVodDetailInfoViewModel>(), View.OnClickListener {

    private var iv_back: ImageView? = null
    private var tv_title: TextView? = null
    private var rl_top: RelativeLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var btnRetry: Button? = null
    private var rl_loading: RelativeLayout? = null
    private var rlError: RelativeLayout? = null
    private var ll_label: LinearLayout? = null
    private var expandTextView: ExpandableTextView1? = null
    private var rl_collection: RelativeLayout? = null
    private var rl_set_num: RelativeLayout? = null
    private var tv_collection: TextView? = null
    private var tv_recommend: TextView? = null
    private var iv_collection: ImageView? = null
    private var iv_cover: RoundedImageView? = null
    private var tv_name: TextView? = null
    private var tv_play_count: TextView? = null
    /**
     * Falls back to 0 when the intent carries no vod_id extra; it is sent on every detail load and
     * on retry.
     */
    var vod_id = 0//视频影片id
    /**
     * Index into the episode list that is marked as checked and scrolled to; it comes from the
     * intent and is overwritten in initDetail when fromMain finds a matching collection id.
     */
    private var position = 0 //点击的集数位置

    private var tv_set_num: TextView? = null //片尾旁边集数   有多少集
    private var rv_set_num_list: RecyclerView? = null//选集 列表
    private var rv_recommend_list: RecyclerView? = null //推荐 列表
    //选中集的id
    private var collection_id =0
    /**
     * Chooses how an episode or recommendation pick is handled: true starts the player screen from
     * here, false posts an EventBus event and lets this screen finish.
     */
    var fromMain=false
    /**
     * Stays null until the first non-null detail emission; the collect and episode clicks do
     * nothing while it is null.
     */
    private var vodDetailBean: VodItemBean? = null
    private var vodSetNumAdapter: VodInfoSetNumAdapter? = null
    private var recommendAdapter: VodInfoRecommendAdapter? = null
    // 选集dialog
    private var setNumDialog: HomeVodInfoSetNumDialog? = null
    //集数数据
    private var vodCollectionList: ArrayList<VodCollectionBean> = ArrayList()

    /**
     * Extra keys shared by both start overloads and read back in initView.
     */
    companion object {
        private const val INTENT_KEY_VOD_ID = "vod_id"
        private const val INTENT_KEY_POSITION = "INTENT_KEY_POSITION"
        private const val INTENT_KEY_COLLECTION_ID = "INTENT_KEY_COLLECTION_ID"
        private const val INTENT_KEY_FORM_MAIN = "INTENT_KEY_FORM_MAIN"

        // This overload sends no collection id and no fromMain flag, so initView reads them as 0
        // and false and episode picks go out over EventBus.
        @com.jalrilio.duanju.aop.Log
        fun start(context: Context, vod_id: Int, position: Int) {
            val intent = Intent(context, HomeVodDetailInfoActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vod_id)
            intent.putExtra(INTENT_KEY_POSITION, position)
            context.startActivity(intent)
            // overridePendingTransition exists only on Activity, so a plain Context starts the
            // screen without the fade.
            if(context is Activity){
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        //从主页跳转过来的,传递id
        @com.jalrilio.duanju.aop.Log
        fun start(context: Context, vod_id: Int, position: Int, collectionid:Int, fromMain:Boolean) {
            val intent = Intent(context, HomeVodDetailInfoActivity::class.java)

            intent.putExtra(INTENT_KEY_VOD_ID, vod_id)
            intent.putExtra(INTENT_KEY_POSITION, position)
            intent.putExtra(INTENT_KEY_COLLECTION_ID, collectionid)
            intent.putExtra(INTENT_KEY_FORM_MAIN, fromMain)

            context.startActivity(intent)
            if(context is Activity){
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btnRetry -> {
                // Retry repeats the same detail request, and the loadState observer hides the
                // error view once it succeeds.
                mViewModel.getVodDetailInfo(this, this,vod_id)
            }
            R.id.rl_collection -> {
                // The click is dropped whenever ButtonClickUtils.isFastClick() returns true.
                if (ButtonClickUtils.isFastClick()) {
                    return
                }
                // The icon and label are flipped before the view model call, which is handed the
                // same views so it can update them when the request ends; is_collect 1 means
                // currently collected, so this path removes the collection.
                if (vodDetailBean != null) {
                    if(vodDetailBean!!.is_collect == 1){
                        iv_collection?.setImageResource(R.drawable.ic_home_collect)
                        tv_collection?.text = resources.getString(R.string.text_home_detail_info_uncollection)
                        mViewModel.getCollectionDel(this, this, vodDetailBean!!,iv_collection,tv_collection)
                    }else{
                        iv_collection?.setImageResource(R.drawable.ic_home_collect_selector)
                        tv_collection?.text = resources.getString(R.string.text_home_detail_info_collection)
                        mViewModel.getCollectionAdd(this, this, vodDetailBean!!,iv_collection,tv_collection)
                    }
                }
            }
            //选集
            R.id.rl_set_num -> {
                // The dialog is built only once, with the list and position current at the first
                // open; later opens show that same instance again.
                if (vodDetailBean != null && vodCollectionList.isNotEmpty()) {
                    if (setNumDialog == null) {
                        setNumDialog = HomeVodInfoSetNumDialog(this, this, vodDetailBean!!, vodCollectionList,position)
                        setNumDialog!!.itemClickListener = (object : HomeVodInfoSetNumDialog.OnVodItemClickListener{
                            // This position parameter is the dialog's index and shadows the
                            // activity field.
                            override fun onItemClick(position: Int) {

                                setNumDialog?.dismiss()
                                if(fromMain){
                                    //从主页跳转过来直接起飞新页面
                                    Log.i("vodinfo","集id为：" + vodCollectionList[position].id)
                                    // Opens the player screen for the picked episode's id, then
                                    // closes this page.
                                    HomeVodCacheDetailActivity.start(this@HomeVodDetailInfoActivity, vod_id,true,vodCollectionList[position].id,0L,false,false)
                                    finish()
                                }else{
                                    // Sends the picked index to whichever EventBus subscriber
                                    // handles it, then closes this page.
                                    EventBus.getDefault().post(VodInfoSelectPlayEvent(position, true))
                                    finish()
                                }

                            }

                        })
                    }
                    setNumDialog?.show()
                }
            }
        }
    }

    override fun initView() {
        iv_back = findViewById(R.id.iv_back)
        appBarLayout = findViewById(R.id.appBarLayout)
        tv_title = findViewById(R.id.tv_title)
        rl_top = findViewById(R.id.rl_top)
        rl_loading = findViewById(R.id.rl_loading)
        rlError = findViewById(R.id.rlError)
        btnRetry = findViewById(R.id.btnRetry)
        iv_cover = findViewById(R.id.iv_cover)
        tv_name = findViewById(R.id.tv_name)
        tv_play_count = findViewById(R.id.tv_play_count)
        ll_label = findViewById(R.id.ll_label)
        expandTextView = findViewById(R.id.expandTextView)
        rl_collection = findViewById(R.id.rl_collection)
        tv_collection = findViewById(R.id.tv_collection)
        iv_collection = findViewById(R.id.iv_collection)
        tv_set_num = findViewById(R.id.tv_set_num)
        rv_set_num_list = findViewById(R.id.rv_set_num_list)
        rv_recommend_list = findViewById(R.id.rv_recommend_list)
        rl_set_num = findViewById(R.id.rl_set_num)
        tv_recommend = findViewById(R.id.tv_recommend)
        iv_back?.setOnClickListener(this)
        btnRetry?.setOnClickListener(this)
        rl_set_num?.setOnClickListener(this)
        rl_collection?.setOnClickListener(this)

        // vod_id has to be set before getVodDetailInfo is called, because that call reads it both
        // in initLayoutData and on retry.
        vod_id = intent.getIntExtra(INTENT_KEY_VOD_ID, 0)
        position = intent.getIntExtra(INTENT_KEY_POSITION, 0)
        collection_id = intent.getIntExtra(INTENT_KEY_COLLECTION_ID, 0)
        fromMain = intent.getBooleanExtra(INTENT_KEY_FORM_MAIN, false)

        MLog.debug("vodinfo", "获取的id为：$vod_id")

        //管理屏幕滑动
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // In both the expanded state and the intermediate states the header block shows and
            // the toolbar title hides; only a fully collapsed bar swaps them.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state == State.EXPANDED) {
                    //展开
                    tv_title?.visibility = View.GONE
                    rl_top?.visibility = View.VISIBLE
                } else if (state == State.COLLAPSED) {
                    //折叠
                    tv_title?.visibility = View.VISIBLE
                    rl_top?.visibility = View.GONE
                } else {
                    tv_title?.visibility = View.GONE
                    rl_top?.visibility = View.VISIBLE
                }
            }
        })

    }

    override fun getViewModelClass() = HomeVodDetailInfoViewModel::class.java

    override fun getLayoutId() = R.layout.activity_home_vod_detail_info1

    override fun initData() {
        // The episode strip scrolls horizontally, has a fixed size, and has no item animations or
        // overscroll glow.
        rv_set_num_list?.setLayoutManager(
            LinearLayoutManager(
                this, RecyclerView.HORIZONTAL, false
            )
        )
        rv_set_num_list?.setHasFixedSize(true)
        rv_set_num_list?.setItemAnimator(null)
        rv_set_num_list?.setOverScrollMode(View.OVER_SCROLL_NEVER)
        rv_set_num_list?.setHorizontalScrollBarEnabled(false)//关闭水平滚动条

        // Recommendations go in three columns, separated by a decoration of 8 converted through
        // toPx.
        val gridLayoutManager = GridLayoutManager(this, 3)
        rv_recommend_list?.setLayoutManager(gridLayoutManager)
        val decoration =
            GridItemDecoration(3, GridItemDecorationKt.toPx(8), false)
        rv_recommend_list?.addItemDecoration(decoration)
    }


    override fun initLayoutData() {
        super.initLayoutData()
        mViewModel.getVodDetailInfo(this, this, vod_id)

    }

    private fun clearViewModel() {
        // Clearing the store calls onCleared on the view models it holds and drops them.
        viewModelStore.clear()
    }

    override fun createObserver() {
        super.createObserver()
        // 1 means loaded and hides both overlays, 2 means failed and shows the error view with its
        // retry button; any other value leaves the views as they are.
        mViewModel.loadState.observe(this) { loadSirRes ->
            if(loadSirRes==1){
                rl_loading?.visibility = View.GONE
                rlError?.visibility = View.GONE
            }
            if(loadSirRes==2){
                rl_loading?.visibility = View.GONE
                rlError?.visibility = View.VISIBLE
            }
        }
        mViewModel.vodDetail.observe(this) {
            // A null emission leaves the earlier detail on screen and skips initDetail.
            vodDetailBean = it as VodItemBean?
            if (vodDetailBean != null) {
                initDetail(vodDetailBean!!)
            }


        }
        mViewModel.recommendList.observe(this) { datas ->
            tv_recommend?.visibility = View.VISIBLE
            // The adapter and click listener are created on the first emission. Later emissions go
            // through updateItems on the same adapter.
            if (recommendAdapter == null) {
                recommendAdapter = VodInfoRecommendAdapter(this, datas)
                rv_recommend_list?.setAdapter(recommendAdapter)
                recommendAdapter!!.listener = (object : VodInfoRecommendAdapter.onItemClickListener{
                    // Same pattern as the page's own collect button: the icon changes first, then
                    // the view model add or remove call is made with the icon view.
                    override fun onCollectClick(holder: VodRecommendBean, position: Int, iv_collection: ImageView) {
                        if(holder.is_collect == 1){
                            iv_collection.setImageResource(R.drawable.ic_home_detail_info_uncollection)
                            mViewModel.getItemCollectionDel(this@HomeVodDetailInfoActivity, this@HomeVodDetailInfoActivity, holder,iv_collection)
                        }else{
                            iv_collection.setImageResource(R.drawable.ic_home_detail_info_collection)
                            mViewModel.getItemCollectionAdd(this@HomeVodDetailInfoActivity, this@HomeVodDetailInfoActivity, holder,iv_collection)
                        }
                    }

                    // Mirrors the episode handling: from the main page it opens the recommended
                    // drama directly, otherwise it posts the drama id over EventBus and closes.
                    override fun onItemClick(post: VodRecommendBean, position: Int) {
                        if(fromMain){
                            HomeVodCacheDetailActivity.start(this@HomeVodDetailInfoActivity,post.id)
                            finish()
                        }else{
                            EventBus.getDefault().post(VodInfoRecommendSkipEvent(post.id))
                            finish()
                        }

                    }

                })
            } else {
                recommendAdapter?.updateItems(datas)
            }
        }
    }


    /**
     * Each call to initDetail asks for recommendations by theme, so a new detail emission also
     * brings a new recommendList emission.
     */
    @SuppressLint("SetTextI18n")
    fun initDetail(data: VodItemBean) {
        //获取主题
        mViewModel.getVodRecommend(this, this, data.theme)

        // An empty vod_pic keeps whatever image the cover view already had; iv_cover is asserted
        // non-null here.
        if (!StringUtils.isEmpty(data.vod_pic)){
            Glide.with(this)
                .load(data.vod_pic).into(iv_cover!!)
        }

        tv_name?.setText(data.vod_name)
        tv_title?.setText(data.vod_name)
        // The formatted count is followed by a suffix taken from string resources.
        tv_play_count?.setText(
            FunUtil.formatCount(data.view_count) +
                    this@HomeVodDetailInfoActivity.resources.getString(R.string.text_home_detail_info_play_count)
        )
        // Labels are cleared first so that a repeated emission does not duplicate them; for
        // example, a theme of "a,b" gives two labels, and each opens ContainerActivity hosting
        // SingleRankFragment with topic_name set to the label and topic_id 0.
        if (!StringUtils.isEmpty(data.theme)){
            ll_label?.removeAllViews();
            data.theme.split(",").forEach { s ->
                val view = LayoutInflater.from(this).inflate(R.layout.item_home_detail_info_theme, null)
                view.findViewById<TextView>(R.id.tv_name).text = s
                view.findViewById<TextView>(R.id.tv_name).setOnClickListener {
                    //跳转至主题页面

                    var intent = Intent(this, ContainerActivity::class.java)
                    intent.putExtra("acvitity_title", s)
                    intent.putExtra(
                        "fragment",
                        SingleRankFragment::class.java.canonicalName
                    )
                    var bundle =  Bundle()
                    bundle.putString("topic_name", s)
                    bundle.putInt("topic_id", 0)

                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }

                ll_label?.addView(view)
            }

        }

        // An empty blurb clears the text so an earlier drama's blurb is not left showing.
        if(!StringUtils.isEmpty(data.vod_blurb)){
            expandTextView?.setText(data.vod_blurb)
        } else{
            expandTextView?.setText("")
        }

        // Sets the starting collect state; the click handler later flips the same icon and string
        // pair.
        if (data.is_collect ==1) {
            tv_collection?.text = this@HomeVodDetailInfoActivity.resources.getString(R.string.text_home_detail_info_collection)
            iv_collection?.setImageResource(R.drawable.ic_home_collect_selector)
        } else {
            tv_collection?.text = this@HomeVodDetailInfoActivity.resources.getString(R.string.text_home_detail_info_uncollection)
            iv_collection?.setImageResource(R.drawable.ic_home_collect)
        }
        // The label prefix comes from resources and the total is appended; for example, a
        // vod_total of 80 shows the prefix followed by 80.
        tv_set_num?.text = this@HomeVodDetailInfoActivity.resources.getString(R.string.text_home_detail_ji_ep) + data.vod_total

        // An empty episode list leaves the strip and vodCollectionList as they were, so the
        // episode dialog will not open.
        if (!data.vod_collection.isEmpty()) {
            //从主页进入时按集id定位选中的集
            if(fromMain){
                // The first episode whose id equals collection_id becomes the checked index; for
                // example, ids [11, 23, 57] with collection_id 57 give position 2, and no match
                // keeps the intent's position.
                for(i in 0 until data.vod_collection.size){
                    if(collection_id ==data.vod_collection[i].id){
                        position = i
                        break;
                    }
                }
            }
            vodCollectionList = data.vod_collection
            setSetNum(data.vod_collection)
        }

    }

    /**
     * Only the entry at position gets isSCheck true; for example, position 2 in five items checks
     * index 2 alone, and an out-of-range position checks none. A new adapter is built on each
     * call.
     */
    fun setSetNum(list: List<VodCollectionBean>) {
        for (i in list.indices) {
            if (position == i) {
                list[i].isSCheck = true
            } else {
                list[i].isSCheck = false
            }
        }
        vodSetNumAdapter = VodInfoSetNumAdapter(this, list)
        rv_set_num_list?.setAdapter(vodSetNumAdapter)
        rv_set_num_list?.scrollToPosition(position)
        vodSetNumAdapter?.listener = (object : VodInfoSetNumAdapter.onItemClickListener{
            override fun onItemClick(holder: VodCollectionBean, position: Int) {
                // An episode is blocked only when both it and the one before it are locked; for
                // example, clicking index 3 with indexes 2 and 3 locked shows the toast, while
                // index 3 locked with index 2 unlocked goes ahead. Index 0 is never blocked.
                var prePosition = position - 1
                //当前集和前一集都锁定时提示并返回
                if(prePosition>=0){
                    if(holder.is_locked == 1){
                        if(list[prePosition].is_locked == 1){
                            ToastUtils.showShort(this@HomeVodDetailInfoActivity.resources.getString(R.string.text_home_detail_set_num_is_can_lock))
                            return
                        }
                    }
                }

                // Uses the clicked episode's own id for the player screen, while the EventBus
                // branch sends its index.
                if(fromMain){
                    //从主页跳转过来直接起飞新页面
                    HomeVodCacheDetailActivity.start(this@HomeVodDetailInfoActivity, vod_id,true,holder.id,0L,false,false)
                    finish()
                }else{
                    EventBus.getDefault().post(VodInfoSelectPlayEvent(position, true))
                    finish()
                }
            }

        })
    }

    override fun onDestroy() {
        // The window callback and the decor view's click listener are cleared before
        // super.onDestroy.
        if (window != null) {
            window.callback = null
            chearWindowReferences()
        }
        super.onDestroy()
        // After super, the label views are removed and the adapter and dialog listeners are
        // detached and set to null, so those anonymous objects, which capture this activity, are
        // no longer held.
        ll_label?.removeAllViews()

        recommendAdapter = null
        if (vodSetNumAdapter != null) {
            vodSetNumAdapter!!.listener = null
            vodSetNumAdapter = null
        }

        if (setNumDialog != null) {
            // The dialog's mAdapter loses its listener before being dropped, for the same
            // reason.
            if (setNumDialog!!.mAdapter != null) {
                setNumDialog!!.mAdapter?.listener = null
                setNumDialog!!.mAdapter = null
            }
            setNumDialog!!.itemClickListener = null
            setNumDialog = null
        }

        //清空ViewModel
        clearViewModel()
    }


    /**
     * Removes any click listener on the decor view; onDestroy calls it once the window callback
     * has been cleared.
     */
    fun chearWindowReferences() {
        if (window.decorView != null) {
            window.decorView.setOnClickListener(null)
        }
    }

}
