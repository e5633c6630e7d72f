/*
 * initView registers the clicks and hands the phone and password fields to InputTextManager, with
 * the commit button as the main view. onClick checks the lengths and, if they pass, hides the
 * keyboard and calls apiLogin, which posts both values through EasyHttp. On a good reply the
 * token, account and password go into SharedPreferences and the user info into MineSpUtils. A
 * RefreshUserEvent is then posted and the screen closes one second later. Across the request the
 * commit button moves through its progress, error and success states.
 */
package com.jalrilio.duanju.ui.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.http.api.UserInfoBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.manager.InputTextManager
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.RefreshUserEvent
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.widget.view.SubmitButton
import org.greenrobot.eventbus.EventBus

/**
 *    desc   : 登录界面
 *
 * Signs a guest in to an account with its phone and password. The account's token replaces the
 * guest's, for this request header and every later one. Register and "forgot password" open
 * RegisterActivity, whose phone and password come back into the fields.
 */
class LoginActivity : AppActivity(), TextView.OnEditorActionListener {

    private val phoneView: EditText? by lazy { findViewById(R.id.et_login_phone) }
    private val passwordView: EditText? by lazy { findViewById(R.id.et_login_password) }
    private val forgetView: TextView? by lazy { findViewById(R.id.tv_login_forget) }
    private val registerView: TextView? by lazy { findViewById(R.id.tv_login_register) }
    private val commitView: SubmitButton? by lazy { findViewById(R.id.btn_login_commit) }

    override fun getLayoutId(): Int = R.layout.login_activity

    override fun initView() {
        setOnClickListener(forgetView, registerView, commitView)
        passwordView?.setOnEditorActionListener(this)
        // InputTextManager is built only when the button exists, because setMain takes the
        // non-null button.
        commitView?.let {
            InputTextManager.with(this)
                .addView(phoneView)
                .addView(passwordView)
                .setMain(it)
                .build()
        }
    }

    override fun initData() {}

    @SingleClick
    override fun onClick(view: View) {
        if (view === registerView || view === forgetView) {
            // Both links open RegisterActivity with the current field text. The boolean is true
            // only for the register link, so forgot password passes false.
            RegisterActivity.start(this, view === registerView, phoneView?.text.toString(),
                passwordView?.text.toString(), object : RegisterActivity.OnRegisterListener {
                    override fun onRegister(phone: String?, password: String?) {
                        phoneView?.setText(phone)
                        passwordView?.setText(password)
                        passwordView?.requestFocus()
                        // The cursor goes to the end of the returned password; an empty field
                        // gives position 0.
                        passwordView?.setSelection(passwordView?.text?.length ?: 0)
                    }
                })
        } else if (view === commitView) {
            // Phone and password need at least 6 characters, as on the register screen.
            if (phoneView?.text.toString().length < 6) {
                // Each failed check shakes its field and shows the button's error state for 3000
                // ms. It then returns before any request is sent.
                phoneView?.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim))
                commitView?.showError(3000)
                toast(R.string.common_phone_input_error)
                return
            }
            if (passwordView?.text.toString().length < 6) {
                passwordView?.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim))
                commitView?.showError(3000)
                toast(R.string.common_phone_input_error)
                return
            }
            hideKeyboard(getCurrentFocus())
            apiLogin()
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Done on the password field acts like the commit button while it is enabled.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (commitView?.isEnabled == true) {
                // commitView is non-null here, because isEnabled == true was just read from it.
                onClick(commitView!!)
            }
            // Done is consumed even while the button is disabled, so the keyboard's default action
            // does not run.
            return true
        }
        return false
    }

    /**
     * The proxy in apiLogin is built on this activity, so its super calls arrive at these methods.
     * Left empty, they add nothing to the proxy's own button and dialog handling.
     */
    override fun onHttpStart(api: IRequestApi) {}
    override fun onHttpSuccess(result: Any) {}
    override fun onHttpEnd(api: IRequestApi) {}

    private fun apiLogin() {
        EasyHttp.post(this)
            .api(InitApi().setAccount(phoneView?.text.toString()).setPassword(passwordView?.text.toString()))
            .request(object : HttpCallbackProxy<HttpData<InitApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    commitView?.showProgress()
                    showDialog()
                }

                override fun onHttpSuccess(result: HttpData<InitApi.Bean>) {
                    super.onHttpSuccess(result)
                    // A reply counts as a login only when it reports success and carries
                    // user_info. Otherwise the button shows its error state and the server's
                    // message is toasted.
                    val userInfo: UserInfoBean? = result.getData()?.user_info
                    if (!result.isSuccess || userInfo == null) {
                        commitView?.showError(3000)
                        toast(result.message)
                        return
                    }
                    SPUtils.getInstance().put("token", userInfo.token)
                    // Mine shows the account, and DeleteActivity sends both back
                    SPUtils.getInstance().put("account", phoneView?.text.toString())
                    SPUtils.getInstance().put("password", passwordView?.text.toString())
                    EasyConfig.getInstance().addHeader("token", userInfo.token)
                    MineSpUtils.saveUserInfo(userInfo)
                    // The event is posted only after everything is saved, so a subscriber that
                    // reloads the user reads the new values.
                    EventBus.getDefault().post(RefreshUserEvent(0))
                    commitView?.showSucceed()
                    // The one-second delay leaves the success state visible before the screen
                    // closes.
                    postDelayed({ finish() }, 1000)
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // Request failures also put the button into its error state for 3000 ms, after
                    // the proxy's own failure handling.
                    commitView?.showError(3000)
                }

                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    // Hides the dialog that onHttpStart opened, whichever way the request ended.
                    hideDialog()
                }
            })
    }
}
