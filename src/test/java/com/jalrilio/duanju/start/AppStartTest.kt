/*
 * End-to-end tests of the app's start against a BackendServer that is started anew for each test
 * through AppStart.startBackend, which also resets the app's singletons. The first test follows
 * the launch chain to its last screen and checks Home, its stored token and a channel name from
 * the seed. The second stores a referrer before launching, then checks the promotion dialog, its
 * poster and the detail screen its Play button starts.
 */
package com.jalrilio.duanju.start

import android.widget.ImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.jalrilio.backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.dialog.VodPromotionDialog
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start: the launcher (SplashActivity) asks the backend for init and goes on to
 * HomeActivity, which shows the backend's channels, and a promotion link's drama.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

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
    fun splashInitsWithTheBackendAndOpensHomeWithItsChannels() {
        val home = AppStart.launch()
        // A further 3 s of looper time lets the tabs' requests answer before the texts are read.
        AppStart.settle(home, 3_000)

        assertEquals("com.jalrilio.duanju.ui.activity.HomeActivity", home.javaClass.name)
        // init's guest token was kept
        assertTrue(SPUtils.getInstance().getString("token").isNotEmpty())
        // the theater tab shows the channels of the backend's seed
        val texts = AppStart.texts(home.window.decorView)
        assertTrue(texts.toString(), texts.contains("Recommend"))
    }

    /** A promotion link's drama (the install referrer's) is offered in a dialog showing its poster; Play opens it. */
    @Test
    fun theInstallReferrersDramaShowsItsPosterAndPlayOpensIt() {
        // what the Play Store's install referrer handed the splash screen
        SPUtils.getInstance().put("referrer_url", "vod_id=102")
        // The referrer is stored before launch so that it is already there when the screens start.
        val home = AppStart.launch()

        // single fails if no promotion dialog, or more than one, was shown.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<VodPromotionDialog>().single()
        val poster = dialog.findViewById<ImageView>(R.id.iv_thumb)
        assertTrue(poster.drawable != null)
        // The poster must be wider than half the dialog and taller than wide: 600×800 in a
        // 1000-wide dialog passes.
        assertTrue(poster.width * 2 > dialog.window!!.decorView.width && poster.height > poster.width)
        AppStart.tap(dialog.findViewById(R.id.tv_btn))
        // The dialog's start is recorded on home, the activity whose queue is read here.
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(HomeVodCacheDetailActivity::class.java.name, detail.component!!.className)
        // 102 is the id carried by the stored referrer; 0 would mean the extra is missing.
        assertEquals(102, detail.getIntExtra("vod_id", 0))
        assertFalse(dialog.isShowing)
    }
}
