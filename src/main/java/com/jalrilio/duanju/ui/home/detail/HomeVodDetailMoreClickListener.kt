/*
 * Handles the feedback and picture-in-picture items from HomeVodMoreDialog for
 * HomeVodDetailActivity, reading and writing state kept on that activity. Feedback builds a
 * VideoFeedbackPop, stores it in activity.feedbackPop and sends the chosen item through
 * submitFeedback to the activity's view model. The picture-in-picture item switches the
 * "is_open_pip" preference and its icon only on API 26 or later, and only when the device has the
 * feature and the app op is allowed. Otherwise it shows a hint toast or asks the activity to show
 * its dialog.
 */
package com.jalrilio.duanju.ui.home.detail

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
import com.jalrilio.duanju.ui.home.dialog.VideoFeedbackPop

class HomeVodDetailMoreClickListener(private val activity: HomeVodDetailActivity): HomeVodMoreDialog.onItemMoreClickListener {
    override fun onFeedbackClick() {
        // A new popup is built on every click and stored on the activity, so submitFeedback can
        // dismiss the one currently showing.
        activity.feedbackPop = VideoFeedbackPop(activity, activity, activity, activity.fbTaglist)
        activity.feedbackPop?.showAtLocation(
            activity.ivBack,
            Gravity.NO_GRAVITY, 0, 0
        )
        activity.feedbackPop?.setClickListener { taskName, taskId ->
            //反馈
            submitFeedback(activity, taskName, taskId)
        }
    }
    override fun onPipClick(view: ImageView?) {
        // Both the hint toast here and the one in the else branch use the same string, so below
        // API 26 and on devices without the feature the user sees the same message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val hasPip: Boolean = activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            if(!hasPip) {
                ToastUtils.showShort(activity.resources.getString(R.string.text_home_detail_pip_hint))
            } else {
                val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val status = appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    activity.applicationInfo.uid,
                    activity.packageName
                )
                if (status == AppOpsManager.MODE_ALLOWED) {
                    // The view's tag holds the current state: "check" means on. Each click flips
                    // the tag, the icon and the stored preference together so they stay in
                    // agreement.
                    if(view!!.tag.equals("check")) {
                        // In SPUtils the last argument is isCommit, so false writes the value with
                        // apply instead of commit.
                        SPUtils.getInstance().put("is_open_pip", false, false)
                        view.tag = "unCheck"
                        view.setImageResource(R.drawable.ic_home_detail_pip_unselector)
                    } else {
                        SPUtils.getInstance().put("is_open_pip", true, false)
                        view.tag = "check"
                        view.setImageResource(R.drawable.ic_home_detail_pip_selector)
                    }
                } else {
                    // When the app op is not allowed, the preference and icon stay unchanged and
                    // the activity shows its own dialog.
                    activity.showIsOpenPipDialog()
                }
            }
        } else {
            ToastUtils.showShort(activity.resources.getString(R.string.text_home_detail_pip_hint))
        }
    }

    companion object {
        /**
         * 提交反馈
         */
        fun submitFeedback(activity: HomeVodDetailActivity, taskName: String?, taskId: String?) {
            activity.feedbackPop?.dismiss()
            activity.mViewModel.submitFeedback(
                activity,
                activity,
                2,
                taskName!!,
                taskId!!,
                activity.vod_id,
                activity.collection_id
            )
        }
    }
}
