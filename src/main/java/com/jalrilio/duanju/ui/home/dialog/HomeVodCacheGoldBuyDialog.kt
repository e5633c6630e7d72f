/*
 * Shows a bottom sheet where the user picks a coin pack or a VIP plan to pay for the episode
 * currently playing in HomeVodCacheDetailActivity. onCreate binds the views, copies the video id
 * and the current episode's id and collection from that activity, and shows the price and balance.
 * It then calls loadGoods, which splits the fetched goods by type into two 2-column grids.
 * selectedGoods is the shared state: loadGoods sets its default, and a tap in either grid replaces
 * it. Each tap also clears the other grid's highlight by passing -1. The "order_buy_type"
 * preference decides whether a tap on an item or the charge button opens PayActivity.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.BuyApi
import com.jalrilio.duanju.http.api.GoodsApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.ui.activity.GoodsActivity
import com.jalrilio.duanju.ui.activity.PayActivity
import com.jalrilio.duanju.ui.activity.VipActivity
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.WrapRecyclerView

import org.greenrobot.eventbus.EventBus

class HomeVodCacheGoldBuyDialog(
    private val mContext: Context,
    val activity: HomeVodCacheDetailActivity,
    val price: String
) :
    AppCompatDialog(mContext, R.style.dialog_center), View.OnClickListener {


    private var vipRecyclerView: WrapRecyclerView? = null
    private var coinRecyclerView: WrapRecyclerView? = null
    private var introText: TextView? = null
    private var joinButton: ShapeTextView? = null
    private var coinText: TextView? = null
    private var balanceText: TextView? = null
    private var closeButton: ImageView? = null
    private var loadingProgress: ProgressBar? = null
    private var chargeButton: AppCompatButton? = null

    var coinAdapter: GoodsActivity.CoinAdapter? = null
    var vipAdapter: VipActivity.VipAdapter? = null
    /**
     * The current choice. It is null until loadGoods finds a VIP item or the user taps an item,
     * and it feeds PayActivity and buyGoods.
     */
    var selectedGoods: GoodsApi.Bean? = null
    /**
     * These three stay 0 until initViews copies them from the host activity, so the dialog must be
     * created after the activity has its detail and episode list.
     */
    var vodId = 0
    var collectionId = 0
    var collection: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = View.inflate(mContext, R.layout.pop_layout_home_vod_gold_buy, null)
        initViews(contentView)
        setContentView(contentView)
        loadGoods()
        setupWindow()
    }

    fun initViews(contentView: View) {
        vipRecyclerView = contentView.findViewById(R.id.recycler_vip)
        coinRecyclerView = contentView.findViewById(R.id.recycler_view)
        introText = contentView.findViewById(R.id.tv_intro)
        joinButton = contentView.findViewById(R.id.sb_now_join)
        coinText = contentView.findViewById(R.id.tv_set_coin)
        balanceText = contentView.findViewById(R.id.tv_blance_coin)
        closeButton = contentView.findViewById(R.id.iv_close)
        loadingProgress = contentView.findViewById(R.id.loadingProgress)
        chargeButton = contentView.findViewById(R.id.apb_charge)

        joinButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
        chargeButton?.setOnClickListener(this)

        // Throws if vodDetailBean is null. currentPlayingPosition must be a valid index into
        // vodCollectionList.
        vodId = activity.vodDetailBean!!.id
        collectionId = activity.vodCollectionList.get(activity.currentPlayingPosition).id
        collection = activity.vodCollectionList.get(activity.currentPlayingPosition).collection
        coinText?.text = price
        balanceText?.text = (AppApplication.goldCoin + AppApplication.getGiveCoin()).toString()

        // 初始化金币充值选项
        coinAdapter = GoodsActivity.CoinAdapter()
        // When the charge button is GONE, a tap both selects the item and goes straight to
        // payment. Otherwise the tap only selects it.
        coinAdapter?.setOnItemClickListener { adapter, _, position ->
            selectedGoods = adapter.data[position] as GoodsApi.Bean
            coinAdapter?.setSelectedColor(position)
            vipAdapter?.selectItem(-1)
            if (chargeButton?.visibility== View.GONE){
                PayActivity.startWithVod(
                    activity,
                    selectedGoods!!,
                    1,
                    vodId,
                    collectionId,
                    collection
                )
            }
        }
        coinRecyclerView?.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                // getDrawable is asserted non-null, so a missing divider drawable would throw
                // while the dialog is being built.
                setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_grid_divider)!!)
            })
        coinRecyclerView?.setLayoutManager(GridLayoutManager(context, 2))
        coinAdapter?.bindToRecyclerView(coinRecyclerView)

        // 初始化VIP充值选项
        vipAdapter = VipActivity.VipAdapter()
        // Mirrors the coin grid: the tap selects the VIP plan and clears the coin highlight with
        // -1.
        vipAdapter?.setOnItemClickListener { adapter, _, position ->
            selectedGoods = adapter.data[position] as GoodsApi.Bean
            vipAdapter?.selectItem(position)
            coinAdapter?.setSelectedColor(-1)
            if (chargeButton?.visibility== View.GONE){
                PayActivity.startWithVod(
                    activity,
                    selectedGoods!!,
                    1,
                    vodId,
                    collectionId,
                    collection
                )
            }
        }
        vipRecyclerView?.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_grid_divider)!!)
            })
        vipRecyclerView?.setLayoutManager(GridLayoutManager(context, 2))
        vipAdapter?.bindToRecyclerView(vipRecyclerView)
    }

    fun loadGoods() {
        // 调用API加载商品列表
        EasyHttp.post(activity)
            .api(GoodsApi())
            .request(object : HttpCallbackProxy<HttpData<List<GoodsApi.Bean>>>(activity) {

                override fun onHttpSuccess(result: HttpData<List<GoodsApi.Bean>>) {
                    super.onHttpSuccess(result)
                    // The spinner is hidden before the data check, so an empty response still
                    // removes it.
                    loadingProgress?.visibility = View.GONE
                    // 处理商品数据
                    val data = result.data
                    // With no data, the charge button visibility, both lists and selectedGoods
                    // keep whatever they had before.
                    if (data.isNullOrEmpty()) return
                    // A value of 1 shows a separate charge button. Any other value hides it, which
                    // makes an item tap start payment at once.
                    chargeButton?.visibility = if (SPUtils.getInstance().getInt("order_buy_type")==1)View.VISIBLE else View.GONE
                    val coinList = ArrayList<GoodsApi.Bean>()
                    val vipList = ArrayList<GoodsApi.Bean>()
                    // Type 1 items go to the coin grid and type 2 items to the VIP grid. A type 9
                    // item only supplies the intro text, and if several are present the last one
                    // wins. Other types are dropped.
                    for (i in data.indices) {
                        if (data[i].type == 1) {
                            coinList.add(data[i])
                        } else if (data[i].type == 2) {
                            vipList.add(data[i])
                        }else if (data[i].type == 9) {
                            introText?.text = data[i].intro
                        }
                    }
                    // The first VIP plan is the default. It is replaced below if any item carries
                    // is_selected == 1.
                    if (vipList.isNotEmpty()) {
                        selectedGoods = vipList[0]
                    }
                    coinAdapter?.setNewData(coinList)
                    vipAdapter?.setNewData(vipList)
                    // A flagged coin pack takes priority and the method returns, so VIP flags are
                    // never read. For example, if coin[2] and vip[0] are both flagged, coin index
                    // 2 is selected. If no item is flagged, selectedGoods stays vipList[0] and no
                    // highlight call is made.
                    for ((index, good) in coinList.withIndex()) {
                        if (good.is_selected == 1) {
                            coinAdapter?.setSelectedColor(index)
                            vipAdapter?.selectItem(-1)
                            selectedGoods = good
                            return
                        }
                    }
                    for ((index, good) in vipList.withIndex()) {
                        if (good.is_selected == 1) {
                            vipAdapter?.selectItem(index)
                            selectedGoods = good
                            break
                        }
                    }
                }

                // On failure only the spinner is hidden, so the grids and selectedGoods keep their
                // earlier state.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    loadingProgress?.visibility = View.GONE

                }
            })
    }

    private fun setupWindow() {
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            windowManager
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Posts BuyApi with the selected item's id and does nothing when there is no selection. A
     * non-null result posts RefreshUserEvent(0) on the default EventBus, and the server message is
     * always toasted.
     */
    fun buyGoods() {
        if (selectedGoods != null) {
            EasyHttp.post(activity)
                .api(BuyApi().setParams(selectedGoods!!.id))
                .request(object : HttpCallbackProxy<HttpData<BuyApi.Bean>>(activity) {
                    override fun onHttpSuccess(result: HttpData<BuyApi.Bean>) {
                        super.onHttpSuccess(result)
                        val data = result.data
                        if (data != null) {
                            EventBus.getDefault().post( RefreshUserEvent(0))
                        }
                        activity.toast(result.message)
                    }
                })
        }
    }

    /**
     * Reloads the goods, which replaces both lists. selectedGoods is reset to the first VIP plan
     * only when the new VIP list is not empty.
     */
    fun refreshGoods() {
        loadGoods()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> dismiss()

            R.id.apb_charge -> {
                // isFastClick returning true drops the tap, so quick repeated presses do not open
                // PayActivity twice.
                if (ButtonClickUtils.isFastClick()) return
                // Without a selection, for example after a failed or empty load, the charge button
                // does nothing.
                if (selectedGoods != null) {
                    PayActivity.startWithVod(
                        activity,
                        selectedGoods!!,
                        1,
                        vodId,
                        collectionId,
                        collection
                    )
                }
            }
        }
    }
}
