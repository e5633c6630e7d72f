/*
 * Shows a bottom-anchored dialog listing a series' episodes in a five-column grid, where a tap
 * downloads one episode and a separate action downloads every eligible episode. Up to four range
 * tabs (1-30, 31-60, 61-90, 91 and up) jump the grid, and the active tab is recolored whenever
 * scrolling stops. onCreate runs initView to bind views and click handlers, then initData to fill
 * the tabs, adapter and listeners, then setupWindow to size the window. Both download paths share
 * a daily quota: the used count is stored under the SPUtils key "download_kan_num" and compared
 * with AppUtils.getDownloadNum() before each episode is queued. Every queued episode goes through
 * cacheManager.addDownload and then startDownload.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.other.AppUtils
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.VipActivity
import com.jalrilio.duanju.ui.dialog.MessageDialog
import com.jalrilio.duanju.ui.home.adapter.VodDownloadSetNumAdapter
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import com.jalrilio.duanju.ui.home.cache.ui.download.DownloadActivity
import com.jalrilio.duanju.ui.home.widget.GridItemDecoration
import com.jalrilio.duanju.ui.home.widget.GridItemDecorationKt
import com.hjq.base.BaseDialog

import java.util.Locale

/**
 * list holds the episodes shown in the grid, in grid order, and initPosition is the adapter index
 * scrolled to on open. activity supplies string resources and is the context for stats reports,
 * while cacheManager maps URLs, answers whether an episode is already downloaded and runs
 * downloads.
 */
class HomeVodDownloadSetNumDialog(
    val mContext: Context,
    var activity: AppActivity,
    var vodDetailBean: VodItemBean,
    var list: List<VodCollectionBean>,
    var initPosition: Int,
    var cacheManager: VideoCacheManager,
): AppCompatDialog(mContext, R.style.dialog_center), View.OnClickListener {
    var rvList: RecyclerView? = null
    var llAdd: LinearLayout? = null
    var tvSetNum: TextView? = null
    var tvSeriesNum: TextView? = null
    var ivClose: ImageView? = null
    var llCacheLook: LinearLayout? = null
    var tvAvailableSpace: TextView? = null
    var llDownloadAll: LinearLayout? = null
    var tvDownloadAll: TextView? = null
    /**
     * The four range tabs. Each one is shown only when the list reaches its range, and the tab for
     * the current range gets common_text_color while the others get common_text_hint_color.
     */
    var tvSetName1: TextView? = null
    var tvSetName2: TextView? = null
    var tvSetName3: TextView? = null
    var tvSetName4: TextView? = null

    /**
     * Created in initData. downloadAll refreshes it after a batch so its per-item download markers
     * are redrawn.
     */
    var adapter: VodDownloadSetNumAdapter? = null

    /**
     * initView must run before initData, because initData writes to the views it binds.
     * setupWindow runs after setContentView, when the window is ready to take layout attributes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = View.inflate(
            mContext,
            R.layout.pop_layout_home_vod_download_set_num,
            null
        )
        initView(view)
        setContentView(view)
        initData()
        setupWindow()
    }

    /**
     * Pins the dialog to the bottom edge at full screen width, with a height that wraps the
     * content. A tap outside the dialog or the back key closes it.
     */
    private fun setupWindow(){
        window!!.setGravity(Gravity.BOTTOM)
        val wm: WindowManager = window!!.windowManager
        val wl: WindowManager.LayoutParams = window!!.attributes
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = wl
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * The first when only reveals tabs and writes the label of the last tab in range. For example,
     * with 45 episodes tabs 1 and 2 become visible and tab 2 reads "31-45", while tab 1 keeps its
     * layout text. A list of exactly 31 labels tab 2 as "31" instead of a range.
     */
    fun initData(){
        when(list.size){
            in 1..30 -> {
                tvSetName1?.visibility = View.VISIBLE
                if (list.size == 1){
                    tvSetName1?.text = "1"
                }else{
                    tvSetName1?.text = "1-${list.size}"
                }
            }
            in 31..60 -> {
                tvSetName1?.visibility = View.VISIBLE
                tvSetName2?.visibility = View.VISIBLE
                if (list.size == 31){
                    tvSetName2?.text = "31"
                }else{
                    tvSetName2?.text = "31-${list.size}"
                }
            }
            in 61..90 ->{
                tvSetName1?.visibility = View.VISIBLE
                tvSetName2?.visibility = View.VISIBLE
                tvSetName3?.visibility = View.VISIBLE
                if (list.size == 61){
                    tvSetName3?.text = "61"
                }else{
                    tvSetName3?.text = "61-${list.size}"
                }
            }
            else ->{
                // Only the size is left to test here. An empty list lands in this branch and
                // reveals no tab.
                if(list.size > 90) {
                    tvSetName1?.visibility = View.VISIBLE
                    tvSetName2?.visibility = View.VISIBLE
                    tvSetName3?.visibility = View.VISIBLE
                    tvSetName4?.visibility = View.VISIBLE
                    if (list.size == 91){
                        tvSetName4?.text = "91"
                    }else{
                        tvSetName4?.text = "91-${list.size}"
                    }
                }
            }
        }
        // Highlights the tab for the opening index. Indices up to 30 select tab 1, and any
        // negative value also selects tab 1, because the first range starts at Int.MIN_VALUE.
        when(initPosition){
            in Int.MIN_VALUE..30 ->{
                tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_color))
                tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
            }
            in 31..60 ->{
                tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_color))
                tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
            }
            in 61..90 ->{
                tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_color))
                tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
            }
            else ->{
                tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_color))
            }
        }
        val manager: GridLayoutManager = GridLayoutManager(mContext,5)
        rvList?.layoutManager = manager
        // Five columns to match the GridLayoutManager span count, with 8 converted to pixels as
        // the spacing.
        rvList?.addItemDecoration(GridItemDecoration(5,GridItemDecorationKt.toPx(8),false))

        // Logs the download space reported by cacheManager, converted from bytes to megabytes.
        MLog.debug("xiaolan","下载空间："+cacheManager.downloadSpace()/1024/1024)
        adapter = VodDownloadSetNumAdapter(mContext,list,cacheManager)
        rvList?.adapter = adapter

        // scrollToPosition only brings the given item into view. It does not animate, and it does
        // not align the item to the top.
        rvList?.scrollToPosition(initPosition)

        // Holds the first visible index from the last time scrolling stopped. It is captured by
        // the listener below.
        var firstVisible: Int = 0
        //滑动更新
        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A state of 0 means the list has come to rest (SCROLL_STATE_IDLE), so the tab
                // color is recomputed once per fling and not on every frame. An empty grid returns
                // -1 (NO_POSITION), which falls into the first range and highlights tab 1.
                if (newState == 0) {
                    firstVisible = manager.findFirstVisibleItemPosition()
                    when(firstVisible){
                        in Int.MIN_VALUE..30 ->{
                            tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_color))
                            tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                            tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                            tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                        }
                        in 31..60 ->{
                            tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                            tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_color))
                            tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                            tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                        }
                        in 61..90 ->{
                            tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                            tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                            tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_color))
                            tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                        }
                        else ->{
                            // This else branch is only reached for values of 91 and up, so the
                            // check always passes here. It keeps tab 4 as the only one highlighted
                            // for those positions.
                            if (firstVisible >= 91){
                                tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                                tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                                tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                                tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_color))
                            }
                        }
                    }
                }
            }
        })

        // 单集下载
        adapter?.listener = object : VodDownloadSetNumAdapter.onItemClickListener {
            // A tap on an episode tile. iv_is_download is that tile's marker view. Locked episodes
            // and offline taps are rejected with a toast before the quota is touched.
            override fun onItemClick(bean: VodCollectionBean, i: Int, iv_is_download: ImageView) {
                if (bean.is_locked == 1) {
                    ToastUtils.showShort(activity.getResources().getString(R.string.text_download_unlock))
                    return
                }
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(activity.getResources().getString(R.string.http_network_error))
                    return
                }
                // The reset must come first so the used count read next belongs to today. Example:
                // with a limit of 10 and 10 already used, 10 - 10 = 0, so the tap is refused.
                AppUtils.resetDownloadKanIfNewDay()
                val vip_num = AppUtils.getDownloadKanNum()
                MLog.info("xiaolan","剩余: $vip_num--${AppUtils.getDownloadNum()}")
                if(AppUtils.getDownloadNum() - vip_num <= 0){
                    ToastUtils.showShort(mContext.getResources().getString(R.string.text_download_limite))
                    return
                }
                val downUrl = cacheManager.cacheUrlOf(bean.m3u8_url)
                // An episode that is already downloaded does nothing and is not charged. Otherwise
                // the quota is charged before the download is queued. The write passes
                // isCommit=false, so SharedPreferences applies it asynchronously.
                if (!cacheManager.isDownloaded(downUrl)) {
                    SPUtils.getInstance().put("download_kan_num",vip_num + 1,false)
                    // Marks the tile at once, without waiting for the adapter to rebind.
                    iv_is_download.visibility = View.VISIBLE
                    iv_is_download.setImageResource(R.drawable.ic_is_download)
                    MLog.print(2,"xiaolan","开始新下载: $downUrl--${bean.id}")
                    // The download record carries the cache URL, the series name and cover, the
                    // episode order and ids, and the whole series bean serialized as JSON. The
                    // creation time is set to now.
                    val videoItem = VideoCacheManager.DownloadInfo(
                        downUrl,
                        vodDetailBean.vod_name,
                        bean.collection_order,
                        bean.id,
                        bean.vod_id.toString(),
                        vodDetailBean.vod_pic,
                        GsonUtils.toJson(vodDetailBean),
                        createTime = System.currentTimeMillis()
                    )
                    cacheManager.addDownload(videoItem)
                    cacheManager.startDownload(videoItem)
                    StatsUtil.reportHomeVodDownload(
                        activity,
                        bean.vod_id,
                        bean.id,
                        bean.collection_order
                    )
                }
            }
        }
    }
    /**
     * Binds all views and sends the tab, cache-look and download-all clicks to onClick. The close
     * icon dismisses the dialog directly.
     */
    private fun initView(v: View){
        rvList = v.findViewById(R.id.rv_list)
        llAdd = v.findViewById(R.id.ll_add)
        tvSetNum = v.findViewById(R.id.tv_set_num)
        tvSeriesNum = v.findViewById(R.id.tv_series_num)
        ivClose = v.findViewById(R.id.iv_close)
        llCacheLook = v.findViewById(R.id.ll_cache_look)
        tvAvailableSpace = v.findViewById(R.id.tv_available_space)
        llDownloadAll = v.findViewById(R.id.ll_download_all)
        tvDownloadAll = v.findViewById(R.id.tv_download_all)
        tvSetName1 = v.findViewById(R.id.tv_set_name1)
        tvSetName2 = v.findViewById(R.id.tv_set_name2)
        tvSetName3 = v.findViewById(R.id.tv_set_name3)
        tvSetName4 = v.findViewById(R.id.tv_set_name4)
        tvSetName1?.setOnClickListener(this)
        tvSetName2?.setOnClickListener(this)
        tvSetName3?.setOnClickListener(this)
        tvSetName4?.setOnClickListener(this)
        llCacheLook?.setOnClickListener(this)
        llDownloadAll?.setOnClickListener(this)
        tvSetNum?.setEnabled(false)
        tvSeriesNum?.setEnabled(true)
        val locale = Locale.US
        var av_download_space = mContext.getResources().getString(R.string.text_download_available_space) + "%.1fGB"
        // availableSpace() is in bytes, and dividing by 1073741824 (2^30) gives gigabytes with one
        // decimal place. Example: 5368709120 bytes shows as 5.0GB. Locale.US makes sure the
        // decimal separator is a period.
        val format = String.format(locale, av_download_space, (cacheManager.availableSpace() / 1073741824.0))
        tvAvailableSpace?.text = format
        // list[0] and list.last() need a non-empty list. The label shows the collection_order of
        // the first and last episodes inside full-width parentheses.
        tvDownloadAll?.text = mContext.getResources().getString(R.string.text_download_all_button)+"（${list[0].collection_order}-${list.last().collection_order}）"
        ivClose?.setOnClickListener { dismiss() }
    }

    /**
     * The used count is read when the confirmation is built, not when it is confirmed. The onClick
     * path resets the daily count just before it calls this method.
     */
    fun downloadAll(){
        var vip_num = AppUtils.getDownloadKanNum()
        MLog.debug("xiaolan","已经下载："+vip_num)
        var isStats: Boolean = false
        val dialog: MessageDialog.Builder = MessageDialog.Builder(mContext)
            .setMessage(mContext.getResources().getString(R.string.text_download_all_text))
            .setConfirm(mContext.getResources().getString(R.string.common_confirm))
            .setCancel(mContext.getResources().getString(R.string.common_cancel))
        dialog.listener = object : MessageDialog.OnListener {
            override fun onConfirm(dialog: BaseDialog?) {
                // 确定
                for (da in list) {
                    var downUrl = cacheManager.cacheUrlOf(da.m3u8_url)
                    val downloadInfo = cacheManager.isDownloaded(downUrl)
                    if(downloadInfo) {
                        continue
                    }
                    if(da.is_locked != 0){
                        continue
                    }
                    if(AppUtils.getDownloadNum() - vip_num <= 0){
                        // 剩余 vip_num <= 0
                        break
                    }
                    // Example: with a limit of 20, 15 used and 10 eligible episodes, the first 5
                    // are queued and vip_num ends at 20.
                    vip_num++
                    if(!isStats) {
                        isStats = true
                        StatsUtil.reportHomeVodDownload(
                            activity,
                            da.vod_id,
                            da.id,
                            da.collection_order
                        )
                    }
                    val videoItem = VideoCacheManager.DownloadInfo(
                        downUrl,
                        vodDetailBean.vod_name,
                        da.collection_order,
                        da.id,
                        da.vod_id.toString(),
                        vodDetailBean.vod_pic,
                        GsonUtils.toJson(vodDetailBean),
                        createTime = System.currentTimeMillis()
                    )
                    cacheManager.addDownload(videoItem)
                    cacheManager.startDownload(videoItem)
                }
                MLog.debug("xiaolan","进入下载222")
                // The counter is saved once, after the loop, and holds the total charged for the
                // whole batch. notifyDataSetChanged then redraws every tile's download marker.
                SPUtils.getInstance().put("download_kan_num",vip_num,false)
                adapter?.notifyDataSetChanged()
            }

            override fun onCancel(dialog: BaseDialog) {
            }
        }
        dialog.show()
    }

    /**
     * A tab tap recolors the tabs and scrolls the grid. When a tab is the last one in range it
     * scrolls to the final episode; otherwise it goes to the first index of the next range (31 or
     * 61).
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tv_set_name1 ->{
                tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_color))
                tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                rvList?.scrollToPosition(0)
            }
            R.id.tv_set_name2 ->{
                tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_color))
                tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                if (list.size <= 60){
                    rvList?.scrollToPosition(list.size - 1)
                }else{
                    rvList?.scrollToPosition(31)
                }
            }
            R.id.tv_set_name3 ->{
                tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_color))
                tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                if (list.size <= 90){
                    rvList?.scrollToPosition(list.size -1)
                }else{
                    rvList?.scrollToPosition(61)
                }
            }
            R.id.tv_set_name4 ->{
                tvSetName1?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName2?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName3?.setTextColor(mContext.getColor(R.color.common_text_hint_color))
                tvSetName4?.setTextColor(mContext.getColor(R.color.common_text_color))
                rvList?.scrollToPosition(list.size - 1)
            }
            // Closes this dialog before opening the download list screen.
            R.id.ll_cache_look ->{
                dismiss()
                DownloadActivity.start(mContext)
            }
            R.id.ll_download_all ->{
                // If no user info is stored, the tap does nothing. Non-VIP users (any vip_status
                // other than 1) are sent to VipActivity, and this dialog is closed first.
                val userInfoBean = MineSpUtils.getUserInfo() ?: return
                MLog.info("xiaolan","userInfoBean:"+userInfoBean.vip_status)
                if(userInfoBean.vip_status != 1){
                    dismiss()
                    VipActivity.start(
                        mContext,
                        userInfoBean.nickname,
                        userInfoBean.vip_status,
                        userInfoBean.vip_validity,
                        true
                    )
                    return
                }
                AppUtils.resetDownloadKanIfNewDay()
                val vip_num = AppUtils.getDownloadKanNum()
                MLog.print(2,"xiaolan","剩余: $vip_num--${AppUtils.getDownloadNum()}")
                if(AppUtils.getDownloadNum() - vip_num <= 0){
                    ToastUtils.showShort(mContext.getResources().getString(R.string.text_download_limite))
                    return
                }
                // Despite its name, this counts episodes that are already downloaded. If that
                // count equals the list size, nothing is left, so a toast is shown and no
                // confirmation appears.
                var canDownCount = 0
                for (da in list) {
                    var downUrl = cacheManager.cacheUrlOf(da.m3u8_url)
                    val downloadInfo = cacheManager.isDownloaded(downUrl)
                    if(downloadInfo) {
                        canDownCount++
                    }
                }
                if(list.size - canDownCount <= 0){
                    ToastUtils.showShort(mContext.getString(R.string.text_download_all_in_list))
                    return
                }
                // The quota was already checked above, and downloadAll checks it again for each
                // episode when confirmed.
                downloadAll()
            }
        }
    }
}
