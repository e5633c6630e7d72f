/*
 * Builds the settings screen, whose rows and buttons depend on the login state passed in the
 * launch intent. After the layout is set, initView wires click handling and fills the rows, and
 * initData shows the cache size and starts an update check. Logging out and deleting the account
 * both end in apiInit, which fetches a fresh token, tells other screens to refresh through
 * EventBus and closes this screen. Tapping the version area five times quickly shows a toast with
 * build details.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.http.api.UpgradeApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.manager.CacheDataManager
import com.jalrilio.duanju.other.AppConfig
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.RefreshTaskEvent
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.ui.dialog.MenuDialog
import com.jalrilio.duanju.ui.dialog.UpdateDialog
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.SettingBar
import com.hjq.widget.view.SwitchButton

import org.greenrobot.eventbus.EventBus

/**
 *    desc   : 设置界面
 */
class SettingActivity : AppActivity(), SwitchButton.OnCheckedChangeListener {

    /**
     * Each view is looked up with findViewById on first use, so these must not be read before the
     * layout from getLayoutId is in place.
     */
    private val daynightView: SettingBar? by lazy { findViewById(R.id.sb_setting_daynight) }
    private val stvNewView: ShapeTextView? by lazy { findViewById(R.id.stv_new) }
    private val updateView: SettingBar? by lazy { findViewById(R.id.sb_setting_update) }
    private val cleanCacheView: SettingBar? by lazy { findViewById(R.id.sb_setting_cache) }
    private val deleteView: SettingBar? by lazy { findViewById(R.id.sb_setting_delete) }
    private val exitView: SettingBar? by lazy { findViewById(R.id.sb_setting_exit) }
    private val versionView: SettingBar? by lazy { findViewById(R.id.sb_setting_version) }

    /**
     * Set from the launch intent in initView; 0 is the default when the extra is missing and hides
     * the logout and delete rows.
     */
    var login_state: Int = 0

    companion object {
        private const val LOGIN_STATE = "login_state"

        @JvmOverloads
        fun start(context: Context, loginState: Int = 0) {
            val intent = Intent(context, SettingActivity::class.java)
            intent.putExtra(LOGIN_STATE, loginState)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_activity
    }

    override fun initView() {
        // 注册点击事件
        setOnClickListener(
            R.id.sb_setting_daynight,
            R.id.sb_setting_update,
            R.id.sb_setting_agreement,
            R.id.sb_setting_about,
            R.id.sb_setting_cache,
            R.id.sb_setting_exit,
            R.id.sb_setting_delete,
            R.id.ll_view
        )
        // 获取登录状态
        login_state = intent.getIntExtra(LOGIN_STATE, 0)
        // 未登录隐藏退出登录、注销账号按钮
        if (login_state == 0) {
            deleteView?.visibility = View.GONE
            exitView?.visibility = View.GONE
        }
        // 日间 or 夜间
        val darkMode = if (DarkModeUtils.isDarkMode(this)) getString(R.string.setting_night) else getString(R.string.setting_day)
        // Shows the theme in effect when the screen opens; the menu in onClick changes this text
        // only after a choice is made.
        daynightView?.setRightText(darkMode)
        // 版本名
        versionView?.setRightText("V" + AppUtils.getAppVersionName())
        // 谷歌版本，隐藏更新
        if (resources.getBoolean(R.bool.is_google)) {
            updateView?.visibility = View.GONE
        }
    }

    /**
     * The update check runs every time the screen opens, not only when the update row is tapped,
     * so a newer version can show its dialog at once.
     */
    override fun initData() {
        // 检查并显示缓存大小
        cleanCacheView?.setRightText(CacheDataManager.getTotalCacheSize(this))
        // 更新apk
        apiUpgrade()
    }

    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        toast(checked)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // 选择明暗模式
            R.id.sb_setting_daynight -> {
                // The list order decides the mode: position 0 is the first string (day) and
                // selects light mode, position 1 selects dark mode.
                MenuDialog.Builder(this)
                    .setList(R.string.setting_day, R.string.setting_night)
                    .setListener(object : MenuDialog.OnListener<String> {

                        override fun onCancel(dialog: BaseDialog) {
                        }

                        override fun onSelected(dialog: BaseDialog, position: Int, data: String) {
                            daynightView?.setRightText(data)
                            when (position) {
                                0 -> DarkModeUtils.useLightMode(this@SettingActivity)
                                1 -> DarkModeUtils.useDarkMode(this@SettingActivity)
                            }
                            // The app is relaunched so that every screen is rebuilt under the new
                            // mode.
                            AppUtils.relaunchApp(false)
                        }
                    })
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(AnimAction.ANIM_BOTTOM)
                    .show()
            }
            // 更新apk
            R.id.sb_setting_update -> {
                // 二次过滤策略 避免快速多次点击
                if (ButtonClickUtils.isFastClick()) {
                    // This check is on top of @SingleClick, so a repeat tap that gets past one
                    // filter can still be dropped by the other.
                    return
                }
                apiUpgrade()
            }
            // 跳转用户协议
            R.id.sb_setting_agreement -> {
                // Nothing opens when no site address has been saved.
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("website"))) return
                // The page address is the saved site address with the protocol_private string
                // added directly to its end, with no separator inserted.
                val url = SPUtils.getInstance().getString("website") + getString(R.string.protocol_private)
                BrowserActivity.start(this, url)
            }
            // 跳转关于我们
            R.id.sb_setting_about -> {
                this.startActivity(AboutActivity::class.java)
            }
            // 清理缓存
            R.id.sb_setting_cache -> {
                // Glide's memory cache is cleared here on the main thread, while its disk cache
                // and the app cache are cleared on a worker thread. post hands the size refresh
                // back so the row text is set on the UI thread.
                Glide.get(this).clearMemory()
                val context: Context = this
                Thread {
                    CacheDataManager.clearCache(context)
                    Glide.get(context).clearDiskCache()
                    post {
                        // 重新显示缓存大小
                        cleanCacheView?.setRightText(CacheDataManager.getTotalCacheSize(context))
                    }
                }.start()
            }
            // 注销账号
            R.id.sb_setting_delete -> {
                DeleteActivity.start(this, object : DeleteActivity.OnListener {

                    override fun onDeleted() {
                        // After deletion, the logout row's click is triggered, so deleting the
                        // account reuses the logout path.
                        exitView?.performClick()
                    }
                })
            }
            // 退出登录
            R.id.sb_setting_exit -> {
                // The stored token and the request header are both emptied before apiInit, so the
                // init request is sent without the old token.
                SPUtils.getInstance().put("token", "", false)
                EasyConfig.getInstance().addHeader("token", "")

                apiInit()
            }
            // 版本号
            R.id.ll_view -> {
                continuousEmptyClick()
            }
        }
    }

    /**
     * 处理初始化
     */
    private fun apiInit() {
        showDialog()
        EasyHttp.post(this).api(InitApi()).request(object : HttpCallbackProxy<HttpData<InitApi.Bean>>(this) {

            // The new token is saved and the refresh events are posted only when the response
            // carries one; if not, the header and stored token stay empty.
            override fun onHttpSuccess(result: HttpData<InitApi.Bean>) {
                super.onHttpSuccess(result)
                result.getData()?.user_info?.token?.let {
                    EasyConfig.getInstance().addHeader("token", it)
                    SPUtils.getInstance().put("token", it, false)
                    exitView?.visibility = View.GONE
                    EventBus.getDefault().post(RefreshUserEvent(0))
                    EventBus.getDefault().post(RefreshTaskEvent(0))
                }
            }

            // This runs after success or failure alike, so the screen always closes and shows the
            // logout message, even when no new token came back.
            override fun onHttpEnd(api: IRequestApi) {
                super.onHttpEnd(api)
                hideDialog()
                finish()
                toast(getString(R.string.setting_exit_success))
            }
        })
    }

    /**
     * Apk更新
     */
    private fun apiUpgrade() {
        // 谷歌版本不更新
        if (resources.getBoolean(R.bool.is_google)) return
        EasyHttp.post(this).api(UpgradeApi(0))
            .request(object : HttpCallbackProxy<HttpData<InitApi.UpgradeBean>>(this) {

                override fun onHttpSuccess(result: HttpData<InitApi.UpgradeBean>) {
                    super.onHttpSuccess(result)
                    if (result.isSuccess && result.getData() != null) {
                        // The server version is compared with the app_version_code string
                        // resource, for example 12 > 10 shows the dialog, while an equal or lower
                        // number does nothing. parseInt throws if that resource is not a plain
                        // integer.
                        if (result.getData()!!.version > Integer.parseInt(getString(R.string.app_version_code))) {
                            stvNewView?.visibility = View.VISIBLE
                            val dialog = UpdateDialog.Builder(this@SettingActivity)
                                // 更新日志
                                .setContent(result.getData()!!.text)
                                // 是否强制更新
                                .setForceUpdate(result.getData()!!.force_upgrade == 1)
                                // 文件下载地址
                                .setDownloadUrl(result.getData()!!.url)
                                .setVersionName(result.getData()!!.version_name)
                                .setFileSize(result.getData()!!.packagesize)
                            dialog.show()
                        }
                    }
                }
            })
    }

    private fun continuousEmptyClick() {
        // mHits keeps the times of the last COUNTS taps, oldest first: each tap shifts the array
        // left and writes the current time at the end. With taps at 1000, 1500, 2000, 2500 and
        // 3000 ms, mHits[0] is 1000, which is at least 3000 - 3000, so the details are shown.
        // Unused slots stay 0, so they only pass the check while uptime is under DURATION.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            // A new empty array means the next toast needs another full set of COUNTS taps.
            mHits = LongArray(COUNTS)
            ToastUtils.showShort(
                "app_id: ${getString(R.string.app_id)}"
                        + "\nchanel_name:${AppApplication.readChannelName()}"
                        + "\napp_version_code: ${getString(R.string.app_version_code)}"
                        + "\nbuild_version_code: ${AppConfig.getVersionCode()}"
            )
        }
    }

    /**
     * Must stay declared above mHits, because mHits is sized from it when the object is built;
     * read before its own initializer, COUNTS would be 0.
     */
    val COUNTS = 5 // 点击次数

    val DURATION = (3 * 1000).toLong() // 规定的时间

    var mHits = LongArray(COUNTS)
}
