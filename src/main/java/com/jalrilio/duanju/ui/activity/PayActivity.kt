/*
 * Runs the payment screen for one goods item, which arrives as a serializable intent extra.
 * initData loads a tip text and places an order through BuyApi, and the returned order bean fills
 * the time, countdown, price, order id, pay code and QR image views. Confirming payment or
 * pressing back starts a delayed PayStatusApi check; success posts EventBus events, logs the
 * purchase, shows a toast and finishes, while failure offers feedback or a retry. initData and
 * every status callback read currentGoodsBean, which initView assigns, so initView must run first.
 */
package com.jalrilio.duanju.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.BuyApi
import com.jalrilio.duanju.http.api.GoodsApi
import com.jalrilio.duanju.http.api.PayStatusApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.CustomToast
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.PayDownloadSuccessEvent
import com.jalrilio.duanju.other.PaySuccessEvent
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.feedback.FeedBackActivity
import com.jalrilio.duanju.ui.dialog.PayFailedDg
import com.jalrilio.duanju.widget.VipCountdownView
import com.hjq.base.BaseActivity
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.view.SwitchButton
import org.greenrobot.eventbus.EventBus

class PayActivity : AppActivity(), SwitchButton.OnCheckedChangeListener {

    /**
     * Extra keys shared by both start helpers, apiGoodsBuy and onSaveInstanceState; the same key
     * carries the goods bean in the intent and in saved state.
     */
    companion object {
        private const val TAG_GOODS_BEAN = "tag_goods_bean"
        private const val FROM_PAGE = "from_page"
        private const val VOD_ID = "vod_id"
        private const val COLLECTION_ID = "collection_id"
        private const val COLLECTION = "collection"

        /**
         * Puts no vod or collection extras, so apiGoodsBuy sends 0 for all three of those order
         * parameters.
         */
        fun start(activity: BaseActivity, bean: GoodsApi.Bean, fromPage: Int) {
            val intent = Intent(activity, PayActivity::class.java)
            intent.putExtra(TAG_GOODS_BEAN, bean)
            intent.putExtra(FROM_PAGE, fromPage)
            activity.startActivity(intent)
        }

        /**
         * id is stored as the vod id and uid as the collection id, which apiGoodsBuy later sends
         * to BuyApi.
         */
        fun startWithVod(activity: BaseActivity, bean: GoodsApi.Bean, fromPage: Int, id: Int, uid: Int, collection: Int) {
            val intent = Intent(activity, PayActivity::class.java)
            intent.putExtra(TAG_GOODS_BEAN, bean)
            intent.putExtra(FROM_PAGE, fromPage)
            intent.putExtra(VOD_ID, id)
            intent.putExtra(COLLECTION_ID, uid)
            intent.putExtra(COLLECTION, collection)
            activity.startActivity(intent)
        }
    }

    /**
     * Read from the intent in apiGoodsBuy; apiPayStatus compares it with 4 to pick which success
     * event to post.
     */
    var fromPage = 0
    private val tvTip: TextView? by lazy { findViewById(R.id.tv_tip) }

    //支付时间
    private val stvPayTimeView: ShapeTextView? by lazy { findViewById(R.id.stv_paytime) }
    private val stvTimeView: VipCountdownView? by lazy { findViewById(R.id.stv_time) }
    private val stvPiceView: ShapeTextView? by lazy { findViewById(R.id.stv_price) }
    private val ivCodeView: ImageView? by lazy { findViewById(R.id.iv_code) }
    private val stvOrderidView: ShapeTextView? by lazy { findViewById(R.id.stv_orderid) }
    private val stvPixcodeView: ShapeTextView? by lazy { findViewById(R.id.stv_pixcode) }
    private val stvCopyCodeView: ShapeTextView? by lazy { findViewById(R.id.sb_copy_code) }
    private val stvPayOkView: ShapeTextView?  by lazy { findViewById(R.id.stv_pay_ok) }
    /**
     * Holds the one highlighted view: onClick clears its selection before selecting the tapped
     * view, and initView starts with the price view.
     */
    var currentStv: View? = null
    lateinit var currentGoodsBean: GoodsApi.Bean

    //下单接口数据
    var bean: BuyApi.Bean? = null

    /**
     * 下单接口
     */
    private fun apiGoodsBuy(id: Int) {
        // Falls back to 2 only when the extra is absent; both start helpers always put it.
        fromPage = intent.getIntExtra(FROM_PAGE, 2)
        val vodId = intent.getIntExtra(VOD_ID, 0)
        val collectionId = intent.getIntExtra(COLLECTION_ID, 0)
        val collection = intent.getIntExtra(COLLECTION, 0)
        showDialog()
        EasyHttp.post(this)
            .api(BuyApi().setParams(id, fromPage, vodId, collectionId, collection))
            .request(object : HttpCallbackProxy<HttpData<BuyApi.Bean?>>(this) {

                // A success with null data leaves bean null and the views unfilled; a failed
                // result only shows the server message.
                override fun onHttpSuccess(result: HttpData<BuyApi.Bean?>) {
                    super.onHttpSuccess(result)
                    if (result.isSuccess()) {
                        val data = result.getData()
                        if (data != null) {
                            bean = data
                            loadData()
                        }
                    } else {
                        toast(result.message)
                    }
                }

                // Runs after success or failure, so the dialog shown before the request is always
                // hidden.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                }
            })
    }


    //支付状态
    var payStatus = false

    /**
     * exitCheck is true only from onBackPressed: the activity then finishes after the check, and a
     * failed check shows no dialog.
     */
    private fun apiPayStatus(exitCheck: Boolean = false) {
        bean?.let { buyBean ->
            if (TextUtils.isEmpty(buyBean.merchant_order_id)) {
                if (exitCheck) finish()
                return
            }
            showDialog()
            val context = this
            // The query starts 2000 ms later, with the loading dialog shown during the wait.
            postDelayed({
                EasyHttp.post(context).api(PayStatusApi().setOrderId(buyBean.merchant_order_id))
                    .request(object :
                        HttpCallbackProxy<HttpData<PayStatusApi.Bean?>>(context) {
                        override fun onHttpSuccess(result: HttpData<PayStatusApi.Bean?>) {
                            super.onHttpSuccess(result)
                            if (result.isSuccess()) {
                                EventBus.getDefault()
                                    .post(RefreshUserEvent())
                                // From page 4 only goods of type 2 post the download event;
                                // elsewhere PaySuccessEvent carries the goods type. Example: page
                                // 4 with type 1 posts only RefreshUserEvent.
                                if (fromPage == 4) {
                                    if (currentGoodsBean.type == 2) EventBus.getDefault()
                                        .post(PayDownloadSuccessEvent())
                                } else {
                                    EventBus.getDefault()
                                        .post(PaySuccessEvent(currentGoodsBean.type))
                                }
                                // showSuccessToast also finishes the activity, so a successful
                                // manual check closes the screen.
                                showSuccessToast()
                                StatsUtil.logPurchase(
                                    currentGoodsBean.id,
                                    currentGoodsBean.price,
                                    bean?.merchant_order_id ?: ""
                                )
                            } else {
                                // A failed manual check offers the feedback or retry dialog
                                // instead of closing.
                                if (!exitCheck) {
                                    showFaiedTipDialog()
                                }
                            }
                        }

                        override fun onHttpEnd(api: IRequestApi) {
                            super.onHttpEnd(api)
                            hideDialog()
                            payStatus = true
                            // On the back-press path the screen closes whether the check succeeded
                            // or not.
                            if (exitCheck) finish()
                        }
                    })
            }, 2000)
        } ?: run {
            // 没有订单时允许直接退出
            if (exitCheck) finish()
        }
    }

    private fun apiSecurityQuestion() {
        val that = this
        // The callback's second value becomes the tip text; the first is ignored.
        FunUtil.getSecurityQuestion(this, 4) { _, s ->
            that.tvTip?.text = s
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pay_activity
    }

    override fun initData() {
        //请求问题
        apiSecurityQuestion()
        apiGoodsBuy(currentGoodsBean.id)
    }

    override fun initView() {
        // The cast throws if the extra is missing or of another type.
        currentGoodsBean = intent.getSerializableExtra(TAG_GOODS_BEAN) as GoodsApi.Bean
        setOnClickListener(
            stvPayTimeView,
            stvTimeView,
            stvPiceView,
            stvOrderidView,
            stvPixcodeView,
            stvCopyCodeView,
            stvPayOkView
        )
        stvPiceView?.isSelected = true
        currentStv = stvPiceView
    }

    fun loadData() {
        bean?.let {
            // create_time is in seconds and is scaled to milliseconds for formatting; for example
            // 60 becomes 60000.
            stvPayTimeView?.text = TimeUtils.millis2String(it.create_time * 1000L).toString()
            stvTimeView?.startCountdown(it.timing)
            // pay_type picks the currency label placed before the price, e.g. 2 with price 30
            // gives the RMB label, a space and 30; any other value leaves the price text as the
            // layout set it.
            when (currentGoodsBean.pay_type) {
                1 -> stvPiceView?.text =
                        getString(R.string.unit_price_BRL) + " " + currentGoodsBean.price

                2 -> stvPiceView?.text =
                        getString(R.string.unit_price_RMB) + " " + currentGoodsBean.price

                3 -> stvPiceView?.text =
                        getString(R.string.unit_price_USDT) + " " + currentGoodsBean.price

                4 -> stvPiceView?.text =
                        getString(R.string.unit_price_PHP) + " " + currentGoodsBean.price
            }
            stvOrderidView?.text = it.merchant_order_id
            stvPixcodeView?.text = it.content.toString()
            //输入需要输出的二维码内容
            val bitmap = FunUtil.decodeBase64Image(it.payment_link_qrcode)
            bitmap?.let {
                MLog.debug("============>>> ${bitmap.width} ${bitmap.height} ")
                ivCodeView?.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * super is skipped until a status check has finished; the first back press starts a check that
     * finishes the activity itself.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (payStatus) {
            super.onBackPressed()
            return
        }
        apiPayStatus(true)
    }

    /**
     * Stores the switch state under auto_play; the false argument makes SPUtils apply the write
     * instead of committing it synchronously.
     */
    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        SPUtils.getInstance().put("auto_play", checked, false)
    }

    @SingleClick
    override fun onClick(view: View) {
        // The first five views behave as an exclusive selection group.
        if (view === stvPayTimeView) {
            currentStv?.isSelected = false
            stvPayTimeView?.isSelected = true
            currentStv = stvPayTimeView
        } else if (view === stvTimeView) {
            currentStv?.isSelected = false
            stvTimeView?.isSelected = true
            currentStv = stvTimeView
        } else if (view === stvPiceView) {
            currentStv?.isSelected = false
            stvPiceView?.isSelected = true
            currentStv = stvPiceView
        } else if (view === stvOrderidView) {
            currentStv?.isSelected = false
            stvOrderidView?.isSelected = true
            currentStv = stvOrderidView
        } else if (view === stvPixcodeView) {
            currentStv?.isSelected = false
            stvPixcodeView?.isSelected = true
            currentStv = stvPixcodeView
        } else if (view === stvCopyCodeView) {
            // Copies the pay code text only once an order exists, and confirms it with a toast.
            bean?.let {
                ClipboardUtils.copyText(it.content)
                toast(getString(R.string.pay_clipboard))
            }
        } else if (view === stvPayOkView) {
            // Manual check: on failure the user sees the failed-payment dialog instead of closing.
            apiPayStatus()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key the starting intent uses.
        outState.putSerializable(TAG_GOODS_BEAN, currentGoodsBean)
    }

    fun showFaiedTipDialog() {
        val context = this
        // Choice 0 opens feedback prefilled with the order id; any other choice waits 2000 ms and
        // checks again, and apiPayStatus adds its own 2000 ms delay, so the request goes out about
        // four seconds after the tap.
        PayFailedDg(this) {
            if (it == 0) {
                bean?.let {
                    FeedBackActivity.start(
                        context,
                        getString(R.string.pay_failed_orderid) + " " + it.merchant_order_id + " " + getString(
                            R.string.pay_recheck
                        )
                    )
                }
            } else {
                showDialog()
                postDelayed(
                    {
                        hideDialog()
                        apiPayStatus()
                    },
                    2000
                )
            }
        }.show()
    }

    fun showSuccessToast() {
        // Type 1 uses one message, any other type uses the VIP message and icon; both show num
        // plus give_num, e.g. 100 and 20 give 120.
        if (currentGoodsBean.type == 1) {
            CustomToast.show(
                this,
                getString(R.string.task_wish) + (currentGoodsBean.num + currentGoodsBean.give_num) + getString(
                    R.string.task_wish_tip
                )
            )
        } else {
            CustomToast.show(
                this,
                getString(R.string.task_wish) + (currentGoodsBean.num + currentGoodsBean.give_num) + getString(
                    R.string.pay_vip_taost
                ), R.drawable.icon_vip_tag
            )
        }
        // Closing here ends the screen after every successful status check.
        finish()
    }

}
