/*
 * Presents a bottom-anchored, full-width "more" menu for video playback, with entries for speed,
 * picture-in-picture, sharing and feedback. initView chooses the PiP icon and a "check"/"unCheck"
 * tag from the OS version, the device feature, the app-op mode and the stored "is_open_pip"
 * preference. Whenever PiP cannot be used, it resets that preference to false. onClick routes
 * every tap by view id. Close dismisses the menu. Speed swaps this menu for a lazily created
 * HomeVodSpeedDialog. PiP and feedback are delegated to moreClickListener, and share sends the
 * stored "share_content" text.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.util.ShareUtils

class HomeVodMoreDialog(mContext: Context) : AppCompatDialog(mContext, R.style.dialog_center), View.OnClickListener {

    private val mContext: Context = mContext
    private var closeLayout: ImageView? = null
    private var speedLayout: RelativeLayout? = null
    private var speedText: TextView? = null
    private var pipLayout: ImageView? = null
    private var shareLayout: RelativeLayout? = null
    private var feedbackLayout: RelativeLayout? = null

    /**
     * Created on the first speed tap and reused afterwards. It is given the speedText view from
     * this menu.
     */
    var mSpeedDialog: HomeVodSpeedDialog? = null

    /**
     * While this is null, PiP and feedback taps do nothing, and the feedback tap does not even
     * dismiss the menu.
     */
    var moreClickListener: onItemMoreClickListener? = null
    interface onItemMoreClickListener {
        fun onFeedbackClick()
        /**
         * Receives the PiP icon itself, so the listener can read its "check"/"unCheck" tag and
         * change the icon in place.
         */
        fun onPipClick(iv: ImageView?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.pop_layout_home_vod_more, null)
        initView(view)
        setContentView(view)

        initWindow()
    }

    private fun initWindow() {
        window!!.setGravity(Gravity.BOTTOM)
        val m = window!!.windowManager
        val p = window!!.attributes  // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT  // 宽度设置为全屏
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT  // 高度包裹内容
        window!!.attributes = p
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    fun christmas() {
    }

    fun initView(view: View) {
        closeLayout = view.findViewById<ImageView>(R.id.iv_close)
        speedLayout = view.findViewById<RelativeLayout>(R.id.rl_speed)
        speedText = view.findViewById<TextView>(R.id.tv_speed)
        pipLayout = view.findViewById<ImageView>(R.id.iv_pip)
        shareLayout = view.findViewById<RelativeLayout>(R.id.rl_share)
        feedbackLayout = view.findViewById<RelativeLayout>(R.id.rl_feedback)

        // The picture-in-picture feature and OPSTR_PICTURE_IN_PICTURE exist only from API 26 (O).
        // On older versions the icon is forced to unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val hasSystemFeature: Boolean =
                mContext.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            if (hasSystemFeature) {
                val appOpsManager =
                    mContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // checkOpNoThrow returns the mode instead of throwing. Only MODE_ALLOWED counts as
                // permitted, and every other mode takes the else branch.
                val resultCode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    context.applicationInfo.uid,
                    context.packageName
                )
                if (resultCode == AppOpsManager.MODE_ALLOWED) {
                    // SPUtils returns false when the key has never been stored, so a first run
                    // shows the unchecked icon.
                    val isOpenPip:Boolean = SPUtils.getInstance().getBoolean("is_open_pip")
                    if (isOpenPip) {
                        pipLayout?.setImageResource(R.drawable.ic_home_detail_pip_selector)
                        // The tag records the toggle state ("check" or "unCheck") alongside the
                        // icon. The same view is handed to onPipClick() on click.
                        pipLayout?.tag = "check"
                    } else {
                        pipLayout?.setImageResource(R.drawable.ic_home_detail_pip_unselector)
                        pipLayout?.tag = "unCheck"
                    }
                } else {
                    pipLayout?.setImageResource(R.drawable.ic_home_detail_pip_unselector)
                    pipLayout?.tag = "unCheck"
                    // The false third argument makes SPUtils write with apply rather than commit.
                    // This keeps the stored flag from claiming PiP is on when the app-op forbids
                    // it.
                    SPUtils.getInstance().put("is_open_pip",  false, false)
                }
            } else {
                pipLayout?.setImageResource(R.drawable.ic_home_detail_pip_unselector)
                pipLayout?.tag = "unCheck"
                SPUtils.getInstance().put("is_open_pip",  false, false)
            }
        } else {
            pipLayout?.setImageResource(R.drawable.ic_home_detail_pip_unselector)
            pipLayout?.tag = "unCheck"
            SPUtils.getInstance().put("is_open_pip",  false, false)
        }

        // All five views share this listener, and onClick tells them apart by id. A null v yields
        // a null id, which matches no branch.
        closeLayout?.setOnClickListener(this)
        speedLayout?.setOnClickListener(this)
        shareLayout?.setOnClickListener(this)
        pipLayout?.setOnClickListener(this)
        feedbackLayout?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_close) {
            dismiss()
        } else if (id == R.id.rl_speed) {
            // The menu is dismissed before the speed dialog appears, so only one bottom sheet is
            // visible at a time.
            dismiss()
            if (mSpeedDialog == null) {
                // speedText!! requires that the layout contains tv_speed, which initView must have
                // found before this point.
                mSpeedDialog = HomeVodSpeedDialog(mContext, speedText!!)
            }
            mSpeedDialog?.show()
        } else if (id == R.id.iv_pip) {
            // The PiP tap leaves the menu open, so the listener can flip the icon and tag while
            // the user watches.
            if (moreClickListener != null) {
                moreClickListener!!.onPipClick(pipLayout)
            }
        } else if (id == R.id.rl_feedback) {
            if (moreClickListener != null) {
                // The menu is dismissed before the listener runs, but only when a listener is set.
                dismiss()
                moreClickListener!!.onFeedbackClick()
            }
        } else if (id == R.id.rl_share) {
            // The share text is read from preferences on every tap, so later updates to
            // "share_content" are picked up. The menu stays open while sharing.
            val shareContent:String = SPUtils.getInstance().getString("share_content")
            ShareUtils.shareText(context, shareContent, "")
        }
    }

}
