/*
 * Checks account deletion end to end against a live backend started before each test and stopped
 * after it. The flow runs from Mine to settings to DeleteActivity. Each started activity is built
 * by hand from the intent its parent tried to start. DeleteActivity's result is handed back to
 * settings by hand, because nothing returns it on its own. The server's init call, queried with
 * the kept credentials, shows whether the account still exists.
 */
package com.jalrilio.duanju.ui.activity

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AccountStart
import com.jalrilio.duanju.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Deleting the account from settings: the kept account and password are sent, the server drops
 * the account, and settings log out to a guest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class DeleteActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        // Each test begins logged in as reader04 with password first1, so settings has a stored
        // account and password to send when deleting.
        AccountStart.loggedIn(server, "reader04", "first1")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun deletingTheAccountDropsItAndLogsOut() {
        val mine = AccountStart.mine()
        // The logged-in token is kept so the test can later show that logging out replaced it.
        val userToken = SPUtils.getInstance().getString("token")
        mine.requireView().findViewById<View>(R.id.sb_mine_setting).performClick()
        val setting = AccountStart.open(shadowOf(mine.requireActivity()).nextStartedActivity) as SettingActivity
        setting.findViewById<View>(R.id.sb_setting_delete).performClick()
        // Delete is started for a result, so its answer reaches settings only through the
        // receiveResult call further down.
        val started = shadowOf(setting).nextStartedActivityForResult
        val delete = AccountStart.open(started.intent) as DeleteActivity
        // the server's notice on deleting
        assertTrue(delete.findViewById<TextView>(R.id.tv_intro).text.startsWith("Deleting the account"))

        // a tap on the button before the box is ticked deletes nothing
        val commit = delete.findViewById<View>(R.id.btn_delete_commit)
        // performClick would call the listener whatever the enabled state is, so a real down/up
        // touch pair at (1, 1) is sent instead to show a disabled button ignores a tap.
        assertFalse(commit.isEnabled)
        val time = SystemClock.uptimeMillis()
        commit.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        commit.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppStart.settle(delete, 2_000)
        assertFalse(delete.isFinishing)
        // The init call still answers 10000 for these credentials, so the ignored tap left the
        // account on the server.
        assertEquals(10000, AccountStart.code(server, "/api/public/init", "account", "reader04", "password", "first1"))

        delete.findViewById<CheckBox>(R.id.acb_selectable).isChecked = true
        commit.performClick()
        AppStart.settle(delete, 2_000)
        assertTrue(delete.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(delete).resultCode)
        assertEquals(20001, AccountStart.code(server, "/api/public/init", "account", "reader04", "password", "first1"))

        // Passes delete's result code and intent back to settings, which only then runs its logout
        // path.
        shadowOf(setting).receiveResult(started.intent, shadowOf(delete).resultCode, shadowOf(delete).resultIntent)
        AppStart.settle(setting, 1_500)
        assertTrue(setting.isFinishing)
        assertNotEquals(userToken, SPUtils.getInstance().getString("token"))
        // Mine's login_type is now 0; after a login the login test reads 1 here.
        assertEquals(0, mine.userInfoBean!!.login_type)
    }
}
