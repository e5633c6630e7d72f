/*
 * Checks the Mine tab against a real local backend that is started before each test and stopped
 * after it. The first test builds the tab with AccountStart.mine(), checks the guest profile that
 * the user info call filled in, and then taps the login, settings and group entries. After each
 * tap it reads exactly one started intent from the host activity's shadow, so the reads stay in
 * step with the taps. The second test uses the language picker through AccountStart.pick and
 * checks that a restart intent follows. It also checks that a newly built Mine tab shows its login
 * text in the chosen language.
 */
package com.jalrilio.duanju.ui.fragment

import android.content.Intent
import android.widget.TextView
import com.hjq.language.MultiLanguages
import java.util.Locale
import org.robolectric.RuntimeEnvironment
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.start.AccountStart
import com.jalrilio.duanju.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.jalrilio.duanju.app.AppApplication

/**
 * The Mine tab: from the app's start, the user info call fills the profile, and its entries lead
 * to the account screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class MineFragmentTest {

    /**
     * Assigned in setUp and stopped in tearDown, so each test talks to its own server and none
     * outlives its test.
     */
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
    fun mineShowsTheGuestFromTheServerAndOpensItsScreens() {
        // The fragment's host activity is the one that starts the other screens, so shadowOf(home)
        // is where their intents are caught.
        val mine = AccountStart.mine()
        val home = mine.requireActivity()
        val view = mine.requireView()

        // the guest that init made, as user info answers it
        val nickname = view.findViewById<TextView>(R.id.tv_nickname).text.toString()
        assertTrue(nickname, nickname.startsWith("Guest"))
        assertEquals(home.getString(R.string.login_text), view.findViewById<TextView>(R.id.tv_loginstate).text.toString())
        // The `!!` turns a user info call that never answered into an immediate failure. Login
        // type 0 is the guest's value, and the same 0 is expected later as the settings screen's
        // login_state extra.
        assertEquals(0, mine.userInfoBean!!.login_type)
        // isShown together with a positive height shows that both text views are laid out on
        // screen, not only that their text was set.
        assertTrue(listOf(R.id.tv_nickname, R.id.tv_loginstate).all { view.findViewById<TextView>(it).run { isShown && height > 0 } })
        // a picture above the name
        assertTrue(view.findViewById<android.widget.ImageView>(R.id.iv_mine_circle).drawable != null)

        // a guest's tap on the login row opens LoginActivity
        view.findViewById<android.view.View>(R.id.ll_mine_login).performClick()
        // nextStartedActivity takes the oldest intent not yet read, so each tap below is followed
        // by exactly one read.
        assertEquals(
            "com.jalrilio.duanju.ui.activity.LoginActivity",
            shadowOf(home).nextStartedActivity.component!!.className
        )
        // settings get the guest's login type
        view.findViewById<android.view.View>(R.id.sb_mine_setting).performClick()
        val setting = shadowOf(home).nextStartedActivity
        assertEquals("com.jalrilio.duanju.ui.activity.SettingActivity", setting.component!!.className)
        // The default of -1 separates a missing extra from a real login type of 0.
        assertEquals(0, setting.getIntExtra("login_state", -1))
        // the Telegram entry opens the server's official group
        view.findViewById<android.view.View>(R.id.sb_mine_online).performClick()
        val group = shadowOf(home).nextStartedActivity
        // If the tap started a chooser, the real target is wrapped under EXTRA_INTENT. Otherwise
        // the started intent is the target itself.
        val target = group.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT) ?: group
        // The expected URL is built from baseUrl, so the check holds whatever port the server got.
        assertEquals(server.baseUrl() + "/group", target.dataString)
    }

    @Test
    fun pickingALanguageRestartsTheAppInIt() {
        val mine = AccountStart.mine()
        mine.requireView().findViewById<android.view.View>(R.id.sb_mine_language).performClick()
        // the choices the code offers: simplified Chinese, traditional Chinese, English
        AccountStart.pick(0)
        // The pick is stored as the app language before the restart happens.
        assertEquals(Locale.SIMPLIFIED_CHINESE, MultiLanguages.getAppLanguage(mine.requireContext()))
        // the app starts again, and its screens speak the language picked
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // ACTION_MAIN marks a start of the app's entry screen rather than of a single screen.
        assertEquals(Intent.ACTION_MAIN, restart.action)
        // A newly built Mine tab takes its strings from the new locale. The expected text is the
        // simplified Chinese login string.
        val again = AccountStart.mine()
        assertEquals("登录", again.requireView().findViewById<TextView>(R.id.tv_loginstate).text.toString())
        // a later pick takes as well: English, then traditional Chinese
        for ((position, text) in listOf(2 to "Log in", 1 to "登錄")) {
            AccountStart.mine().requireView().findViewById<android.view.View>(R.id.sb_mine_language).performClick()
            AccountStart.pick(position)
            // This read drains the restart intent, so the next round's read sees only its own
            // restart.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(text, AccountStart.mine().requireView().findViewById<TextView>(R.id.tv_loginstate).text.toString())
        }
    }
}
