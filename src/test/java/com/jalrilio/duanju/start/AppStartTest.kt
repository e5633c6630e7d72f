package com.jalrilio.duanju.start

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.jalrilio.backend.BackendServer
import com.blankj.utilcode.util.SPUtils

/**
 * The app's start: the launcher (SplashActivity) asks the backend for init and goes on to
 * HomeActivity, which shows the backend's channels.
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
        AppStart.settle(home, 3_000)

        assertEquals("com.jalrilio.duanju.ui.activity.HomeActivity", home.javaClass.name)
        // init's guest token was kept
        assertTrue(SPUtils.getInstance().getString("token").isNotEmpty())
        // the theater tab shows the channels of the backend's seed
        val texts = AppStart.texts(home.window.decorView)
        assertTrue(texts.toString(), texts.contains("Recommend"))
    }
}
