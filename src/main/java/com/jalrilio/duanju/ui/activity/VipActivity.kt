/*
 * Shows a VIP purchase screen that is opened through start(), which passes the nickname, VIP
 * status, expiry in seconds and a download-origin flag as extras. initView registers the activity
 * on EventBus, builds a two-column goods grid and fills the header from those extras, and initData
 * then fetches the goods list and an intro text. A tapped goods item either opens PayActivity at
 * once or, while the charge button is shown, is kept in currentGoodsBean until that button is
 * pressed. Payment uses mode 4 when the screen came from a download and mode 2 otherwise. A
 * RefreshUserEvent refetches user info to update the expiry line, and onDestroy unregisters from
 * EventBus.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.GoodsApi
import com.jalrilio.duanju.http.api.UserApi
import com.jalrilio.duanju.http.api.UserInfoBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.RefreshUserEvent
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.SettingBar
import com.hjq.widget.layout.WrapRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipActivity : AppActivity() {
    companion object {
        private const val NICK_NAME = "nick_name"
        private const val IS_VIP = "is_vip"
        private const val VIP_VALIDATE = "vip_validate"
        private const val IS_FROM_DOWNLOAD = "is_from_download"
        /**
         * Overloads fill in validate = 0 and isFromDownload = false, so every path goes through
         * the five-argument start().
         */
        fun start(context: Context, nickName: String, isVip: Int) {
            start(context, nickName, isVip, 0, false)
        }

        fun start(context: Context, nickName: String, isVip: Int, validate: Long) {
            start(context, nickName, isVip, validate, false)
        }

        fun start(context: Context, nickName: String, isVip: Int, validate: Long, isFromDownload: Boolean) {
            // Nothing is launched when the stored "is_show_tab" value is 0, and the caller gets no
            // feedback. With this library's default of -1 for a missing key, an absent value still
            // opens the screen.
            if (SPUtils.getInstance().getInt("is_show_tab") != 0) {
                val intent = Intent(context, VipActivity::class.java)
                intent.putExtra(NICK_NAME, nickName)
                intent.putExtra(IS_VIP, isVip)
                // Expected in seconds: initView multiplies it by 1000 before formatting.
                intent.putExtra(VIP_VALIDATE, validate)
                intent.putExtra(IS_FROM_DOWNLOAD, isFromDownload)
                context.startActivity(intent)
            }
        }
    }

    private var adapter: VipAdapter? = null
    private val tv_accout: TextView? by lazy { findViewById(R.id.tv_accout) }
    private val tvNickNameView: TextView? by lazy { findViewById(R.id.tv_nickname) }
    private val viptagViw: ImageView? by lazy { findViewById(R.id.iv_viptag) }
    private val vipValidateView: SettingBar? by lazy { findViewById(R.id.sb_validate) }
    private val recyclerView: WrapRecyclerView? by lazy { findViewById(R.id.recycler_view) }
    private val apbChargeView: AppCompatButton? by lazy { findViewById(R.id.apb_charge) }
    private val tvIntro: TextView? by lazy { findViewById(R.id.tv_intro) }
    /**
     * Goods that the charge button pays for: it is set from the loaded list (the first type-2
     * item, or the preselected one) and by taps while the charge button is visible.
     */
    var currentGoodsBean: GoodsApi.Bean? = null
    /**
     * Filled from the intent in initView, so it is ready before any click handler can run. It
     * chooses PayActivity mode 4 (true) or 2 (false).
     */
    var is_from_download: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.vip_activity
    }

    override fun initView() {
        val eventBus = EventBus.getDefault()
        // EventBus rejects a second registration of the same subscriber, so registration only
        // happens once.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        adapter = VipAdapter()
        val decoration = DividerItemDecoration(this, GridLayoutManager.HORIZONTAL)
        // The !! throws if the divider drawable cannot be loaded.
        decoration.setDrawable(ContextCompat.getDrawable(this@VipActivity, R.drawable.shape_grid_divider)!!)
        recyclerView?.addItemDecoration(decoration)
        recyclerView?.layoutManager = GridLayoutManager(this, 2)
        adapter?.bindToRecyclerView(recyclerView)
        adapter?.setOnItemClickListener { baseQuickAdapter, itemView, positi -> // 选择点击了某个item
            adapter?.selectItem(positi)
            val goodsBean = (adapter?.getItem(positi)) as GoodsApi.Bean?
            if (goodsBean != null) {
                // When the charge button is hidden, a tap goes straight to payment. Otherwise the
                // tap only highlights the item and records it for onClick.
                if (apbChargeView?.visibility == View.GONE) {
                    if (is_from_download) {
                        PayActivity.start(this, goodsBean, 4)
                    } else {
                        PayActivity.start(this, goodsBean, 2)
                    }
                } else {
                    currentGoodsBean = goodsBean
                }
            }
        }
        tvNickNameView?.setText(intent.getStringExtra(NICK_NAME))
        // Only the value 1 counts as a member; any other value, including the default 0, takes the
        // non-member branch.
        if (intent.getIntExtra(IS_VIP, 0) == 1) {
            // Expiry seconds are scaled to milliseconds and shown as yyyy-MM-dd. If no validate
            // was passed, 0 is formatted, which is the epoch day.
            val format = TimeUtils.millis2String(
                intent.getLongExtra(VIP_VALIDATE, 0) * 1000,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            )
            // The stored account is shown only for members and only when it is non-empty;
            // otherwise the view is hidden.
            val accout = SPUtils.getInstance().getString("account")
            if (!TextUtils.isEmpty(accout)) {
                tv_accout?.visibility = View.VISIBLE
                tv_accout?.setText(accout)
            } else {
                tv_accout?.visibility = View.GONE
            }
            //是会员
            if (tvNickNameView != null) {
                tvNickNameView?.setTextColor(
                    FunUtil.getColor(
                        this,
                        R.color.mine_vip_color
                    )!!
                )
            }
            // The label is the vip_validate string resource with the formatted date appended
            // directly after it.
            vipValidateView?.setLeftText(getString(R.string.vip_validate) + format)
            if (vipValidateView != null) {
                vipValidateView?.setLeftTextColor(
                    FunUtil.getColor(
                        this,
                        R.color.mine_vip_color
                    )!!
                )
            }
            viptagViw?.setVisibility(View.VISIBLE)
        } else {
            //不是会员
            tv_accout?.visibility = View.GONE
            viptagViw?.setVisibility(View.INVISIBLE)
        }
        is_from_download = intent.getBooleanExtra(IS_FROM_DOWNLOAD, false)
        if (is_from_download) {
            ToastUtils.showShort(resources.getString(R.string.text_download_all_vip))
        }
        // Routes apb_charge clicks to onClick, which is the only view registered here.
        setOnClickListener(R.id.apb_charge)
    }

    override fun initData() {
        apiGoodsList()
        // Both requests are started without waiting for each other, so the goods list and the
        // intro text can arrive in either order.
        apiSecurityQuestion()
    }

    private fun apiGoodsList() {
        EasyHttp.post(this)
            .api(GoodsApi())
            .request(object : HttpCallbackProxy<HttpData<List<GoodsApi.Bean>>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    showDialog()
                }

                override fun onHttpEnd(api: IRequestApi) {
                    hideDialog()
                }

                // Skips everything when the data is null or the list is empty, which leaves the
                // grid and the charge button as they were.
                override fun onHttpSuccess(result: HttpData<List<GoodsApi.Bean>>) {
                    super.onHttpSuccess(result)
                    result.getData()?.let {
                        if (it.size > 0) {
                            // order_buy_type 1 shows the charge button. Any other value hides it,
                            // which switches item taps to direct payment.
                            apbChargeView?.setVisibility(
                                if (SPUtils.getInstance().getInt("order_buy_type") == 1) View.VISIBLE else View.GONE
                            ) // 0是隐藏 1是显示
                            // Only goods with type == 2 are listed, so the adapter positions refer
                            // to this filtered list, not to the server list.
                            val list = ArrayList<GoodsApi.Bean>()
                            for (i in it.indices) {
                                if (it[i].type == 2) {
                                    list.add(it[i])
                                }
                            }
                            // The default pick is the first filtered item, matching the adapter's
                            // initial selectedPosition of 0.
                            currentGoodsBean = list.get(0)
                            adapter?.setNewData(list)
                            // The first item with is_selected == 1 overrides both the highlight
                            // and the pick. For example, if filtered index 1 is flagged, the
                            // highlight moves from 0 to 1 and currentGoodsBean becomes list[1].
                            for (i in list.indices) {
                                if (list[i].is_selected == 1) {
                                    adapter?.selectItem(i)
                                    currentGoodsBean = list[i]
                                    break
                                }
                            }
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    toast(throwable.message.toString())
                }
            })
    }

    /**
     * Refetches only the expiry date. The nickname, the account line and the VIP tag are not
     * updated here.
     */
    private fun apiUser() {
        EasyHttp.post(this)
            .api(UserApi())
            .request(object : HttpCallbackProxy<HttpData<UserInfoBean>>(this) {
                override fun onHttpSuccess(result: HttpData<UserInfoBean>) {
                    super.onHttpSuccess(result)
                    // The expiry is only updated when the response reports success and carries
                    // data; otherwise the old label stays.
                    if (result.isSuccess()) {
                        result.getData()?.let {
                            val format = TimeUtils.millis2String(
                                it.vip_validity * 1000,
                                TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                            )
                            vipValidateView?.setLeftText(getString(R.string.vip_validate) + format)
                        }
                    }
                }
            })
    }

    private fun apiSecurityQuestion() {
        // The callback puts the returned question text into the intro view and ignores the
        // returned id.
        FunUtil.getSecurityQuestion(this, 6) { security_id, security_question ->
            tvIntro?.setText(security_question)
        }
    }

    /**
     * Only apb_charge is registered. Nothing happens if no goods has been picked yet, for example
     * before the list loads.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (currentGoodsBean != null) {
            if (is_from_download) {
                PayActivity.start(this, currentGoodsBean!!, 4)
            } else {
                PayActivity.start(this, currentGoodsBean!!, 2)
            }
        }
    }

    class VipAdapter : BaseQuickAdapter<GoodsApi.Bean, BaseViewHolder>(
        R.layout.item_vip_goods, null
    ) {
        /**
         * Starts at 0, so the first row is highlighted before any tap, in line with the default
         * pick made after loading.
         */
        @JvmField
        var selectedPosition: Int = 0

        // 获取当前的选项
        fun getSelectedIndex(): Int {
            return selectedPosition
        }

        // 切换点击了某个item
        fun selectItem(nposi: Int) {
            // Reselecting the current row returns early and skips a full rebind.
            if (selectedPosition == nposi) {
                return
            }
            selectedPosition = nposi
            // A full refresh rebinds every row, so both the previous and the new row redraw their
            // highlight.
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: GoodsApi.Bean) {
            val sllLayout = helper.getView<ShapeLinearLayout>(R.id.sll_layout)
            // A row is drawn as selected only when its layout position equals selectedPosition.
            sllLayout?.isSelected = helper.getLayoutPosition() == selectedPosition
            val shapeTextView = helper.getView<ShapeTextView>(R.id.stv_time)
            // The badge is shown only when icon_text is non-empty.
            if (!TextUtils.isEmpty(item.icon_text)) {
                shapeTextView.setVisibility(View.VISIBLE)
                shapeTextView.setText(item.icon_text)
            } else {
                shapeTextView.setVisibility(View.GONE)
            }
            helper.setText(R.id.tv_title, item.title)
            // pay_type 1 to 4 picks the currency unit that is prefixed to the price with a space.
            // Any other value leaves tv_price as the layout or a previous bind of this recycled
            // holder left it.
            when (item.pay_type) {
                1 -> {
                    helper.setText(
                        R.id.tv_price,
                        FunUtil.getStringRes(
                            sllLayout.context,
                            R.string.unit_price_BRL
                        ) + " " + item.price
                    )
                }

                2 -> {
                    helper.setText(
                        R.id.tv_price,
                        FunUtil.getStringRes(
                            sllLayout.context,
                            R.string.unit_price_RMB
                        ) + " " + item.price
                    )
                }

                3 -> {
                    helper.setText(
                        R.id.tv_price,
                        FunUtil.getStringRes(
                            sllLayout.context,
                            R.string.unit_price_USDT
                        ) + " " + item.price
                    )
                }

                4 -> {
                    helper.setText(
                        R.id.tv_price,
                        FunUtil.getStringRes(
                            sllLayout.context,
                            R.string.unit_price_PHP
                        ) + " " + item.price
                    )
                }
            }
            val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
            // The original price is shown only when it is above 0. It uses the same
            // pay_type-to-unit mapping, and an unmatched pay_type again leaves the old text.
            if (item.original_price > 0) {
                tvOriginalPrice.setVisibility(View.VISIBLE)

                when (item.pay_type) {
                    1 -> {
                        tvOriginalPrice.setText(
                            FunUtil.getStringRes(
                                sllLayout.context,
                                R.string.unit_price_BRL
                            ) + " " + item.original_price
                        )
                    }

                    2 -> {
                        tvOriginalPrice.setText(
                            FunUtil.getStringRes(
                                sllLayout.context,
                                R.string.unit_price_RMB
                            ) + " " + item.original_price
                        )
                    }

                    3 -> {
                        tvOriginalPrice.setText(
                            FunUtil.getStringRes(
                                sllLayout.context,
                                R.string.unit_price_USDT
                            ) + " " + item.original_price
                        )
                    }

                    4 -> {
                        tvOriginalPrice.setText(
                            FunUtil.getStringRes(
                                sllLayout.context,
                                R.string.unit_price_PHP
                            ) + " " + item.original_price
                        )
                    }
                }

                // This replaces the view's paint flags with strike-through alone instead of adding
                // it to the existing flags.
                tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                tvOriginalPrice.setVisibility(View.GONE)
            }
        }
    }

    /**
     * These are activity-level HTTP hooks. apiUser's callback does not override them, so its proxy
     * reaches them, while apiGoodsList handles start and end itself without calling super.
     */
    override fun onHttpStart(api: IRequestApi) {
        super.onHttpStart(api)
        showDialog()
    }

    override fun onHttpEnd(api: IRequestApi) {
        super.onHttpEnd(api)
        hideDialog()
    }

    override fun onHttpFail(throwable: Throwable) {
        toast(throwable.message)
    }

    /**
     * Delivered on the main thread, so apiUser and the view updates it triggers start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshUserEvent) {
        apiUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        val eventBus = EventBus.getDefault()
        // Pairs with the registration in initView so the destroyed activity stops receiving
        // events.
        eventBus.unregister(this)
    }
}
