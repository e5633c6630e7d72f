/*
 * Handles the more-menu actions on the cached video detail screen. Feedback opens a popup whose
 * submit callback dismisses it and sends the report through the activity's view model. The
 * picture-in-picture item toggles a stored preference and its icon once the OS version, the device
 * and the app-op all allow it.
 */
package com.jalrilio.duanju.ui.home.cache.ui.detail

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.dialog.HomeVodMoreDialog
import com.jalrilio.duanju.ui.home.dialog.VideoCacheFeedbackPop

class HomeVodCacheDetailMoreClickListener(private val activity: HomeVodCacheDetailActivity) :
    HomeVodMoreDialog.onItemMoreClickListener {

    /**
     * A new popup is built on every click and kept on the activity so onFeedbackSubmit can dismiss
     * it later.
     */
    override fun onFeedbackClick() {
        activity.feedbackPop =
            VideoCacheFeedbackPop(activity, activity, activity, activity.fbTaglist)
        activity.feedbackPop?.showAtLocation(activity.ivBack, Gravity.NO_GRAVITY, 0, 0)
        activity.feedbackPop?.setClickListener { title, fbCheckList -> onFeedbackSubmit(activity, title, fbCheckList) }
    }

    override fun onPipClick(view: ImageView?) {
        // Picture-in-picture needs API 26 or higher; older versions only get the hint toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Devices without the PiP feature get the same hint and stop here.
            if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                ToastUtils.showShort(activity.resources.getString(R.string.text_home_detail_pip_hint))
                return
            }
            val appOpsManager =
                activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Reads the user-controlled PiP app-op for this app; checkOpNoThrow reports a mode
            // instead of throwing.
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                activity.applicationInfo.uid,
                activity.packageName
            )
            if (mode == AppOpsManager.MODE_ALLOWED) {
                // The icon's tag holds the on/off state. A null tag fails the equals check, so it
                // falls to the else branch and turns PiP on.
                if (view!!.tag.equals("check")) {
                    // The false argument makes SPUtils apply the change rather than commit it
                    // synchronously.
                    SPUtils.getInstance().put("is_open_pip", false, false)
                    view.tag = "unCheck"
                    view.setImageResource(R.drawable.ic_home_detail_pip_unselector)
                } else {
                    SPUtils.getInstance().put("is_open_pip", true, false)
                    view.tag = "check"
                    view.setImageResource(R.drawable.ic_home_detail_pip_selector)
                }
            } else {
                // When PiP is not allowed for the app, the activity shows its dialog and the
                // stored flag is left unchanged.
                activity.showIsOpenPipDialog()
            }
        } else {
            ToastUtils.showShort(activity.resources.getString(R.string.text_home_detail_pip_hint))
        }
    }

    companion object {
        /**
         * Dismisses the popup, then submits the report with the activity's vod_id and
         * collection_id; title and fbCheckList must both be non-null.
         */
        private fun onFeedbackSubmit(
            activity: HomeVodCacheDetailActivity,
            title: String?,
            fbCheckList: String?
        ) {
            activity.feedbackPop?.dismiss()
            activity.mViewModel.submitFeedback(
                activity,
                activity,
                2,
                title!!,
                fbCheckList!!,
                activity.vod_id,
                activity.collection_id
            )
        }
    }
}
