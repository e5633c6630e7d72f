/*
 * Builds the single view the toast library shows for each toast, a styled TextView with the
 * platform message id, and getGravity places it in the screen centre.
 */
package com.jalrilio.duanju.other

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.hjq.toast.config.IToastStyle

/**
 * Toast 全局样式: white text on a dark rounded box, in the middle of the screen.
 */
class ToastStyle : IToastStyle {

    override fun createView(context: Context): View {
        val density = context.resources.displayMetrics.density
        val textView = TextView(context)
        textView.id = android.R.id.message
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Padding is 24dp sideways and 12dp vertically, and the radius is 10dp; at density 2 that
        // is 48 and 24 pixels with a 20 pixel radius.
        val horizontal = (24 * density).toInt()
        val vertical = (12 * density).toInt()
        textView.setPadding(horizontal, vertical, horizontal, vertical)
        textView.background = GradientDrawable().apply {
            // The colour is ARGB with alpha 0xB3, that is 179 of 255, so the black box is about 70
            // percent opaque.
            setColor(0xB3000000.toInt())
            cornerRadius = 10 * density
        }
        return textView
    }

    override fun getGravity(): Int = Gravity.CENTER
}
