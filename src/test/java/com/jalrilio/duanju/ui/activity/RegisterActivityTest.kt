/*
 * Checks password recovery from the login screen against a backend started before each test and
 * stopped after it. Account reader02 is registered with answer Rex before each test. The recovery
 * screen is a RegisterActivity that is not in register mode. fill writes the three fields and
 * picks the first security question. One test sets a new password and logs in with it. The other
 * shows a wrong answer, a short password and a short login account each leave their form open with
 * a toast.
 */
package com.jalrilio.duanju.ui.activity

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AccountStart
import com.jalrilio.duanju.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Recovering a password from the login screen's "forgot password": the account, a new password and
 * the security answer set the new password, which then logs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class RegisterActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        AccountStart.register(server, "reader02", "first1", "Rex")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun forgotPasswordSetsANewOneThatLogsIn() {
        val login = openLogin()
        login.findViewById<View>(R.id.tv_login_forget).performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        val recover = AccountStart.open(started.intent) as RegisterActivity
        // isRegister false means this RegisterActivity runs as the recovery form, not as sign-up.
        assertFalse(recover.isRegister)
        // The answer is typed as "rex" against the registered "Rex", and the recovery still
        // succeeds.
        fill(recover, "reader02", "second2", "rex")
        recover.findViewById<View>(R.id.btn_register_commit).performClick()
        AppStart.settle(recover, 3_000)
        assertTrue(recover.isFinishing)

        // Recovery's result is delivered to login by hand; login then uses what it returned.
        shadowOf(login).receiveResult(started.intent, shadowOf(recover).resultCode, shadowOf(recover).resultIntent)
        login.findViewById<View>(R.id.btn_login_commit).performClick()
        AppStart.settle(login, 2_000)
        assertTrue(login.isFinishing)
        // After login the stored password is the new one, not first1.
        assertEquals("second2", SPUtils.getInstance().getString("password"))
    }

    @Test
    fun aWrongAnswerOrAShortFieldKeepsTheForm() {
        val login = openLogin()
        login.findViewById<EditText>(R.id.et_login_password).setText("first1")
        login.findViewById<View>(R.id.tv_login_forget).performClick()
        // Before filling the form, the recovery screen shows the answer field as it arrives from
        // login.
        val recover = AccountStart.open(shadowOf(login).nextStartedActivityForResult.intent) as RegisterActivity
        // the typed password is carried over, but never into the security answer
        assertEquals("", recover.findViewById<EditText>(R.id.et_register_answer).text.toString())

        // the server refuses a wrong answer, and its reason is shown
        fill(recover, "reader02", "second2", "Max")
        recover.findViewById<View>(R.id.btn_register_commit).performClick()
        AppStart.settle(recover, 3_000)
        assertFalse(recover.isFinishing)
        assertEquals("The security question or answer is wrong", AppStart.latestToast())

        // a password under 6 characters is not sent
        fill(recover, "reader02", "abc", "Rex")
        recover.findViewById<View>(R.id.btn_register_commit).performClick()
        // No settle is needed: the length check toasts before any request, and the password error
        // uses the same string as the account error.
        assertEquals(recover.getString(R.string.common_phone_input_error), AppStart.latestToast())
        // nor is a short account on the login form
        login.findViewById<EditText>(R.id.et_login_phone).setText("abc")
        login.findViewById<EditText>(R.id.et_login_password).setText("first1")
        login.findViewById<View>(R.id.btn_login_commit).performClick()
        AppStart.settle(login, 500)
        // A three-character account keeps the login screen open, and the same input error string
        // is toasted.
        assertFalse(login.isFinishing)
        assertEquals(login.getString(R.string.common_phone_input_error), AppStart.latestToast())
    }

    private fun openLogin(): LoginActivity {
        val mine = AccountStart.mine()
        mine.requireView().findViewById<View>(R.id.ll_mine_login).performClick()
        return AccountStart.open(shadowOf(mine.requireActivity()).nextStartedActivity) as LoginActivity
    }

    /**
     * Every call opens the question menu again and picks entry 0.
     */
    private fun fill(screen: RegisterActivity, account: String, password: String, answer: String) {
        screen.findViewById<EditText>(R.id.et_register_phone).setText(account)
        screen.findViewById<EditText>(R.id.et_register_password1).setText(password)
        screen.findViewById<EditText>(R.id.et_register_answer).setText(answer)
        screen.findViewById<View>(R.id.btn_dialog_center_menu).performClick()
        AccountStart.pick(0)
    }
}
