/*
 * Adds title bar and status bar setup to AppFragment. The bar is searched for in the fragment's
 * view on first use, cached until the view is destroyed, and given this fragment as its click
 * listener. The ImmersionBar config is built once per fragment and applied again on each resume
 * while isStatusBarEnabled is true.
 */
package com.jalrilio.duanju.app

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jalrilio.duanju.action.TitleBarAction
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar

/**
 * Fragment with a title bar (found in its layout) and, when it asks for one, its own immersive
 * status bar, set up once its view exists and again on each resume.
 */
abstract class TitleBarFragment<A : AppActivity?> : AppFragment<A>(), TitleBarAction {

    /** 标题栏对象 */
    private var titleBar: TitleBar? = null

    /** 状态栏沉浸 */
    private var immersionBar: ImmersionBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleBar = getTitleBar()
        // 设置标题栏点击监听
        titleBar?.setOnTitleBarListener(this)
        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            getStatusBarConfig().init()
            // The bar joins the immersion setup only when the layout has one.
            if (titleBar != null) {
                // 设置标题栏沉浸
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isStatusBarEnabled()) {
            // 重新初始化状态栏
            getStatusBarConfig().init()
        }
    }

    /**
     * 是否在 Fragment 使用沉浸式
     */
    open fun isStatusBarEnabled(): Boolean = false

    /**
     * 获取状态栏沉浸的配置对象
     */
    protected open fun getStatusBarConfig(): ImmersionBar {
        // createStatusBarConfig runs at most once per fragment, since nothing resets the field.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    /**
     * 初始化沉浸式
     */
    protected open fun createStatusBarConfig(): ImmersionBar =
        ImmersionBar.with(this)
            // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont())
            // 指定导航栏背景颜色
            .autoDarkModeEnable(true, 0.2f)

    /**
     * 获取状态栏字体颜色
     */
    open fun isStatusBarDarkFont(): Boolean = attachActivity?.isStatusBarDarkFont() ?: true

    override fun getTitleBar(): TitleBar? {
        // Before the view exists, view is null, so this returns null and leaves the cache empty
        // for a later call.
        if (titleBar == null) {
            titleBar = obtainTitleBar(view as? ViewGroup)
        }
        return titleBar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared along with the view, so a recreated view is searched again rather than reusing
        // the old view's bar.
        titleBar = null
    }
}
