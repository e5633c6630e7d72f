/*
 * Runs one screen for both new-account registration and password recovery, taking a phone number,
 * a password, a chosen security question and its answer. A caller opens it through start, which
 * puts the mode and a prefilled phone and password into the launch Intent and passes the returned
 * result to an OnRegisterListener. initData reads those extras, sets the labels for the mode and
 * loads questions into questionList. Tapping the question view opens a menu over that list and
 * stores the pick in questionBean. Submitting checks the fields locally, then apiRegisterOrForget
 * posts one of two requests; on success the screen returns phone and password as RESULT_OK and
 * closes.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.Log
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.ForgetApi
import com.jalrilio.duanju.http.api.RegisterApi
import com.jalrilio.duanju.http.api.SecurityQuestionApi.QuestionBean
import com.jalrilio.duanju.http.api.UserInfoBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.manager.InputTextManager
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.ui.dialog.MenuDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.widget.view.RegexEditText
import com.hjq.widget.view.SubmitButton

class RegisterActivity : AppActivity(), TextView.OnEditorActionListener {
    private val titleBarView: TitleBar? by lazy {
        findViewById(R.id.title_bar)
    }
    private val phoneView: EditText? by lazy {
        findViewById(R.id.et_register_phone)
    }
    private val firstPassword: EditText? by lazy {
        findViewById(R.id.et_register_password1)
    }
    private val answerView: RegexEditText? by lazy {
        findViewById(R.id.et_register_answer)
    }
    private val commitView: SubmitButton? by lazy {
        findViewById(R.id.btn_register_commit)
    }
    private val requestionView: TextView? by lazy {
        findViewById(R.id.btn_dialog_center_menu)
    }
    /**
     * Picks which request and labels are used; initData overwrites this default from the launch
     * extra.
     */
    var isRegister = true
    /**
     * Filled in the background by apiSecurityQuestion, so the menu gets whatever the list holds
     * when it is opened, which may be nothing yet.
     */
    var questionList: MutableList<QuestionBean> = ArrayList()
    /**
     * Stays null until the user picks from the menu; onClick refuses to send while it is null,
     * which is what lets apiRegisterOrForget use !! on it.
     */
    var questionBean: QuestionBean? = null

    override fun getLayoutId(): Int {
        return R.layout.register_activity
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig()
            .navigationBarColor(
                com.hjq.base.R.color.white
            ) // 开启键盘适配
            .keyboardEnable(true)
    }

    override fun initView() {
        setOnClickListener(requestionView, commitView)
        answerView?.setOnEditorActionListener(this)
        // The commit button is registered as the main view of the three inputs; onEditorAction
        // reads its enabled state before submitting.
        commitView?.let {
            InputTextManager.with(this)
                .addView(phoneView)
                .addView(firstPassword)
                .addView(answerView)
                .setMain(it)
                .build()
        }
    }

    override fun initData() {
        isRegister = getBoolean(INTENT_KEY_ISREGISTER)
        titleBarView?.setTitle(getString(if (isRegister) R.string.login_new_register else R.string.login_recover))
        commitView?.text = getString(if (isRegister) R.string.login_register else R.string.login_recover)
        phoneView?.setText(getString(INTENT_KEY_PHONE))
        firstPassword?.setText(getString(INTENT_KEY_PASSWORD))
        // The answer always starts empty, even though phone and password are prefilled from the
        // caller.
        answerView?.setText("")
        apiSecurityQuestion()
    }


    @SingleClick
    override fun onClick(view: View) {
        if (view === requestionView) {
            MenuDialog.Builder(this@RegisterActivity)
                .setGravity(Gravity.CENTER)
                .setList(questionList)
                .setListener(object : MenuDialog.OnListener<QuestionBean> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: QuestionBean) {
                        questionBean=data
                        requestionView?.text = data.question
                        requestionView?.setTextColor(getColor(R.color.common_text_color))
                        MLog.info("==========>>>>位置：" + position + "，文本：" + data.question)
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        toast("取消了")
                    }
                })
                .show()
        } else if (view === commitView) {
            // Checks run in the order phone, password, answer, then question, and stop at the
            // first failure. For example, a five-character phone shakes the field, shows the
            // button error for 3000 ms and returns. A missing view gives the text "null", four
            // characters, which also fails here.
            if (phoneView?.text.toString().length < 6) {
                phoneView?.startAnimation(
                    AnimationUtils.loadAnimation(
                        getContext(), R.anim.shake_anim
                    )
                )
                commitView?.showError(3000)
                toast(R.string.common_phone_input_error)
                return
            }
            if (firstPassword?.text.toString().length < 6) {
                firstPassword?.startAnimation(
                    AnimationUtils.loadAnimation(
                        getContext(), R.anim.shake_anim
                    )
                )
                commitView?.showError(3000)
                toast(R.string.common_phone_input_error)
                return
            }
            if (TextUtils.isEmpty( answerView?.text.toString())) {
                answerView?.startAnimation(
                    AnimationUtils.loadAnimation(
                        getContext(), R.anim.shake_anim
                    )
                )
                commitView?.showError(3000)
                toast(R.string.common_answer_input_error)
                return
            }
            // The keyboard is hidden before the question check, so it is hidden even when that
            // check fails.
            hideKeyboard(getCurrentFocus())
            // With no question chosen, the button is reset instead of being shown in an error
            // state, and no request is sent.
            if (questionBean==null) {
                toast(R.string.common_security_question_tip)
                commitView?.reset()
            }else{
                apiRegisterOrForget()
            }
        }
    }

    /**
     * IME DONE on the answer field runs the same path as tapping commit, but only when the button
     * is enabled. DONE is consumed either way; other actions fall through to the default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (commitView?.isEnabled == true) {
                onClick(commitView!!)
            }
            return true
        }
        return false
    }

    /**
     * These activity-level HTTP hooks do nothing; the request in apiRegisterOrForget handles its
     * own callbacks.
     */
    override fun onHttpStart(api: IRequestApi) {}
    override fun onHttpSuccess(result: Any) {}
    override fun onHttpEnd(api: IRequestApi) {}

    private fun apiRegisterOrForget() {
        // Both modes send the same four values, with the question sent as its id converted to a
        // string.
        val api: IRequestApi =
            if (isRegister) RegisterApi().apply {
                params(
                    phoneView?.text.toString(),
                    firstPassword?.text.toString(),
                    questionBean!!.id.toString(),
                    answerView?.text.toString()
                )
            } else ForgetApi().apply {
                forgetPassword(
                    phoneView?.text.toString(),
                    firstPassword?.text.toString(),
                    questionBean!!.id.toString(),
                    answerView?.text.toString()
                )
            }

        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallbackProxy<HttpData<UserInfoBean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    commitView?.showProgress()
                    showDialog()
                }

                // A server reply does not mean success; result.isSuccess decides. The outcome is
                // shown after 1000 ms, and on success the screen finishes about 1000 ms after
                // that, so roughly two seconds after the response.
                override fun onHttpSuccess(result: HttpData<UserInfoBean>) {
                    super.onHttpSuccess(result)
                    MLog.debug("=============>>> 注册或找回成功 ", GsonUtils.toJson(result))
                    postDelayed({
                        if (result.isSuccess) {
                            commitView?.showSucceed()
                            postDelayed({
                                // The caller receives the phone and password as they stand in the
                                // fields, under the same keys used to launch the screen.
                                setResult(
                                    RESULT_OK, Intent()
                                        .putExtra(INTENT_KEY_PHONE, phoneView?.text.toString())
                                        .putExtra(INTENT_KEY_PASSWORD, firstPassword?.text.toString())
                                )
                                finish()
                            }, 1000)
                        } else {
                            commitView?.showError(3000)
                            toast(result.message)
                        }
                    }, 1000)
                }

                // The error state on the button shows after the same 1000 ms delay used for the
                // success path.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    postDelayed({ commitView?.showError(3000) }, 1000)
                }

                // The loading dialog opened in onHttpStart is closed here, whether the request
                // succeeded or failed.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                }
            })
    }

    private fun apiSecurityQuestion() {
        // Appends without clearing first; initData is its only caller, so the list is filled once
        // per screen.
        FunUtil.getSecurityQuestion(this,1) { questions, _ ->
            questionList.addAll(questions)
        }
    }

    /**
     * Receives the result of start. onCancel has an empty default, so implementers need only
     * onRegister.
     */
    interface OnRegisterListener {
        fun onRegister(phone: String?, password: String?)
        fun onCancel() {}
    }

    companion object {
        /**
         * These keys are shared by the launch Intent and the result Intent, so they must stay the
         * same for both directions.
         */
        private val INTENT_KEY_ISREGISTER = "isregister"
        private val INTENT_KEY_PHONE = "phone"
        private val INTENT_KEY_PASSWORD = "password"

        @Log
        fun start(
            activity: BaseActivity,
            register: Boolean = true,
            phone: String?,
            password: String?,
            listener: OnRegisterListener?
        ) {
            val intent = Intent(activity, RegisterActivity::class.java)
            intent.putExtra(INTENT_KEY_ISREGISTER, register)
            intent.putExtra(INTENT_KEY_PHONE, phone)
            intent.putExtra(INTENT_KEY_PASSWORD, password)
            activity.startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // A result that comes back without an Intent reaches neither callback. This
                    // includes a plain close with no setResult, so onCancel fires only for a
                    // non-OK result that carries data.
                    if (listener == null || data == null) {
                        return
                    }
                    if (resultCode == RESULT_OK) {
                        listener.onRegister(
                            data.getStringExtra(INTENT_KEY_PHONE),
                            data.getStringExtra(INTENT_KEY_PASSWORD)
                        )
                    } else {
                        listener.onCancel()
                    }
                }
            })
        }
    }
}
