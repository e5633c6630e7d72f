/*
 * Checks the settings screen reached from Mine by a user who is logged in before each test. It
 * covers the cache row and its clearing, the pages the rows open, the hidden upgrade row, logging
 * out, and a day mode that survives a restart. AccountStart supplies the logged-in user, the Mine
 * fragment and each opened activity, and the backend it logs in against runs from setUp to
 * tearDown. Logout is judged by comparing the stored token before and after. The mode check reads
 * both AppCompatDelegate's default mode and the mode DarkModeUtils saved.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.jalrilio.duanju.other.DarkModeUtils
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.SPUtils
import com.hjq.widget.layout.SettingBar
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
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Settings, opened from Mine by a logged-in user: the cache size and its clearing, the agreement
 * and About pages, no upgrade check in the Google build, and logging out back to a guest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class SettingActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        AccountStart.loggedIn(server, "reader03", "first1")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun settingsClearTheCacheOpenTheirPagesAndLogOutToAGuest() {
        val mine = AccountStart.mine()
        val home = mine.requireActivity()
        // A file of 300 * 1024 = 307200 bytes under the cache dir gives the cache row a known
        // size, which it shows as 300.00K.
        File(home.cacheDir, "pictures").apply { mkdirs() }.resolve("one.png").writeBytes(ByteArray(300 * 1024))
        // Token from before logout, compared with the guest's token at the end.
        val userToken = SPUtils.getInstance().getString("token")
        // The test expects login_type 1 here and 0 after logging out.
        assertEquals(1, mine.userInfoBean!!.login_type)
        mine.requireView().findViewById<View>(R.id.sb_mine_setting).performClick()
        val setting = AccountStart.open(shadowOf(home).nextStartedActivity) as SettingActivity

        val cache = setting.findViewById<SettingBar>(R.id.sb_setting_cache)
        // each row shows its label from the layout; the version row the manifest's version
        assertEquals(listOf("Clear cache", "300.00K"), AppStart.texts(cache))
        assertEquals(listOf("Version", "V1.2.6"), AppStart.texts(setting.findViewById(R.id.sb_setting_version)))
        cache.performClick()
        AppStart.settle(setting, 500)
        // After clearing, the row shows the same format with nothing left.
        assertEquals("0K", cache.rightView.text.toString())

        setting.findViewById<View>(R.id.sb_setting_about).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        setting.findViewById<View>(R.id.sb_setting_agreement).performClick()
        val browser = shadowOf(setting).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        // The extra's key is not assumed: any extra whose value equals the privacy URL passes, and
        // on failure all the extras are printed.
        assertTrue(browser.extras.toString(), browser.extras!!.keySet().any {
            browser.extras!!.get(it) == server.baseUrl() + "/about/privacy.html"
        })
        // and the page is there
        assertEquals(200, (URL(server.baseUrl() + "/about/privacy.html").openConnection() as HttpURLConnection).responseCode)
        // the Google build checks for no upgrade
        assertEquals(View.GONE, setting.findViewById<View>(R.id.sb_setting_update).visibility)

        setting.findViewById<View>(R.id.sb_setting_exit).performClick()
        // Logging out gets 1,500 ms to complete before the screen is expected to be finishing.
        AppStart.settle(setting, 1_500)
        assertTrue(setting.isFinishing)
        val guestToken = SPUtils.getInstance().getString("token")
        // A different token shows that a new guest session replaced the user's.
        assertNotEquals(userToken, guestToken)
        // Mine, told to refresh, shows the guest the new token belongs to
        assertEquals(0, mine.userInfoBean!!.login_type)
    }

    @Test
    fun dayModeIsKeptAndTheAppStartsAgainInIt() {
        val mine = AccountStart.mine()
        // the app starts dark (R.bool.mode_night_yes)
        assertTrue(DarkModeUtils.isDarkMode(mine.requireContext()))
        mine.requireView().findViewById<View>(R.id.sb_mine_setting).performClick()
        val setting = AccountStart.open(shadowOf(mine.requireActivity()).nextStartedActivity) as SettingActivity
        setting.findViewById<View>(R.id.sb_setting_daynight).performClick()
        // Picks index 0 of the menu the day/night row opened; the asserts below expect it to be
        // day mode.
        AccountStart.pick(0)

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, DarkModeUtils.savedMode(setting))
        // The change is followed by an ACTION_MAIN intent started from the application, which is
        // the restart the test name refers to.
        assertEquals(Intent.ACTION_MAIN, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        // after the restart, settings show the day mode
        val again = AccountStart.mine()
        again.requireView().findViewById<View>(R.id.sb_mine_setting).performClick()
        val settingAgain = AccountStart.open(shadowOf(again.requireActivity()).nextStartedActivity)
        assertEquals(settingAgain.getString(R.string.setting_day),
            settingAgain.findViewById<SettingBar>(R.id.sb_setting_daynight).rightView.text.toString())
    }
}
