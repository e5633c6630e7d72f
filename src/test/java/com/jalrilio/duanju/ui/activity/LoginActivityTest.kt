/*
 * Drives registration and login from the Mine tab against a backend started before the test and
 * stopped after it. Each screen is built from the intent its parent started. RegisterActivity's
 * result is handed back to LoginActivity by hand, so the account it returns fills the login form.
 * The stored token is compared before and after login. After login the home activity is settled,
 * and Mine's user info then reports a logged-in account.
 */
package com.jalrilio.duanju.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AccountStart
import com.jalrilio.duanju.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Register and log in from Mine: a guest registers an account with a security question, the
 * account comes back into the login form, and logging in keeps the account's token, which later
 * requests send.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class LoginActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aGuestRegistersThenLogsInAndMineShowsTheAccount() {
        val mine = AccountStart.mine()
        val home = mine.requireActivity()
        // The guest token is kept so the test can show that login replaced it.
        val guestToken = SPUtils.getInstance().getString("token")
        mine.requireView().findViewById<View>(R.id.ll_mine_login).performClick()
        val login = AccountStart.open(shadowOf(home).nextStartedActivity) as LoginActivity

        // register: account, password, a security question from the server and its answer
        login.findViewById<View>(R.id.tv_login_register).performClick()
        // Register is started for a result; the account reaches the login form only through the
        // receiveResult call below.
        val registerIntent = shadowOf(login).nextStartedActivityForResult
        val register = AccountStart.open(registerIntent.intent) as RegisterActivity
        register.findViewById<EditText>(R.id.et_register_phone).setText("reader01")
        register.findViewById<EditText>(R.id.et_register_password1).setText("secret1")
        register.findViewById<EditText>(R.id.et_register_answer).setText("blue")
        // Opens the security question menu, and AccountStart.pick(0) chooses its first entry.
        register.findViewById<View>(R.id.btn_dialog_center_menu).performClick()
        AccountStart.pick(0)
        register.findViewById<View>(R.id.btn_register_commit).performClick()
        AppStart.settle(register, 3_000)
        assertTrue(register.isFinishing)
        shadowOf(login).receiveResult(registerIntent.intent, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        assertEquals("reader01", login.findViewById<EditText>(R.id.et_login_phone).text.toString())

        // log in with what came back
        login.findViewById<View>(R.id.btn_login_commit).performClick()
        // Login finishes only once the server has answered, so the settle comes before the
        // isFinishing check.
        AppStart.settle(login, 2_000)
        assertTrue(login.isFinishing)
        val token = SPUtils.getInstance().getString("token")
        assertNotEquals(guestToken, token)
        // user info, sent with the new token, answers the account
        AppStart.settle(home, 1_000)
        // login_type is 1 for the registered account, where a guest reads 0 in the delete test.
        assertEquals(1, mine.userInfoBean!!.login_type)
        assertEquals("reader01", mine.requireView().findViewById<TextView>(R.id.tv_loginstate).text.toString())
    }
}
