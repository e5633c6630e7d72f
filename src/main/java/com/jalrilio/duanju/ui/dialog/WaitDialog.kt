/*
 * Builds a waiting dialog from the wait_dialog layout through the BaseDialog builder. It shows
 * with the toast animation, does not dim the background and is set not cancelable.
 */
package com.jalrilio.duanju.ui.dialog

import android.content.Context
import androidx.annotation.StringRes
import com.jalrilio.duanju.R
import com.hjq.base.BaseDialog

/**
 *    desc   : 等待对话框
 */
class WaitDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(R.layout.wait_dialog)
            // 设置窗口动画
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(false)
            setCancelable(false)
        }

        fun setMessage(@StringRes id: Int): Builder {
            getString(id)
            return this
        }


        fun setMessage(text: CharSequence?): Builder {
            return this
        }
    }
}
