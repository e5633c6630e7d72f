/*
 * Drives the watch screen through Robolectric against a backend started for each test. The test
 * clicks from the More dialog to the speed list, then checks both the label and the players that
 * `VideoPlayerManager` holds. Each `AppStart.settle` runs the queued work, so a dialog is shown
 * before `getShownDialogs` is read and a paged-to episode has its player before `playerAt` asks
 * for it.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The speed picked from the watch screen's More menu: the playing episode takes it, and so do the
 * episodes paged to after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class HomeVodSpeedDialogTest {

    /**
     * Set in `setUp` and stopped in `tearDown`, so every test starts and stops its own backend.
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
    fun thePickedSpeedPlaysAndStaysForTheNextEpisodes() {
        val detail = AppStart.openDetail(AppStart.launch(), 101).get()
        val pager = detail.findViewById<ViewPager2>(R.id.rv_home_list)
        // The cast relies on `ViewPager2` keeping its pages in a `RecyclerView` as its first
        // child, which is the only way to get the page view holders here.
        val pages = pager.getChildAt(0) as RecyclerView
        // Position 0 is the episode shown on opening; the `!!` fails the test if that page is not
        // bound yet.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_more).performClick()
        AppStart.settle(detail, 200)
        // `single()` fails if no More dialog, or more than one, is showing.
        val more = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodMoreDialog>().single()
        more.findViewById<View>(R.id.rl_speed)!!.performClick()
        AppStart.settle(detail, 200)
        val speeds = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodSpeedDialog>().single()
        // 0.5X, 0.75X, 1.0X, 1.25X, 1.5X, 2.0X: the fifth
        speeds.findViewById<RecyclerView>(R.id.rcv_List)!!.findViewHolderForAdapterPosition(4)!!
            .itemView.findViewById<View>(R.id.rl_content).performClick()
        AppStart.settle(detail, 200)

        val players = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication())
        // The label is read from the More dialog that opened the list, so that dialog's text must
        // follow the pick.
        assertEquals("1.5X", more.findViewById<TextView>(R.id.tv_speed)!!.text.toString())
        // A delta of 0 demands an exact match, which works because 1.5 is exact in a float.
        assertEquals(1.5f, players.playerAt(0)!!.playbackParameters.speed, 0f)
        // episodes 2 and 3 (both free) paged to in turn
        for (next in 1..2) {
            // Passing false jumps without a smooth scroll; the two-second settle gives the new
            // page time to make its player, and `playerAt` is indexed by page position.
            pager.setCurrentItem(next, false)
            AppStart.settle(detail, 2_000)
            assertEquals("episode ${next + 1}", 1.5f, players.playerAt(next)!!.playbackParameters.speed, 0f)
        }
    }
}
