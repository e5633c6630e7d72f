/*
 * Every toast passes through intercept: a null text is logged as an empty string, and returning
 * false never blocks the toast.
 */
package com.jalrilio.duanju.other

import com.hjq.toast.config.IToastInterceptor

/**
 * Toast 拦截器: writes every toast's text to the log, and lets it show.
 */
class ToastLogInterceptor : IToastInterceptor {

    override fun intercept(text: CharSequence?): Boolean {
        MLog.info("ToastUtils", text?.toString() ?: "")
        return false
    }
}
