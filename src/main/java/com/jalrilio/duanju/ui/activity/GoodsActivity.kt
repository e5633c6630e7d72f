/*
 * Shows the recharge products in two lists and sends the chosen one to PayActivity. initData
 * fetches the goods list once, and its success callback splits the items by type into a two-column
 * coin grid and a vertical VIP list. It then picks a starting item from the goods_id extra or from
 * the is_selected flag. Both adapters and the callback write the shared currentGoodsBean, which is
 * passed to payment by the charge button, or by an item tap when that button is hidden. Each
 * adapter highlights one row and redraws its whole list when the highlight moves, and each list's
 * click handler sets the other adapter to -1 so only one list shows a highlight.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.Log
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.GoodsApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.WrapRecyclerView

/**
 *    desc   : 充值商品
 */
@Suppress("UNCHECKED_CAST")
class GoodsActivity : AppActivity() {


    companion object {
        /**
         * Intent extra key, read back in the goods-list callback to preselect an item.
         */
        private const val GOODS_ID = "goods_id"

        @Log
        fun start(context: Context,goods_id:String="") {
            // The screen opens only when the stored is_show_tab value is not 0; otherwise the call
            // does nothing. An empty goods_id is left out of the intent, so the callback falls
            // back to the is_selected choice.
            if(SPUtils.getInstance().getInt("is_show_tab")!=0){
                val intent = Intent(context, GoodsActivity::class.java)
                if(!TextUtils.isEmpty(goods_id)){
                    intent.putExtra(GOODS_ID, goods_id)
                }
                context.startActivity(intent)
            }

        }
    }

    private val recyclerView by lazy { findViewById<WrapRecyclerView>(R.id.recycler_view) }
    private val vipRecyclerView by lazy { findViewById<WrapRecyclerView>(R.id.recycler_vip) }
    private val apbChargeView by lazy { findViewById<AppCompatButton>(R.id.apb_charge) }
    private val tvIntro by lazy { findViewById<TextView>(R.id.tv_intro) }
    /**
     * The item that payment uses. It is set by taps, by the preselection in the goods-list
     * callback, and by VipAdapter.convert whenever it binds its selected row.
     */
    var currentGoodsBean: GoodsApi.Bean? = null
    override fun getLayoutId(): Int = R.layout.goods_activity

    override fun initView() {

        /**
         * 充值列表
         */
        coinAdapter = CoinAdapter()
        // HORIZONTAL orientation draws the dividers between items that sit side by side, which
        // here means between the two grid columns.
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this@GoodsActivity, R.drawable.shape_grid_divider
            )!!
        )
        recyclerView?.addItemDecoration(itemDecoration)
        recyclerView?.layoutManager = GridLayoutManager(this, 2)
        coinAdapter?.bindToRecyclerView(recyclerView)
        // Tapping a coin row makes it current, highlights it and clears the VIP highlight. When
        // the charge button is hidden, the tap opens payment at once; otherwise it waits for the
        // button.
        coinAdapter?.setOnItemClickListener { adapter, _, position ->
            currentGoodsBean = adapter.getData()[position] as GoodsApi.Bean
            if (currentGoodsBean != null) {
                coinAdapter?.setSelectedColor(position)
                // -1 matches no row, so VipAdapter.convert stops writing its selected item over
                // this coin choice when VIP rows are rebound.
                coinVipAdapter?.setSelectedColor(-1)
                if(apbChargeView?.visibility==View.GONE){
                    PayActivity.start(this,currentGoodsBean!!,3)
                } else{
                    currentGoodsBean=currentGoodsBean
                }
            }

        }

        /**
         * vip列表
         */
        coinVipAdapter = VipAdapter(this)
        vipRecyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        coinVipAdapter?.bindToRecyclerView(vipRecyclerView)
        // Same flow as the coin list with the roles swapped: the coin highlight is cleared with
        // -1.
        coinVipAdapter?.setOnItemClickListener { adapter, _, position ->
            currentGoodsBean = adapter.getData()[position] as GoodsApi.Bean
            if (currentGoodsBean != null) {
                coinVipAdapter?.setSelectedColor(position)
                coinAdapter?.setSelectedColor(-1)
                if(apbChargeView?.visibility==View.GONE){
                    PayActivity.start(this,currentGoodsBean!!,3)
                }
            }
        }
        // Only the charge button is registered, so onClick handles just that view.
        setOnClickListener(R.id.apb_charge)

    }

    /**
     * The two requests are independent. The goods list fills the adapters created in initView; if
     * they are still null, the ?. calls silently drop the data.
     */
    override fun initData() {
        apiGoodsList()
        apiSecurityQuestion()

    }

    override fun onClick(view: View) {
        super.onClick(view)
        // A tap that isFastClick flags is ignored, so a quick double tap opens payment only once.
        if (ButtonClickUtils.isFastClick()) {
            return
        }
        // This stays null until something is selected, for example before the goods list arrives,
        // and in that case the button does nothing.
        if(currentGoodsBean!=null){
            PayActivity.start(this,currentGoodsBean!!,3)
        }
    }
    /**
     * Each request made by this screen shows a progress dialog, which onHttpEnd hides again.
     */
    override fun onHttpStart(api: IRequestApi) {
        super.onHttpStart(api)
        showDialog()
    }

    override fun onHttpEnd(api: IRequestApi) {
        super.onHttpEnd(api)
        hideDialog()
    }

    /**
     * The failure message is only toasted, and the lists keep whatever they showed before.
     */
    override fun onHttpFail(throwable: Throwable) {
        toast(throwable.message)
    }

    private var coinAdapter: CoinAdapter? = null
    private var coinVipAdapter: VipAdapter? = null

    private fun apiGoodsList() {
        EasyHttp.post(this)
            .api(GoodsApi())
            .request(object : HttpCallbackProxy<HttpData<List<GoodsApi.Bean>>>(this) {
                override fun onHttpSuccess(result: HttpData<List<GoodsApi.Bean>>) {
                    super.onHttpSuccess(result)
                    val goodsBeanList = result.getData()
                    // A null or empty list leaves both adapters and the button visibility as they
                    // were.
                    if (goodsBeanList != null && goodsBeanList.isNotEmpty()) {
                        // An order_buy_type of 1 keeps the explicit charge button visible; any
                        // other value hides it, which makes item taps start payment directly.
                        apbChargeView?.visibility =if (SPUtils.getInstance().getInt("order_buy_type") == 1) View.VISIBLE else View.GONE
                        var goodsBeanList1=ArrayList<GoodsApi.Bean>()
                        var goodsBeanList2=ArrayList<GoodsApi.Bean>()
                        // Type 1 goes to the coin grid and type 2 to the VIP list; other types are
                        // not shown anywhere. For example, types [1,2,1,3] give coin [item0,item2]
                        // and VIP [item1].
                        for(i in goodsBeanList.indices){
                            if(goodsBeanList.get(i).type==1){
                                goodsBeanList1.add(goodsBeanList.get(i))
                            }else if(goodsBeanList.get(i).type==2){
                                goodsBeanList2.add(goodsBeanList.get(i))
                            }
                        }
                        coinAdapter?.setNewData(goodsBeanList1)
                        coinVipAdapter?.setNewData(goodsBeanList2)
                        // The goods_id extra is compared with id.toString(). The coin list is
                        // searched first, and the first match wins and returns. Without the extra,
                        // the first item with is_selected equal to 1 wins, again checking the coin
                        // list first.
                        val selectedGoodsId = intent.getStringExtra(GOODS_ID)
                        if(!TextUtils.isEmpty(selectedGoodsId)) {
                            for (index in goodsBeanList1.indices) {

                                if(selectedGoodsId == goodsBeanList1[index].id.toString()) {
                                    coinAdapter?.setSelectedColor(index)
                                    coinVipAdapter?.setSelectedColor(-1)
                                    currentGoodsBean=goodsBeanList1[index]
                                    return
                                }
                            }
                            for (index in goodsBeanList2.indices) {
                                if(selectedGoodsId == goodsBeanList2[index].id.toString()) {
                                    // The coin highlight is not reset here. On first load it is
                                    // still -1, so only this VIP row is highlighted.
                                    coinVipAdapter?.setSelectedColor(index)
                                    currentGoodsBean=goodsBeanList2[index]
                                    return
                                }
                            }
                        } else {
                            for (index in goodsBeanList1.indices) {
                                if(goodsBeanList1[index].is_selected==1) {
                                    coinAdapter?.setSelectedColor(index)
                                    coinVipAdapter?.setSelectedColor(-1)
                                    currentGoodsBean=goodsBeanList1[index]
                                    return
                                }
                            }
                            // If neither list has a match, the VIP selectedPosition stays at 0, so
                            // binding VIP row 0 makes that row the current item.
                            for (index in goodsBeanList2.indices) {
                                if(goodsBeanList2[index].is_selected==1) {
                                    coinVipAdapter?.setSelectedColor(index)
                                    currentGoodsBean=goodsBeanList2[index]
                                    return
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * 获取说明文字并显示
     */
    private fun apiSecurityQuestion(){
        FunUtil.getSecurityQuestion(this, 6) { _, text ->
            tvIntro?.text = text
        }
    }
    class CoinAdapter : BaseQuickAdapter<GoodsApi.Bean, BaseViewHolder>(R.layout.item_coin) {
        /**
         * -1 means no coin row is highlighted. The private setter ensures that only
         * setSelectedColor changes it, and always together with a redraw.
         */
        var selectedPosition = -1
            private set
        override fun convert(helper: BaseViewHolder, item: GoodsApi.Bean) {
            helper.setText(R.id.tv_coin, "${item.num}")
            val tvGiveCoin = helper.getView<TextView>(R.id.tv_give_coin)
            // A give_num of 0 hides the bonus label; a give_num of 50, for example, shows "+50".
            if(item.give_num!=0){
                tvGiveCoin.visibility = View.VISIBLE
                tvGiveCoin.text = "+${item.give_num}"
            }else{
                tvGiveCoin.visibility = View.GONE
            }
            // The price text is the currency label, a space, then the price. Pay types outside 1
            // to 4 leave tv_price unset, so a recycled view keeps the text of the row it showed
            // before.
            when(item.pay_type){
                1->{
                    helper.setText(R.id.tv_price, FunUtil.getStringRes(tvGiveCoin.context,R.string.unit_price_BRL)+" "+item.price)
                }
                2->{
                    helper.setText(R.id.tv_price, FunUtil.getStringRes(tvGiveCoin.context,R.string.unit_price_RMB)+" "+item.price)
                }
                3->{
                    helper.setText(R.id.tv_price, FunUtil.getStringRes(tvGiveCoin.context,R.string.unit_price_USDT)+" "+item.price)
                }
                4->{
                    helper.setText(R.id.tv_price, FunUtil.getStringRes(tvGiveCoin.context,R.string.unit_price_PHP)+" "+item.price)
                }
            }
            val timeText=helper.getView<ShapeTextView>(R.id.stv_time)
            if(!TextUtils.isEmpty(item.icon_text)) {
                timeText.visibility = View.VISIBLE
                timeText.text = item.icon_text
            } else {
                timeText.visibility = View.GONE
            }
            val rvCoin = helper.getView<ShapeRelativeLayout>(R.id.sll_layout)
            // The highlight compares the holder's layout position with selectedPosition, so it
            // follows positions, not items.
            rvCoin?.isSelected = helper.layoutPosition == selectedPosition
        }
        fun setSelectedColor(position: Int) {
            // Selecting the same position again skips the redraw. Otherwise the whole list is
            // rebound, because the previously highlighted row is not tracked on its own.
            if (selectedPosition == position) return
            selectedPosition = position
            notifyDataSetChanged()
        }

    }

    class VipAdapter(appActivity: GoodsActivity) : BaseQuickAdapter<GoodsApi.Bean, BaseViewHolder>(
        R.layout.item_coin_vip) {
        /**
         * Unlike the coin grid, this starts at 0, so the first VIP row is highlighted and becomes
         * current when it is bound, unless a selection moves it first.
         */
        var selectedPosition = 0
            private set
        /**
         * Kept to look up the currency strings and to write currentGoodsBean back to the activity.
         */
        var activity: GoodsActivity = appActivity

        override fun convert(helper: BaseViewHolder, item: GoodsApi.Bean) {
            helper.setText(R.id.tv_title, item.title)
            when(item.pay_type){
                1->{
                    helper.setText(R.id.tv_price, FunUtil.getStringRes(activity,R.string.unit_price_BRL)+" "+item.price)
                }
                2->{
                    helper.setText(R.id.tv_price, FunUtil.getStringRes(activity,R.string.unit_price_RMB)+" "+item.price)
                }
                3->{
                    helper.setText(R.id.tv_price, FunUtil.getStringRes(activity,R.string.unit_price_USDT)+" "+item.price)
                }
                4->{
                    helper.setText(R.id.tv_price, FunUtil.getStringRes(activity,R.string.unit_price_PHP)+" "+item.price)
                }
            }

            val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
            // The original price is shown, struck through, only when it is above 0.
            if(item.original_price>0.0){
                tvOriginalPrice.visibility = View.VISIBLE
                when(item.pay_type){
                    1->{
                        tvOriginalPrice.text = FunUtil.getStringRes(activity,R.string.unit_price_BRL)+" "+item.original_price
                    }
                    2->{
                        tvOriginalPrice.text = FunUtil.getStringRes(activity,R.string.unit_price_RMB)+" "+item.original_price
                    }
                    3->{
                        tvOriginalPrice.text = FunUtil.getStringRes(activity,R.string.unit_price_USDT)+" "+item.original_price
                    }
                    4->{
                        tvOriginalPrice.text = FunUtil.getStringRes(activity,R.string.unit_price_PHP)+" "+item.original_price
                    }
                }

                // This assignment replaces all of the view's paint flags with the strike-through
                // flag alone.
                tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }else{
                tvOriginalPrice.visibility = View.GONE
            }
            val layout = helper.getView<ShapeRelativeLayout>(R.id.sll_layout)
            layout?.isSelected = (helper.layoutPosition == selectedPosition)
            // Binding has a side effect: the selected row sets the activity's current item every
            // time it is rebound, for example after any notifyDataSetChanged.
            if(helper.layoutPosition==selectedPosition){
                activity.currentGoodsBean=item
            }
            val timeText=helper.getView<ShapeTextView>(R.id.stv_time)
            if(!TextUtils.isEmpty(item.icon_text)) {
                timeText.visibility = View.VISIBLE
                timeText.text = item.icon_text
            } else {
                timeText.visibility = View.GONE
            }
        }

        /**
         * Receiving -1 from the other list clears the highlight and also stops the binding side
         * effect in convert.
         */
        fun setSelectedColor(position: Int) {
            if (selectedPosition == position) return
            selectedPosition = position;
            notifyDataSetChanged()
        }

    }

}
