/*
 * Base fragment that passes the waiting dialog to its attached AppActivity and shows toasts
 * through ToastUtils for text, a string resource or any object. While no activity is attached, the
 * dialog calls do nothing and isShowDialog reports false. The empty HTTP callbacks let the
 * fragment itself serve as a request's listener.
 */
package com.jalrilio.duanju.app

import androidx.annotation.StringRes
import com.jalrilio.duanju.action.ToastAction
import com.hjq.base.BaseFragment
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils

/**
 * Base for the app's fragments: toasts, and the waiting dialog of the activity it sits in. Like
 * AppActivity, every HTTP callback is a no-op here, so subclasses override only what they need.
 */
abstract class AppFragment<A : AppActivity?> : BaseFragment<A>(), ToastAction, OnHttpListener<Any> {

    /**
     * 当前加载对话框是否在显示中
     */
    open fun isShowDialog(): Boolean = attachActivity?.isShowDialog() ?: false

    /**
     * 显示加载对话框
     */
    open fun showDialog() {
        // The call goes to the activity, so the dialog's state lives there and not in the
        // fragment.
        attachActivity?.showDialog()
    }

    /**
     * 隐藏加载对话框
     */
    open fun hideDialog() {
        attachActivity?.hideDialog()
    }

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
     * [OnHttpListener]
     */
    override fun onHttpStart(api: IRequestApi) {}

    override fun onHttpSuccess(result: Any) {}

    override fun onHttpFail(throwable: Throwable) {}

    override fun onHttpEnd(api: IRequestApi) {}
}
