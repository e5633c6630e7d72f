/*
 * Shows a full-width dialog pinned to the bottom of the screen with a close icon and a share row.
 * onCreate inflates the layout, routes taps on both views to the dialog's own onClick, and then
 * sizes the window. Tapping share passes the text stored under "share_content" in SPUtils to
 * ShareUtils.shareText, and tapping close dismisses the dialog.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatDialog

import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.util.ShareUtils

class HomeMoreDialog(mContext: Context):
    AppCompatDialog(mContext, R.style.dialog_center), View.OnClickListener {

    private val dialogContext = mContext
    private var closeButton: ImageView? = null
    private var shareLayout: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated without a parent, so its final width and height come from the
        // window attributes set in setupWindow.
        val contentView = View.inflate(dialogContext, R.layout.pop_layout_home_more, null)
        initViews(contentView)
        setContentView(contentView)
        setupWindow()
    }

    fun initViews(contentView: View) {
        closeButton = contentView.findViewById(R.id.iv_close)
        shareLayout = contentView.findViewById(R.id.rl_share)

        closeButton?.setOnClickListener(this)
        shareLayout?.setOnClickListener(this)
    }

    fun setupWindow() {
        // The non-null assertion relies on the dialog having a window, which it has by the time
        // onCreate runs.
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            windowManager
            // Full width plus content height, combined with bottom gravity, gives a sheet that
            // spans the screen width and is only as tall as its content.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    fun calculate() {

    }

    override fun onClick(view: View?) {
        // A null view or any other id matches no branch, so such clicks are ignored.
        when (view?.id) {
            R.id.iv_close -> dismiss()
            R.id.rl_share -> {
                ShareUtils.shareText(context,SPUtils.getInstance().getString("share_content"),"")
            }
        }
    }
}
