/*
 * Holds the feedback form's state and sends it to the server through two EasyHttp calls.
 * uploadFile posts one image file, shows the given loading layout while the request runs and, on a
 * success code with data, stores the returned file_name in imageUrl. submit checks the bound
 * content text, then posts the type, imageUrl and content together and finishes the activity on a
 * success code. For an image to go with a report, uploadFile must have succeeded before submit is
 * called; type 4 refuses to submit until it has.
 */
package com.jalrilio.duanju.ui.activity.feedback

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.vm.BaseViewModel
import com.jalrilio.duanju.http.api.FeedbackSubmitApi
import com.jalrilio.duanju.http.api.UpImageApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.StatsUtil
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import java.io.File

class FeedBackViewModel : BaseViewModel() {

    var uploading = false
    /**
     * Two-way text of the feedback field; it is read with !! below, so setting it to null would
     * make submit throw.
     */
    var content: ObservableField<String> = ObservableField("")
    var showLoading = ObservableField(false)
    var imageUrl = ""

    /**
     * 提交问题反馈
     */
    fun submit(activity: FeedBackActivity, lifecycle: LifecycleOwner, type: Int) {

        // The trim drops every character at or below a space, so input made only of spaces, tabs
        // or newlines counts as empty.
        if (StringUtils.isEmpty(content.get()!!.trim { it <= ' ' })) {
            ToastUtils.showShort(R.string.text_feedback_textinput_content)
            return
        }
        // Length is counted after trimming: "  abc  " has 3 characters and is rejected, yet the
        // untrimmed text is what gets sent.
        if (content.get()!!.trim { it <= ' ' }.length < 6) {
            ToastUtils.showShort(R.string.text_feedback_textinput_content_min)
            return
        }
        // Only type 4 demands an uploaded image; other types may be sent with imageUrl still
        // empty.
        if (type == 4 && StringUtils.isEmpty(imageUrl)) {
            ToastUtils.showShort(R.string.text_feedback_upload_no_image)
            return
        }

        // The dialog is hidden again in both callbacks below.
        activity.showDialog()
        EasyHttp.post(lifecycle)
            .api(FeedbackSubmitApi().also { it.imageFeedback(type, imageUrl, content.get()!!) })
            .request(object : HttpCallbackProxy<HttpData<String>>(activity) {

                override fun onHttpSuccess(result: HttpData<String>) {
                    super.onHttpSuccess(result)
                    activity.hideDialog()
                    // Any other code only closes the dialog and leaves the screen open; the
                    // statistics event below is logged whatever the code, with a flag for whether
                    // an image name was set.
                    if (result.code == HttpData.SUCCESS_CODE) {
                        ToastUtils.showShort(R.string.text_feedback_submit_success)
                        activity.finish()
                    }
                    // 统计事件
                    StatsUtil.logFeedbackSubmit(
                        type,
                        content.get()!!,
                        !TextUtils.isEmpty(imageUrl)
                    )
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    activity.hideDialog()
                    ToastUtils.showShort(R.string.text_feedback_submit_fail)
                }
            })
    }

    /**
     * 上传图片
     */
    fun uploadFile(
        activity: FeedBackActivity,
        lifecycle: LifecycleOwner,
        file: File,
        rl_loading: RelativeLayout
    ) {
        // `uploading` is cleared once the request completes, whatever the result.
        uploading = true
        // Shown here and hidden again in both callbacks.
        rl_loading.visibility = View.VISIBLE
        EasyHttp.post(lifecycle)
            .api(UpImageApi().also { it.withFile(file) })
            .request(object : HttpCallbackProxy<HttpData<UpImageApi.FbtUploadFileEntry>>(activity) {

                override fun onHttpSuccess(result: HttpData<UpImageApi.FbtUploadFileEntry>) {
                    super.onHttpSuccess(result)
                    val entry = result.data
                    rl_loading.visibility = View.GONE
                    uploading = false
                    if (result.code == HttpData.SUCCESS_CODE && entry != null) {
                        // Replaces any earlier upload, so only the last successful image is
                        // submitted; a failed upload leaves the previous value in place.
                        imageUrl = entry.file_name
                        // Toasts are posted through runOnUiThread rather than shown directly from
                        // the callback.
                        activity.runOnUiThread {
                            ToastUtils.showShort(R.string.text_feedback_upload_image_success)
                        }
                    } else {
                        activity.runOnUiThread {
                            ToastUtils.showShort(R.string.text_feedback_upload_image_fail)
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    rl_loading.visibility = View.GONE
                    uploading = false
                    activity.runOnUiThread {
                        ToastUtils.showShort(R.string.text_feedback_upload_image_fail)
                    }
                }
            })
    }
}
