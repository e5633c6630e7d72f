/*
 * Follows one path from drama 101's watch screen into HomeVodDetailInfoActivity and back under
 * Robolectric, against a backend started and stopped around the test. The info screen is built by
 * hand from the intent the title tap started, after the watch screen's controller is paused and
 * stopped as it would be when covered. Its views are checked for the drama's data, their vertical
 * order and the My List toggle. Picking an episode finishes the info screen, and only after the
 * watch screen's controller is restarted and resumed is the pick read from the shared player for
 * that page.
 */
package com.jalrilio.duanju.ui.home.detail

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.duanju.ui.home.widget.ExpandableTextView1
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The drama's info screen as the watch screen opens it (a tap on the episode's title), and the
 * episode picked in its grid played back on the watch screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class HomeVodDetailInfoActivityTest {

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
    fun aTitleTapShowsTheDramaAndTheEpisodePickedInItsGridPlays() {
        val home = AppStart.launch()
        val controller = AppStart.openDetail(home, 101)
        val detail = controller.get()
        val pages = detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView
        // A tap on the episode's title starts the info screen, which is read from the watch
        // screen's started intents.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvTitle).performClick()

        // the info screen covers the watch screen
        val infoIntent = shadowOf(detail).nextStartedActivity
        assertEquals(HomeVodDetailInfoActivity::class.java.name, infoIntent.component!!.className)
        // The watch screen is paused and stopped before the info screen is built, so
        // restart().resume() can bring it back later.
        controller.pause().stop()
        val info = Robolectric.buildActivity(HomeVodDetailInfoActivity::class.java, infoIntent).setup().get()
        AppStart.settle(info, 3_000)

        assertEquals("The Hidden Heiress", info.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf("Romance"), AppStart.texts(info.findViewById<LinearLayout>(R.id.ll_label)))
        // a label is as tall as its word (not the rest of the screen, which hid the lists below)
        val labels = info.findViewById<LinearLayout>(R.id.ll_label)
        // Equal heights mean the label row is exactly as tall as its text.
        assertEquals(labels.findViewById<View>(R.id.tv_name).height, labels.height)
        assertTrue(info.findViewById<ExpandableTextView1>(R.id.expandTextView).text.toString().startsWith("A maid discovers"))
        val grid = info.findViewById<RecyclerView>(R.id.rv_set_num_list)
        assertEquals(12, grid.adapter!!.itemCount)
        // the progress and retry sit in the rows the code hides once loaded, so the grid gets its room
        assertTrue("${grid.height}", grid.height > 0 && !info.findViewById<View>(R.id.loadingProgress).isShown)
        // it reads top to bottom: name, blurb, My List, episodes, recommend; My List takes a finger's tap
        val tops = listOf(R.id.tv_name, R.id.expandTextView, R.id.rl_collection, R.id.rl_set_num, R.id.rv_recommend_list)
            .map { IntArray(2).apply { info.findViewById<View>(it).getLocationInWindow(this) }[1] }
        // A list equal to its sorted copy means the views are stacked top to bottom in that order.
        assertEquals(tops.sorted(), tops)
        AppStart.tap(info.findViewById(R.id.rl_collection))
        assertEquals(info.getString(R.string.text_home_detail_info_collection), info.findViewById<TextView>(R.id.tv_collection).text.toString())

        // episode 3 picked in the grid: the info screen closes and the watch screen plays it
        grid.scrollToPosition(2)
        AppStart.settle(info, 200)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tv_set_num).performClick()
        assertTrue(info.isFinishing)
        controller.restart().resume()
        AppStart.settle(detail, 3_000)

        // playerAt(2) is the player for the third page, episode 3.
        val player = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication()).playerAt(2)
        assertNotNull(player)
        // The URI is decoded before it is compared with the plain server URL.
        val url = Uri.decode(player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(url, url.endsWith(server.baseUrl() + "/media/101/3.mp4"))
        assertTrue(player.playWhenReady)
    }
}
