/*
 * Builds a popup window whose content comes from the copy_popup layout, set once when the builder
 * is created.
 */
package com.jalrilio.duanju.ui.popup

import android.content.Context

import com.jalrilio.duanju.R
import com.hjq.base.BasePopupWindow

/**
 *    desc   : 复制
 */
class CopyPopup {

    class Builder(context: Context) : BasePopupWindow.Builder<Builder>(context) {

        init {
            // 设置布局
            setContentView(R.layout.copy_popup)
        }
    }
}
