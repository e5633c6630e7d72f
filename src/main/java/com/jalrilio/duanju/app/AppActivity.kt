/*
 * Base screen that activities extend. It wraps the context for the chosen language and plays slide
 * animations when screens open and close. It lazily builds the title bar and status-bar styling
 * and wires them together in initLayout, and it shows a wait dialog kept by a count. On each
 * resume outside SplashActivity it reads a pending cloud message saved in SPUtils, reports it,
 * opens the screen its data_type selects and then clears it. The title-bar and HTTP callbacks are
 * overridable hooks that mostly defer to their defaults.
 */
package com.jalrilio.duanju.app

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.TitleBarAction
import com.jalrilio.duanju.action.ToastAction
import com.jalrilio.duanju.http.api.CloudMessageBean
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.activity.GoodsActivity
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.feedback.FeedbackRecordActivity
import com.jalrilio.duanju.ui.dialog.WaitDialog
import com.jalrilio.duanju.ui.fragment.TaskFragment
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.language.MultiLanguages
import com.hjq.toast.ToastUtils

abstract class AppActivity : BaseActivity(), ToastAction, TitleBarAction, OnHttpListener<Any> {

    /** 状态栏沉浸 */
    private var immersionBar: ImmersionBar? = null

    /** 标题栏对象 */
    private var titleBar: TitleBar? = null

    /** 对话框 */
    private var dialog: BaseDialog? = null

    /** 对话框数量 */
    private var dialogCount = 0

    override fun attachBaseContext(newBase: Context?) {
        // MultiLanguages wraps the base context so resources load in its language before anything
        // is inflated.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Activity.startActivity ends in this method, so plain starts also get the right-in slide,
        // which has to be set right after the start call.
        super.startActivityForResult(intent, requestCode, options)

        // Activity 跳转动画
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
    }

    override fun finish() {
        // The left slide is set after super.finish so it replaces the default close animation.
        super.finish()

        // Activity 跳转动画
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    /**
     * Passes the title, the fragment class name and an optional bundle to ContainerActivity under
     * the same keys AppAdapter uses; no bundle extra is put when it is null.
     */
    fun startContainerActivity(tilte: String, fragment: String?, bundle: Bundle?) {
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("acvitity_title", tilte)
        intent.putExtra("fragment", fragment)
        if (bundle != null)
            intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    /**
     * 创建状态栏沉浸管理器
     */
    open fun createStatusBarConfig(): ImmersionBar = 
            ImmersionBar.with(this)
            // 非深色模式时使用深色状态栏字体
            .statusBarDarkFont(!DarkModeUtils.isDarkMode(this), 0.2f)
            .statusBarColor(R.color.common_primary_color)
            .autoDarkModeEnable(true, 0.2f)

    /**
     * 获取状态栏沉浸的配置对象
     */
    open fun getStatusBarConfig(): ImmersionBar {
        // Built once and reused; onDestroy resets it to null, so a subclass's
        // createStatusBarConfig runs only on first use.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    /**
     * 初始化标题栏
     */
   override fun getTitleBar(): TitleBar? {
        // Looked up in the content view and cached; while obtainTitleBar returns null the lookup
        // repeats on each call, so callers use safe calls.
        if (titleBar == null) {
            titleBar = obtainTitleBar(getContentView())
        }
        return titleBar
    }

    /**
     * 设置标题栏标题
     */
    override fun setTitle(@StringRes id: Int) {
        // Assigning the title property goes through setTitle(CharSequence) below, so the title bar
        // text is updated too.
        title = getString(id)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        getTitleBar()?.setTitle(title)
    }

    /**
     * 显示 Toast
     */
    override fun toast(text: CharSequence?) {
        ToastUtils.show(text)
    }

    override fun toast(@StringRes id: Int) {
        ToastUtils.show(id)
    }

    override fun toast(`object`: Any?) {
        ToastUtils.show(`object`)
    }

    /**
     * 状态栏字体是否使用深色
     */
    open fun isStatusBarDarkFont(): Boolean = true

    /**
     * 是否初始化沉浸式状态栏
     */
    open fun isStatusBarEnabled(): Boolean = true

    override fun initLayout() {
        super.initLayout()

        // 初始化标题栏点击监听
        val titleBar = getTitleBar()
        titleBar?.setOnTitleBarListener(this)

        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
            // 设置标题栏沉浸
            if (titleBar != null) {
                // Lets ImmersionBar adjust the title bar for the status bar it has just applied.
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-visible wait dialog, then drops the cached dialog, title bar and
        // status-bar config.
        if (isShowDialog()) {
            hideDialog()
        }
        dialog = null
        titleBar = null
        immersionBar = null
    }

    /**
     * [OnHttpListener]
     */
    override fun onHttpStart(api: IRequestApi) {
        super.onHttpStart(api)
    }

    override fun onHttpSuccess(result: Any) {}
    override fun onHttpFail(throwable: Throwable) {}

    override fun onHttpEnd(api: IRequestApi) {}

    /**
     * 显示等待对话框
     */
    open fun showDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        // Each call adds one that hideDialog takes off; two showDialog calls and one hideDialog
        // leave 1 and the dialog up, and a second hideDialog reaches 0 and dismisses it.
        dialogCount++
        // 延迟 300 毫秒显示
        postDelayed({
            if (dialogCount <= 0 || isFinishing || isDestroyed) {
                return@postDelayed
            }
            // Created once per activity and reused by later calls.
            if (dialog == null) {
                dialog = WaitDialog.Builder(this)
                        .setCancelable(true)
                        .create()
            }
            if (!dialog!!.isShowing) {
                dialog!!.show()
            }
        }, 300)
    }

    /**
     * 隐藏等待对话框
     */
    open fun hideDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        // The count never goes below 0, so extra hideDialog calls have no further effect.
        if (dialogCount > 0) {
            dialogCount--
        }
        if (dialogCount == 0 && dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * 当前是否正在显示等待对话框
     */
    open fun isShowDialog(): Boolean 
            = dialog != null && dialog!!.isShowing

    override fun onLeftClick(view: View) {
        // The title bar's left button acts as back.
        onBackPressed()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Compared by simple class name, so the splash screen never consumes the pending message.
        if (this.javaClass.simpleName != "SplashActivity")
            handleMessage()
    }


    private fun handleMessage() {
        // A JSON CloudMessageBean stored under "cloud_message"; an empty value means nothing is
        // pending.
        val message = SPUtils.getInstance().getString("cloud_message")
        if (!TextUtils.isEmpty(message)) {
            try {
                val bean = GsonUtils.fromJson(message, CloudMessageBean::class.java)
                StatsUtil.reportNotification(this, bean.push_id, bean.data_type, "2")
                // data_type picks the target: "1" a cached video detail, "2" a goods page, "4"
                // HomeActivity on TaskFragment, "5" the feedback records; other values open
                // nothing.
                when (bean.data_type) {
                    "1" -> {
                        // A missing or non-numeric vod_id or collection throws here and is caught
                        // below, so no screen opens.
                        HomeVodCacheDetailActivity.start(this, bean.vod_id!!.toInt(), true, bean.collection!!.toInt(), 0L, false, false)
                    }
                    "2" -> {
                        GoodsActivity.start(this, bean.goods_id!!)
                    }
                    "4" -> {
                        HomeActivity.start(this, TaskFragment::class.java)
                    }
                    "5" -> {
                        FeedbackRecordActivity.start(this)
                    }
                    else -> {

                    }
                }
            } catch (e: java.lang.Exception) {
                MLog.info("=================>FirebaseApp " + e.message)
            } finally {
                // Cleared whether or not parsing worked, so each stored message is handled at most
                // once.
                SPUtils.getInstance().put("cloud_message", "", false)
            }
        }
    }

    override fun onTitleClick(v: View) {
        super<TitleBarAction>.onTitleClick(v)
    }

    override fun onRightClick(v: View) {
        super<TitleBarAction>.onRightClick(v)
    }

    override fun setLeftTitle(text: CharSequence?) {
        super<TitleBarAction>.setLeftTitle(text)
    }

    override fun setLeftTitle(id: Int) {
        super<TitleBarAction>.setLeftTitle(id)
    }

    override fun setLeftIcon(drawable: Drawable?) {
        super<TitleBarAction>.setLeftIcon(drawable)
    }

    override fun setLeftIcon(id: Int) {
        super<TitleBarAction>.setLeftIcon(id)
    }

    override fun setRightTitle(text: CharSequence?) {
        super<TitleBarAction>.setRightTitle(text)
    }

    override fun setRightTitle(id: Int) {
        super<TitleBarAction>.setRightTitle(id)
    }

    override fun setRightIcon(drawable: Drawable?) {
        super<TitleBarAction>.setRightIcon(drawable)
    }

    override fun setRightIcon(id: Int) {
        super<TitleBarAction>.setRightIcon(id)
    }

    override fun getLeftTitle(): CharSequence? {
        return super.getLeftTitle()
    }

    override fun getLeftIcon(): Drawable? {
        return super.getLeftIcon()

    }

    override fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        return super.obtainTitleBar(group)
    }

    override fun getRightIcon(): Drawable? {
        return super.getRightIcon()
    }

    override fun getRightTitle(): CharSequence? {
        return super.getRightTitle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
