/*
 * Shows the signed-in user's profile page: VIP state, nickname, login state, the feedback dot and
 * coins. It also sends taps on its rows to other screens or tabs. Each onResume either calls
 * apiUser directly or, when no token is stored, calls FunUtil.init, whose success callback then
 * calls apiUser. A RefreshUserEvent from EventBus also reloads the data. apiUser stores the
 * response in userInfoBean, AppApplication.goldCoin and the MineSpUtils cache, then redraws the
 * views. onClick and onHttpFail fill userInfoBean from that cache when it is still null, and the
 * EventBus registration made in initView is undone in onDestroy.
 */
package com.jalrilio.duanju.ui.fragment

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.UserApi
import com.jalrilio.duanju.http.api.UserInfoBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.HistoryEvent
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.ui.activity.GoodsActivity
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.InviteActivity
import com.jalrilio.duanju.ui.activity.LoginActivity
import com.jalrilio.duanju.ui.activity.SettingActivity
import com.jalrilio.duanju.ui.activity.VipActivity
import com.jalrilio.duanju.ui.activity.WalletActivity
import com.jalrilio.duanju.ui.activity.feedback.FeedBackActivity
import com.jalrilio.duanju.ui.dialog.MenuDialog
import com.jalrilio.duanju.ui.home.cache.ui.download.DownloadActivity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.SettingBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lives inside HomeActivity, so attachActivity is typed as HomeActivity and its switchFragment can
 * be called to change tabs.
 */
class MineFragment : TitleBarFragment<HomeActivity>() {
    companion object {
        /**
         * Takes no arguments, so each new instance starts with userInfoBean null until apiUser or
         * the cache fills it.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Each view is looked up on first access and kept by lazy, so it is resolved once per fragment
     * instance, and a null result would be kept too; every use goes through ?. because the types
     * are nullable.
     */
    private val viplookView: TextView? by lazy { findViewById(R.id.tv_viplook) }
    private val tv_points: TextView? by lazy { findViewById(R.id.tv_points) }
    private val circleView: ImageView? by lazy { findViewById(R.id.iv_mine_circle) }
    private val vipValidityView: TextView? by lazy { findViewById(R.id.tv_validity) }
    private val tvDiscountView: ShapeTextView? by lazy { findViewById(R.id.tv_discount) }
    private val tvLoginSateView: TextView? by lazy { findViewById(R.id.tv_loginstate) }
    private val tvNickNameView: TextView? by lazy { findViewById(R.id.tv_nickname) }
    private val stvJoinView: ShapeTextView? by lazy { findViewById(R.id.stv_join) }
    private val languageView: SettingBar? by lazy { findViewById(R.id.sb_mine_language) }
    private val redDot: View? by lazy { findViewById(R.id.redDot) }
    private val rlVipView: RelativeLayout? by lazy { findViewById(R.id.rl_vip) }
    private val sbMineChargeView: SettingBar? by lazy { findViewById(R.id.sb_mine_charge) }
    private val sbMineWalletView: SettingBar? by lazy { findViewById(R.id.sb_mine_wallet) }
    /**
     * Holds the last user info, from the server or from the MineSpUtils cache; it can stay null,
     * so every read goes through let or ?..
     */
    var userInfoBean: UserInfoBean? = null

    /**
     * Handed to FunUtil.init from onResume when no token is stored; only a successful result goes
     * on to load user info, and a failure leaves the screen unchanged.
     */
    var initCallBack: FunUtil.InitCallBack = object : FunUtil.InitCallBack {
        override fun onResult(isSuccess: Boolean) {
            if (isSuccess) {
                apiUser()
            }
        }
    }

    /**
     * The request is tied to this fragment through EasyHttp.post(this) and
     * HttpCallbackProxy(this); views change only when isSuccess holds and data is non-null,
     * otherwise nothing is stored or redrawn.
     */
    private fun apiUser() {
        EasyHttp.post(this)
            .api(UserApi())
            .request(object : HttpCallbackProxy<HttpData<UserInfoBean>>(this) {
                override fun onHttpSuccess(data: HttpData<UserInfoBean>) {
                    if (data.isSuccess() && data.data != null) {
                        userInfoBean = data.data
                        userInfoBean?.let {
                            // The gold coins and local cache are stored before any view is
                            // touched. This way onHttpFail and onClick can fall back to the cached
                            // copy.
                            AppApplication.goldCoin = it.gold_coin
                            MineSpUtils.saveUserInfo(it)

                            // vip_status 1 shows the validity date, colors the login-state text
                            // with the VIP color and hides the discount tag; 2 shows the date with
                            // another string and the renew label; any other value shows the join
                            // prompt.
                            if (it.vip_status == 1) {
                                // vip_validity is in seconds, so it is scaled to milliseconds.
                                // For example, 86400 becomes 86,400,000.
                                var date = TimeUtils.millis2String(
                                    it.vip_validity * 1000L,
                                    TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                                )
                                vipValidityView?.text = getString(R.string.vip_validate) + date
                                tvLoginSateView?.setTextColor(
                                    FunUtil.getColor(
                                        context!!,
                                        R.color.mine_vip_color
                                    )!!
                                )
                                stvJoinView?.text = getString(R.string.vip)
                                tvDiscountView?.visibility = View.INVISIBLE
                            } else {
                                if (it.vip_status == 2) {
                                    var date = TimeUtils.millis2String(
                                        (it.vip_validity) * 1000L,
                                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                                    )
                                    vipValidityView?.text =
                                        getString(R.string.vip_validated) + date
                                    // Only this branch sets the validity text color; with status 1
                                    // or the join prompt the view keeps whatever color it last
                                    // had.
                                    vipValidityView?.setTextColor(
                                        FunUtil.getColor(
                                            context!!,
                                            R.color.common_text_primary
                                        )!!
                                    )
                                    stvJoinView?.text = getString(R.string.vip_renovar)
                                } else {
                                    vipValidityView?.text =
                                        getString(R.string.mine_joinvip)
                                    stvJoinView?.text = getString(R.string.mine_join)
                                }

                                // Both non-1 branches reset the login-state color to the title
                                // color, undoing the VIP color a previous status-1 response may
                                // have set.
                                tvLoginSateView?.setTextColor(
                                    FunUtil.getColor(
                                        context!!,
                                        R.color.common_text_title_color
                                    )!!
                                )
                                // The discount tag is shown for every status except 1, so it comes
                                // back after a VIP lapses.
                                tvDiscountView?.visibility = View.VISIBLE
                            }

                            tvNickNameView?.text = it.nickname
                            // login_type 0 shows the login prompt with a right arrow; any other
                            // value shows the stored account text and removes the arrow.
                            if (it.login_type == 0) {
                                // requireContext throws when the fragment is not attached; the
                                // isDetached check and the try keep a late response from crashing,
                                // and any error is only logged.
                                if (!isDetached) {
                                    try {
                                        var drawable = FunUtil.getDrawable(
                                            requireContext(),
                                            R.drawable.arrows_right_ic
                                        )
                                        // setCompoundDrawables draws with the bounds already on
                                        // the drawable, so they are set to its intrinsic size
                                        // first or the arrow would not appear.
                                        drawable?.setBounds(
                                            0,
                                            0,
                                            drawable.intrinsicWidth,
                                            drawable.intrinsicHeight
                                        )

                                        tvLoginSateView?.text = getString(R.string.login_text)

                                        tvLoginSateView?.setCompoundDrawables(
                                            null,
                                            null,
                                            drawable,
                                            null
                                        )
                                    } catch (e: Exception) {
                                        MLog.error("===============>>> ", e.message)
                                    }
                                }

                            } else {
                                // The account shown comes from the "account" preference, not from
                                // the response.
                                tvLoginSateView?.text = SPUtils.getInstance().getString("account")
                                tvLoginSateView?.setCompoundDrawables(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }

                            // The red dot shows only when has_feedback is exactly 1; any other
                            // value hides it.
                            redDot?.visibility = if (it.has_feedback == 1) View.VISIBLE else View.GONE

                            // Passes both coin counts on after the views are updated; gold_coin
                            // was already stored in AppApplication above.
                            FunUtil.updateCoins(it.gold_coin, it.give_coin)
                            it.has_feedback
                        }

                    }
                }

                // Falls back to the cache only if nothing is loaded yet, so an earlier server copy
                // is kept; the views are not redrawn from the cache here.
                override fun onHttpFail(e: Throwable) {
                    super.onHttpFail(e)
                    if (userInfoBean == null) {
                        userInfoBean = MineSpUtils.getUserInfo()
                    }
                }

                // Empty bodies without super calls mean the proxy's own start and end handling is
                // not run for this request.
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpEnd(api: IRequestApi) {
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment
    }

    /**
     * The isRegistered check keeps a repeated initView from registering twice, which EventBus
     * rejects with an exception.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // These ids all route to onClick below; a row whose id is missing here would ignore taps.
        setOnClickListener(
            R.id.ll_mine_login,
            R.id.sb_mine_language,
            R.id.sb_mine_setting,
            R.id.sb_mine_wallet,
            R.id.sb_mine_task,
            R.id.sb_mine_charge,
            R.id.srl_joinvip,
            R.id.sb_invite,
            R.id.sb_mine_server,
            R.id.sb_mine_online,
            R.id.sb_mine_watch,
            R.id.sb_mine_download
        )
        // SPUtils returns -1 for a missing key, so the VIP row, charge and wallet rows are hidden
        // only when the flag is stored as 0.
        if (SPUtils.getInstance().getInt("is_show_tab") == 0) {
            rlVipView?.visibility = View.GONE
            sbMineChargeView?.visibility = View.GONE
            sbMineWalletView?.visibility = View.GONE
        }
        hideVipTagTip()
    }

    /**
     * Both simplified and traditional Chinese have the language code "zh", so only the English
     * choice hides the tags; nothing here makes them visible again, so switching back to Chinese
     * leaves them hidden until the view is rebuilt.
     */
    fun hideVipTagTip() {
        if (MultiLanguages.getAppLanguage(context).language != "zh") {
            viplookView?.visibility = View.INVISIBLE
            tv_points?.visibility = View.INVISIBLE
        }
    }

    override fun initData() {

    }

    /**
     * Dark status-bar icons are used only outside dark mode, so they contrast with the background.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return !DarkModeUtils.isDarkMode(context!!)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    @SingleClick
    override fun onClick(view: View) {
        // Filling from the cache first lets a tap work before the first request has answered.
        if (userInfoBean == null) {
            userInfoBean = MineSpUtils.getUserInfo()
        }
        when (view.id) {
            R.id.ll_mine_login -> {
                // Only a user with login_type 0 is sent to login; for others the tap does nothing.
                userInfoBean?.let {
                    if (it.login_type == 0) {
                        startActivity(LoginActivity::class.java)
                    }
                }
            }
            // Nothing happens when no user info is known, since VipActivity needs the nickname,
            // status and validity.
            R.id.srl_joinvip -> {
                userInfoBean?.let {
                    VipActivity.start(
                        context!!,
                        it.nickname,
                        it.vip_status,
                        it.vip_validity
                    )
                }
            }

            R.id.sb_mine_watch -> {
                // Switches to tab index 3, then posts HistoryEvent(0) to EventBus.
                attachActivity?.switchFragment(3)
                EventBus.getDefault().post(HistoryEvent(0))

            }

            R.id.sb_mine_download -> {
                DownloadActivity.start(requireContext())
            }

            R.id.sb_mine_charge -> {
                GoodsActivity.start(attachActivity!!)
            }

            // Position 0 picks simplified Chinese, 1 traditional Chinese and any other English,
            // matching the order of the three list strings.
            R.id.sb_mine_language -> {
                MenuDialog.Builder(context!!)
                    .setList(
                        R.string.setting_language_simple,
                        R.string.setting_language_complex,
                        R.string.setting_language_english
                    )
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            // The row label is updated from the picked text before the locale
                            // changes.
                            languageView?.setRightText(data)
                            when (position) {
                                0 -> {
                                    MultiLanguages.setAppLanguage(
                                        context!!,
                                        LocaleContract.getSimplifiedChineseLocale()
                                    )

                                }
                                1 -> {
                                    MultiLanguages.setAppLanguage(
                                        context!!,
                                        LocaleContract.getTraditionalChineseLocale()
                                    )
                                }
                                else -> {
                                    MultiLanguages.setAppLanguage(
                                        context!!,
                                        LocaleContract.getEnglishLocale()
                                    )
                                }
                            }

                            // Run after setAppLanguage so the check reads the newly chosen
                            // language.
                            hideVipTagTip()
                        }

                        override fun onCancel(dialog: BaseDialog?) {

                        }
                    })
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(AnimAction.ANIM_BOTTOM)
                    .show()
            }
            R.id.sb_mine_wallet -> {
                startActivity(WalletActivity::class.java)
            }

            // Switches HomeActivity to tab index 2.
            R.id.sb_mine_task -> {
                attachActivity?.switchFragment(2)
            }

            R.id.sb_invite -> {
                InviteActivity.start(context!!)
            }

            R.id.sb_mine_server -> {
                FeedBackActivity.start(context!!)
            }

            R.id.sb_mine_online -> {

                // A second, separate guard on top of @SingleClick; a fast repeat returns before
                // any activity is started.
                if (ButtonClickUtils.isFastClick()) {
                    return
                }
                joinTelegramGroup()

            }

            R.id.sb_mine_setting -> {
                userInfoBean?.let {
                    // The login_type is passed on only when user info is known.
                    SettingActivity.start(context!!, it.login_type)
                } ?: SettingActivity.start(context!!)
            }
        }
    }


    /**
     * Opens the link stored under "official_group". A failure from startActivity, such as no app
     * being able to handle the link, is caught and shown as a toast instead of crashing.
     */
    private fun joinTelegramGroup() {
        val onlineKefuLink = SPUtils.getInstance().getString("official_group")
        // Nothing is opened when StringUtils.isEmpty holds for the stored link.
        if (StringUtils.isEmpty(onlineKefuLink)) return

        try {
            // When AppUtils.isAppInstalled holds for the package, the link is sent straight to that app.
            // Otherwise the user picks a handler from a chooser.
            if (AppUtils.isAppInstalled("org.telegram.messenger")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(onlineKefuLink))
                intent.setPackage("org.telegram.messenger")
                startActivity(intent)
            } else {
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, Uri.parse(onlineKefuLink)),
                        "Choose a browser to open"
                    )
                )
            }
        } catch (e: Exception) {
            ToastUtils.showShort("Jump failed, please try again later")
        }

    }

    /**
     * Delivered on the main thread because apiUser's callback writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshUserEvent) {
        apiUser()
    }

    /**
     * Pairs with the registration in initView so a destroyed fragment no longer receives
     * RefreshUserEvent.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on every resume, so user info is reloaded each time the page returns; with no stored
     * token FunUtil.init runs first and apiUser is called only if it succeeds.
     */
    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            FunUtil.init(attachActivity as AppActivity, initCallBack);
        } else {
            apiUser()
        }
    }

}
