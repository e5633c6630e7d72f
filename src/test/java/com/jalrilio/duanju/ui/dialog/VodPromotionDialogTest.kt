package com.jalrilio.duanju.ui.dialog

import android.Manifest
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A promotion link's drama is offered at the start in a dialog showing its poster. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class VodPromotionDialogTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theInstallReferrersDramaShowsItsPosterAndPlayOpensIt() {
        // what the Play Store's install referrer handed the splash screen
        SPUtils.getInstance().put("referrer_url", "vod_id=102")
        val home = AppStart.launch()

        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<VodPromotionDialog>().single()
        val poster = dialog.findViewById<ImageView>(R.id.iv_thumb)
        assertTrue(poster.drawable != null)
        assertTrue(poster.width * 2 > dialog.window!!.decorView.width && poster.height > poster.width)
        AppStart.tap(dialog.findViewById(R.id.tv_btn))
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(HomeVodCacheDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(102, detail.getIntExtra("vod_id", 0))
        assertFalse(dialog.isShowing)
    }
}
