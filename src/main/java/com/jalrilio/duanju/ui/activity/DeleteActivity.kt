/*
 * Shows the account-deletion screen and sends the deletion request when the user confirms. The
 * delete button is enabled only while the checkbox is ticked. The screen's text is loaded when it
 * opens. A confirmed tap sends the stored account and password to DeleteAccountApi. On a
 * successful response, the screen returns RESULT_OK to whoever opened it through start.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.DeleteAccountApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.hjq.base.BaseActivity
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.widget.view.SubmitButton

/** 账号注销界面 */
class DeleteActivity : AppActivity() {

    companion object {

        /**
         * The callback is registered alongside the launch, so the caller hears about a deletion
         * only if this screen finishes with RESULT_OK; any other result is ignored.
         */
        fun start(context: BaseActivity, onListener: OnListener) {
            val intent = Intent(context, DeleteActivity::class.java)
            context.startActivityForResult(intent, object : BaseActivity.OnActivityCallback {

                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (resultCode == RESULT_OK) {
                        onListener.onDeleted()
                    }
                }
            })
        }
    }

    private val introView by lazy {
        findViewById<TextView>(R.id.tv_intro)
    }
    private val checkboxView by lazy {
        findViewById<AppCompatCheckBox>(R.id.acb_selectable)
    }
    private val deleteView by lazy {
        findViewById<SubmitButton>(R.id.btn_delete_commit)
    }

    override fun getLayoutId() = R.layout.delete_activity

    override fun initView() {
        // The button's enabled state is reset on every checkbox change, so unticking the box
        // disables the button again.
        checkboxView?.setOnCheckedChangeListener { _, isChecked ->
            deleteView?.isEnabled = isChecked
        }
        setOnClickListener(R.id.btn_delete_commit)
    }

    override fun initData() {
        apiDeleteInfo()
    }

    private fun apiDeleteInfo() {
        // The text returned for argument 10 is written into the intro view; the first callback
        // argument is ignored.
        FunUtil.getSecurityQuestion(
            this,
            10
        ) { _, text ->
            introView?.text = text
        }
    }


    interface OnListener {

        /**
         * The empty default body lets callers implement the interface without overriding this.
         */
        fun onDeleted() {}
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_delete_commit -> {
                // When ButtonClickUtils.isFastClick() returns true, this tap is dropped.
                if (ButtonClickUtils.isFastClick()) return
                // The request goes out one second after an accepted tap, not immediately.
                postDelayed({
                    apiDelete()
                }, 1000)
            }
            else -> {}
        }
    }

    private fun apiDelete(){
        // Both values come from local storage, and the non-null assertions throw if either comes
        // back null.
        val account = SPUtils.getInstance().getString("account")
        val password = SPUtils.getInstance().getString("password")
        EasyHttp.post(this)
            .api(DeleteAccountApi().setParams(account!!, password!!))
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(data: HttpData<Any>) {
                    super.onHttpSuccess(data)
                    // RESULT_OK is set and the screen closed only when isSuccess() is true;
                    // otherwise the screen stays open and the caller's listener is not called.
                    if (data.isSuccess()) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                // The dialog is hidden when the request ends, whether or not it succeeded.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                }
            })

    }
}
