/*
 * Shows a modal promotion for one drama item: its poster, a close icon and an action button.
 * Tapping the poster or the button opens the item's detail screen with the given position, logs a
 * stats event and dismisses the dialog. The close icon only dismisses. Outside taps and the back
 * key are ignored, so those three views are the only ways out.
 */
package com.jalrilio.duanju.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jalrilio.duanju.R
import com.jalrilio.duanju.other.RoundedCornersTransform
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity

/**
 * position is used only to be passed on to the detail screen when the user taps through.
 */
class VodPromotionDialog(
    var mContext: Context,
    position: Int,
    result: VodItemBean
): Dialog(mContext) {

    init {
        setContentView(R.layout.dialog_vod_promotion)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The attributes are written back to the window so that the 0.6 dim takes effect together
        // with FLAG_DIM_BEHIND below.
        window!!.attributes = window!!.attributes.also {
            it.dimAmount = 0.6f
        }
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCanceledOnTouchOutside(false)
        val ivThumb = findViewById<ImageView>(R.id.iv_thumb)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvBtn = findViewById<AppCompatTextView>(R.id.tv_btn)
        // With no picture URL nothing is loaded, so the view keeps what the layout gives it and no
        // placeholder appears.
        if (!StringUtils.isEmpty(result.vod_pic)){
            // CenterCrop runs before the rounding, so the corners are cut from the already cropped
            // image. The same drawable serves as both placeholder and error image.
            Glide.with(mContext).load(result.vod_pic)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransform(
                            context = mContext,
                            radius = mContext.resources.getDimension(com.hjq.base.R.dimen.dp_10)
                        )
                    )
                )
                .placeholder(R.drawable.ic_common_default_varical)
                .error(R.drawable.ic_common_default_varical).into(ivThumb)
        }
        ivClose.setOnClickListener { dismiss() }
        ivThumb.setOnClickListener {
            HomeVodCacheDetailActivity.start(context, result.id, result, position)
            StatsUtil.logDramaHomeDialog(result.id, result.vod_name, result.theme)
            dismiss()
        }
        // This repeats the poster's three steps, so the two listeners must be kept in step when
        // either changes.
        tvBtn.setOnClickListener {
            HomeVodCacheDetailActivity.start(context, result.id, result, position)
            StatsUtil.logDramaHomeDialog(result.id, result.vod_name, result.theme)
            dismiss()
        }

    }

    // The back key does not close this dialog
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }
}
