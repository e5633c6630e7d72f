/*
 * Shows a bottom-anchored payment dialog for the episode currently playing in
 * HomeVodDetailActivity, offering coin packs and VIP goods in two grids. On creation it binds
 * views and adapters, captures the episode ids from the activity, then fetches the goods list and
 * an intro text. Goods of type 1 fill the coin grid and type 2 the VIP grid, and selectedGoods
 * tracks whichever item is highlighted, with each grid clearing the other's highlight. Payment
 * goes to PayActivity, either on item tap when the charge button is hidden or through the charge
 * button when it is shown.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.BuyApi
import com.jalrilio.duanju.http.api.GoodsApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.ui.activity.GoodsActivity
import com.jalrilio.duanju.ui.activity.PayActivity
import com.jalrilio.duanju.ui.activity.VipActivity
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.WrapRecyclerView
import org.greenrobot.eventbus.EventBus

/**
 * 首页-短剧支付页面
 */
class HomeVodGoldBuyDialog(
    private val mContext: Context,
    val activity: HomeVodDetailActivity,
    val price: String
): AppCompatDialog(mContext, R.style.dialog_center), View.OnClickListener {
    // 内容
    private var recyclerView: WrapRecyclerView? = null
    /**
     * Second grid, holding the VIP goods, while recyclerView holds the coin goods.
     */
    private var recyclerVip: WrapRecyclerView? = null
    // 支付Adapter
    var coinAdapter: GoodsActivity.CoinAdapter? = null
    var vipAdapter: VipActivity.VipAdapter? = null
    // 短剧简介
    private var introText: TextView? = null
    // 选中的商品项
    var selectedGoods: GoodsApi.Bean? = null
    // 购买支付按钮
    private var buyButton: ShapeTextView? = null
    // 设置价格
    private var setCoinText: TextView? = null
    // 可用金币数量
    private var balanceText: TextView? = null
    private var closeIcon: ImageView? = null
    private var loadingProgress: ProgressBar? = null
    private var chargeButton: AppCompatButton? = null
    /**
     * The episode ids below are read from the activity in initViews and passed unchanged to every
     * PayActivity launch.
     */
    var vodId = 0
    var collectionId = 0
    var collection = 0

    /**
     * initViews must run before loadData, because the request callback writes into the adapters
     * created there; if the adapters were still null, the results would be skipped by the
     * null-safe calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.pop_layout_home_vod_gold_buy, null)
        initViews(view)
        setContentView(view)
        loadData()
        setupWindow()
    }

    /**
     * A full-width, content-height window pinned to the bottom; window is non-null here because
     * onCreate has already run.
     */
    private fun setupWindow() {
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            windowManager
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * 请求PV简介
     */
    fun requestBalance() {
        // Only the string argument of the callback is used, and it becomes the intro text.
        FunUtil.getSecurityQuestion(activity, 6
        ) { _, s -> introText?.text = s }
    }

    /**
     * 加载数据
     */
    fun loadData() {
        loadGoods()
        requestBalance()
    }

    /**
     * 加载商品
     */
    private fun loadGoods() {
        EasyHttp.post(activity)
            .api(GoodsApi())
            .request(object : HttpCallbackProxy<HttpData<MutableList<GoodsApi.Bean>>>(activity) {
                override fun onHttpSuccess(result: HttpData<MutableList<GoodsApi.Bean>>) {
                    super.onHttpSuccess(result)
                    // The progress bar is hidden before the empty check, so it also disappears
                    // when no goods come back.
                    loadingProgress?.visibility = View.GONE

                    val list: MutableList<GoodsApi.Bean>? = result.getData()
                    // On a null or empty list the grids stay empty, selectedGoods stays null and
                    // the charge button keeps its layout visibility.
                    if (list == null || list.isEmpty()) return
                    // A stored order_buy_type of 1 shows the charge button; any other value hides
                    // it, and then tapping a grid item opens PayActivity directly.
                    chargeButton?.visibility = if(SPUtils.getInstance().getInt("order_buy_type") == 1) View.VISIBLE else View.GONE
                    val coinList: MutableList<GoodsApi.Bean> = ArrayList()
                    val vipList: MutableList<GoodsApi.Bean> = ArrayList()

                    // Items whose type is neither 1 nor 2 are dropped.
                    for (i in 0 until list.size) {
                        if (list[i].type == 1) {
                            coinList.add(list[i])
                        }else if (list[i].type == 2) {
                            vipList.add(list[i])
                        }
                    }
                    //选中后绑定作值
                    if(vipList.isNotEmpty()){
                        selectedGoods = vipList[0]
                    }
                    coinAdapter?.setNewData(coinList)
                    vipAdapter?.setNewData(vipList)

                    // A flagged coin item wins over any flagged VIP item: with coin index 2 and
                    // VIP index 0 both flagged, coin 2 is highlighted, the VIP highlight is
                    // cleared with -1 and the VIP loop is never reached. With no flags,
                    // selectedGoods stays the first VIP item, or null if there are none.
                    for (i in 0 until coinList.size){
                        if(coinList[i].is_selected==1){
                            coinAdapter?.setSelectedColor(i)
                            vipAdapter?.selectItem(-1)
                            //选中后绑定作值
                            selectedGoods = coinList[i]
                            return
                        }
                    }
                    for (i in 0 until vipList.size){
                        if(vipList[i].is_selected==1){
                            vipAdapter?.selectItem(i)
                            //选中后绑定作值
                            selectedGoods = vipList[i]
                            return
                        }
                    }
                }

                // On failure only the progress bar is hidden, so the grids stay empty and the
                // charge button finds no selection.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    loadingProgress?.visibility = View.GONE
                }})
    }

    /**
     * 视图初始化
     */
    fun initViews(v: View) {
        recyclerView = v.findViewById(R.id.recycler_view)
        recyclerVip = v.findViewById(R.id.recycler_vip)
        introText = v.findViewById(R.id.tv_intro)
        buyButton = v.findViewById(R.id.sb_now_join)
        setCoinText = v.findViewById(R.id.tv_set_coin)
        balanceText = v.findViewById(R.id.tv_blance_coin)
        closeIcon = v.findViewById(R.id.iv_close)
        loadingProgress = v.findViewById(R.id.loadingProgress)
        chargeButton = v.findViewById(R.id.apb_charge)
        buyButton?.setOnClickListener(this)
        closeIcon?.setOnClickListener(this)
        chargeButton?.setOnClickListener(this)

        //影片详情
        vodId = activity.getVodDetailBean()!!.id
        collectionId = activity.getVodCollectionList().get(activity.getCurrentPlayingPosition())!!.id
        collection = activity.getVodCollectionList().get(activity.getCurrentPlayingPosition())!!.collection

        setCoinText?.text = price
        // The balance shown is the sum of the given coins and the gold coins.
        balanceText?.text = (AppApplication.getGiveCoin() + AppApplication.goldCoin).toString()

        // 金币列表
        coinAdapter = GoodsActivity.CoinAdapter()
        val coinDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        val coinDrawable =
            ContextCompat.getDrawable(context, R.drawable.shape_grid_divider)
        // Throws if the divider drawable cannot be loaded.
        coinDecoration.setDrawable(coinDrawable!!)
        recyclerView?.addItemDecoration(coinDecoration)
        // Items are laid out two per row.
        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        coinAdapter?.bindToRecyclerView(recyclerView)
        // Tapping a coin item makes it the selection, highlights it and clears the VIP highlight
        // with -1. When the charge button is hidden, PayActivity starts at once with the episode
        // ids.
        coinAdapter?.onItemClickListener = OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val item = adapter.getData()[position] as GoodsApi.Bean
                selectedGoods = item
                coinAdapter?.setSelectedColor(position)
                vipAdapter?.selectItem(-1)
                if (chargeButton?.visibility == View.GONE) {
                    PayActivity.startWithVod(activity, selectedGoods!!, 1, vodId, collectionId, collection)
                }
            }
        // vip列表
        vipAdapter = VipActivity.VipAdapter()
        val vipDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        val vipDrawable =
            ContextCompat.getDrawable(context, R.drawable.shape_grid_divider)
        vipDecoration.setDrawable(vipDrawable!!)
        recyclerVip?.addItemDecoration(vipDecoration)

        recyclerVip?.layoutManager = GridLayoutManager(context, 2)
        vipAdapter?.bindToRecyclerView(recyclerVip)
        // Mirrors the coin listener: tapping a VIP item selects it, clears the coin highlight with
        // -1 and, when the charge button is hidden, starts PayActivity at once.
        vipAdapter?.onItemClickListener = OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val item = adapter.getData()[position] as GoodsApi.Bean
                selectedGoods = item
                vipAdapter?.selectItem(position)
                coinAdapter?.setSelectedColor(-1)
                if (chargeButton?.visibility == View.GONE) {
                    PayActivity.startWithVod(activity, selectedGoods!!, 1, vodId, collectionId, collection)
                }
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            // The isFastClick check drops rapid repeat taps, so PayActivity is not launched twice;
            // with no selection nothing happens.
            R.id.apb_charge -> {
                if (ButtonClickUtils.isFastClick()) return
                selectedGoods?.let {
                    PayActivity.startWithVod(activity, it, 1, vodId, collectionId, collection)
                }
            }
        }
    }

    private fun buy() {
        if (selectedGoods != null) {
            EasyHttp.post(activity)
                .api(BuyApi().setParams(
                    selectedGoods!!.id
                ))
                .request(object : HttpCallbackProxy<HttpData<BuyApi.Bean?>>(activity) {
                    override fun onHttpSuccess(result: HttpData<BuyApi.Bean?>) {
                        super.onHttpSuccess(result)
                        if(result.data != null){
                            //刷新用户数据
                            EventBus.getDefault().post((RefreshUserEvent()))
                        }
                        activity.toast(result.message)
                    }
                })
        }
    }
}
