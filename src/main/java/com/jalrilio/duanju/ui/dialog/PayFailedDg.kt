/*
 * Builds a centred dialog with two ways forward after a failed payment and reports the one picked
 * through onChoice.
 */
package com.jalrilio.duanju.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.jalrilio.duanju.R

/**
 * Shown when a payment could not be confirmed. onChoice gets 0 for "feedback" and 1 for "check
 * again"; closing the dialog makes no choice.
 */
class PayFailedDg(private val mContext: Context, private val onChoice: (Int) -> Unit) :
    AppCompatDialog(mContext, R.style.dialog_center) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.dg_pay_failed, null)
        setContentView(view)
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_feedback)?.setOnClickListener {
            // Dismissed first, so onChoice runs while this dialog is already closing, and each tap
            // reports exactly one choice.
            dismiss()
            onChoice(0)
        }
        view.findViewById<TextView>(R.id.tv_requery)?.setOnClickListener {
            dismiss()
            onChoice(1)
        }
        // Outside taps do nothing. Since nothing turns cancelling off, the back key still closes
        // the dialog, and like the close icon it calls no onChoice.
        setCanceledOnTouchOutside(false)
        window?.let {
            // Set after setContentView, so the dialog spans the screen's width and wraps its
            // height.
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }
}
