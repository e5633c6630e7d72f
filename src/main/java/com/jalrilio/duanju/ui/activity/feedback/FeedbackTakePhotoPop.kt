/*
 * Full-screen popup offering a choice between picking a photo and taking one with the camera. A
 * tap on the photo or camera row dismisses the popup, then reports 1 or 2 to listener; a tap on
 * the top area only dismisses. showAsDropDown sizes the window to the space below its anchor
 * before showing it.
 */
package com.jalrilio.duanju.ui.activity.feedback

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.jalrilio.duanju.R

/**
 * 拍照或上传图片pop
 */
class FeedbackTakePhotoPop(context: Context) : PopupWindow(context) {

    /**
     * Set before showing; while null, the choices only dismiss the popup.
     */
    var listener: MyItemClickListener? = null
    private val topLayout: LinearLayout
    private val photoView: TextView
    private val cameraView: TextView
    private val cancelView: TextView

    init {
        val customView =
            LayoutInflater.from(context).inflate(R.layout.pop_feedback_take_photo, null)
        topLayout = customView.findViewById(R.id.ll_top)
        photoView = customView.findViewById(R.id.tv_photo)
        cameraView = customView.findViewById(R.id.tv_camera)
        cancelView = customView.findViewById(R.id.tv_cancel)
        //设置弹出窗体的View
        contentView = customView
        //设置弹出窗体的宽高

        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置弹出窗体可点击
        setTouchable(true)
        // Together with the background set below, these let outside taps dismiss the popup and
        // give it key focus.
        isOutsideTouchable = true
        isFocusable = true
        //设置弹出窗体的背景
        val dw = context.resources.getDrawable(R.color.popupwindow_background)
        setBackgroundDrawable(dw)
        photoView.setOnClickListener {
            // Dismissed before the callback, so the popup is already gone when the listener acts.
            dismiss()
            listener?.onItemClick(1)
        }
        cameraView.setOnClickListener {
            dismiss()
            listener?.onItemClick(2)
        }
        topLayout.setOnClickListener {
            dismiss()
        }
    }

    override fun showAsDropDown(anchor: View) {
        val visRect = Rect()
        anchor.getGlobalVisibleRect(visRect)
        val screenHeight = anchor.resources.displayMetrics.heightPixels
        // Height runs from the anchor's visible bottom edge to the screen bottom, plus 100 px: on
        // a 2000 px screen with the anchor ending at 300, the height is 1800.
        setHeight(screenHeight - visRect.bottom + 100)
        super.showAsDropDown(anchor)
    }

    interface MyItemClickListener {
        fun onItemClick(type: Int)
    }
}
