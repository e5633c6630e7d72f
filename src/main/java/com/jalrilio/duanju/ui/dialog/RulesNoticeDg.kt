/*
 * Shows a block of rules text in a centred dialog. It reuses the official notice layout, with the
 * title hidden and the button relabelled as confirm.
 */
package com.jalrilio.duanju.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.jalrilio.duanju.R

/**
 * Shows the task rules text fetched from the server, in the notice dialog's layout without its
 * title. The button or the close icon closes it.
 */
class RulesNoticeDg(private val mContext: Context, private val text: String?) :
    AppCompatDialog(mContext, R.style.dialog_center) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.dg_guan_notice, null)
        setContentView(view)
        view.findViewById<TextView>(R.id.tv_title)?.visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_subtitle)?.let {
            // A null text leaves the subtitle empty. The scrolling method lets text taller than
            // the view be scrolled inside it.
            it.text = text
            it.movementMethod = ScrollingMovementMethod()
        }
        view.findViewById<TextView>(R.id.tv_btn)?.let {
            // The layout's button text is replaced. Here the button only closes the dialog and
            // opens no link.
            it.setText(R.string.common_confirm)
            it.setOnClickListener { dismiss() }
        }
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
        window?.let {
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }
}
