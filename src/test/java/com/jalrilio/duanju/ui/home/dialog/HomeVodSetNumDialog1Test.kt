package com.jalrilio.duanju.ui.home.dialog

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The watch screen's episode list (a tap on the episode count under the player): the drama's
 * episodes in ranges, and the one picked played.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class HomeVodSetNumDialog1Test {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun openDetail(home: Activity, vodId: Int): HomeVodCacheDetailActivity {
        HomeVodCacheDetailActivity.start(home, vodId)
        val detail = Robolectric.buildActivity(HomeVodCacheDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppStart.settle(detail, 3_000)
        return detail
    }

    @Test
    fun theEpisodePickedInTheListPlays() {
        val detail = openDetail(AppStart.launch(), 101)
        val pages = detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rlHeji).performClick()
        AppStart.settle(detail, 200)

        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodSetNumDialog1>().single()
        assertEquals("1-12", dialog.findViewById<TextView>(R.id.tv_set_name1)!!.text.toString())
        val grid = dialog.findViewById<RecyclerView>(R.id.rv_list)!!
        assertEquals(12, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tv_set_num).performClick()
        assertFalse(dialog.isShowing)
        AppStart.settle(detail, 3_000)

        val player = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication()).playerAt(2)
        assertNotNull(player)
        val url = Uri.decode(player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(url, url.endsWith(server.baseUrl() + "/media/101/3.mp4"))
        assertTrue(player.playWhenReady)
        assertEquals(2, detail.findViewById<ViewPager2>(R.id.rv_home_list).currentItem)
    }
}
