/*
 * Builds a centred notice dialog from one ad-config entry. onCreate inflates the layout, fills the
 * text and wires the buttons in initView, then sizes the window in initWindow. The entry's
 * is_allow_close decides two things: whether the close icon shows and whether back can close the
 * dialog. The button always dismisses before openLink hands jump_url to the system.
 */
package com.jalrilio.duanju.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.jalrilio.duanju.R
import com.jalrilio.duanju.http.api.AdConfigApi

/**
 * The official notice from ad position 7: a title, a text and a button. The button opens the
 * notice's link when it has one; the close icon shows only when the notice may be closed.
 */
class GuanNoticeDg(private val mContext: Context, private val bean: AdConfigApi.AdPositionBean) :
    AppCompatDialog(mContext, R.style.dialog_center) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.dg_guan_notice, null)
        setContentView(view)
        initView(view)
        // Runs after setContentView, so the window already holds the content when it is set to the
        // screen's width and the content's height.
        initWindow()
    }

    private fun initView(view: View) {
        val titleView = view.findViewById<TextView>(R.id.tv_title)
        val subtitleView = view.findViewById<TextView>(R.id.tv_subtitle)
        val buttonView = view.findViewById<TextView>(R.id.tv_btn)
        val closeView = view.findViewById<ImageView>(R.id.iv_close)

        titleView?.text = bean.title
        subtitleView?.text = bean.content
        // An empty btn_content leaves the button with the text from the layout.
        if (!TextUtils.isEmpty(bean.btn_content)) {
            buttonView?.text = bean.btn_content
        }
        // is_allow_close 1 lets the user close the notice; otherwise only the button leaves it.
        val closable = bean.is_allow_close == 1
        closeView?.visibility = if (closable) View.VISIBLE else View.GONE
        setCancelable(closable)
        // Even a closable notice ignores taps outside it, so only the icon or back closes it.
        setCanceledOnTouchOutside(false)
        closeView?.setOnClickListener { dismiss() }
        buttonView?.setOnClickListener {
            // The dialog closes before the link opens. When the entry has no link, the button only
            // closes it.
            dismiss()
            openLink()
        }
    }

    private fun openLink() {
        if (TextUtils.isEmpty(bean.jump_url)) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.jump_url))
        // Needed because mContext need not be an Activity. A URI that no app can open is caught
        // and only logged, and the user stays where they were.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun initWindow() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }
}
