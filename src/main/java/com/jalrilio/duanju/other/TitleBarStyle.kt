/*
 * Gives the title bar library one global look. Each getter resolves a colour or drawable from the
 * app's resources against the given context, so every bar that uses this style shares the same
 * values.
 */
package com.jalrilio.duanju.other

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.jalrilio.duanju.R
import com.hjq.bar.ITitleBarStyle

/**
 * 标题栏全局样式: the app's dark bar, back icon, light title and line colours.
 */
class TitleBarStyle : ITitleBarStyle {

    override fun getTitleBarBackground(context: Context): Drawable =
        ColorDrawable(ContextCompat.getColor(context, R.color.common_primary_color))

    /**
     * Uses the platform's revert icon; getDrawable may return null, which the nullable return type
     * passes on.
     */
    override fun getBackButtonDrawable(context: Context): Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_revert)

    override fun getTitleColor(context: Context): Int =
        ContextCompat.getColor(context, R.color.common_text_title_color)

    override fun getLineColor(context: Context): Int =
        ContextCompat.getColor(context, R.color.common_line_color)
}
