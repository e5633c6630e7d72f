/*
 * Checks HomeVodSetNumDialog1, the watch screen's episode list, which opens from the episode count
 * under drama 101's player, and its range tabs on a dialog built directly. The three flow tests
 * open the dialog from the first page and read the outcome from the shared player, the
 * ViewPager2's current item, or the next started intent. The tabs helper instead builds a bare
 * Activity and a drama from JSON, with no network involved. The cases show ranges of up to 30
 * episodes across at most four tab views, with the range that holds the playing index marked by
 * colour.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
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

    @Test
    fun theEpisodePickedInTheListPlays() {
        val detail = AppStart.openDetail(AppStart.launch(), 101).get()
        val pages = detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView
        // rlHeji is the episode count under the player; clicking it opens the list.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rlHeji).performClick()
        AppStart.settle(detail, 200)

        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodSetNumDialog1>().single()
        // All 12 episodes fit in one range, named 1-12.
        assertEquals("1-12", dialog.findViewById<TextView>(R.id.tv_set_name1)!!.text.toString())
        val grid = dialog.findViewById<RecyclerView>(R.id.rv_list)!!
        assertEquals(12, grid.adapter!!.itemCount)
        AppStart.tap(grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.tv_set_num))
        assertFalse(dialog.isShowing)
        AppStart.settle(detail, 3_000)

        val player = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication()).playerAt(2)
        assertNotNull(player)
        val url = Uri.decode(player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(url, url.endsWith(server.baseUrl() + "/media/101/3.mp4"))
        assertTrue(player.playWhenReady)
        // The pager moves to page index 2 as episode 3 plays.
        assertEquals(2, detail.findViewById<ViewPager2>(R.id.rv_home_list).currentItem)
    }

    @Test
    fun aLockedEpisodeAfterALockedOneAndThePlayingOneAreNotPlayed() {
        val detail = AppStart.openDetail(AppStart.launch(), 101).get()
        val pages = detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rlHeji).performClick()
        AppStart.settle(detail, 200)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodSetNumDialog1>().single()
        val grid = dialog.findViewById<RecyclerView>(R.id.rv_list)!!

        // the guest may open the first locked episode (4) to unlock it, not skip to the one after
        grid.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.tv_set_num).performClick()
        AppStart.settle(detail, 200)
        assertEquals(StringUtils.getString(R.string.text_home_detail_set_num_is_can_lock), AppStart.latestToast())
        // the episode playing is picked again: nothing happens
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_set_num).performClick()
        AppStart.settle(detail, 1_000)

        assertTrue(dialog.isShowing)
        // The dialog stays open and the pager stays on 0, so neither pick changed the episode.
        assertEquals(0, detail.findViewById<ViewPager2>(R.id.rv_home_list).currentItem)
    }

    @Test
    fun anotherSeasonPickedOpensInPlaceOfThisDrama() {
        val detail = AppStart.openDetail(AppStart.launch(), 101).get()
        val pages = detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rlHeji).performClick()
        AppStart.settle(detail, 200)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodSetNumDialog1>().single()

        // the drama's other seasons (the backend's extra_list: 103, the other Romance drama), by a finger on
        // the Seasons switch, in place of the episodes
        AppStart.tap(dialog.findViewById(R.id.tv_series_num)!!)
        AppStart.settle(detail, 200)
        val seasons = dialog.findViewById<RecyclerView>(R.id.rv_series_list)!!
        // The seasons list replaces the episode grid instead of appearing beside it.
        assertTrue(seasons.isShown && !dialog.findViewById<View>(R.id.rv_list)!!.isShown)
        // The season row shows its label, then its title.
        assertEquals(listOf("Romance", "Moonlit Palace"), AppStart.texts(seasons.findViewHolderForAdapterPosition(0)!!.itemView))
        seasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_content).performClick()

        assertFalse(dialog.isShowing)
        // The current watch screen finishes and a new one is started for vod_id 103.
        assertTrue(detail.isFinishing)
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(HomeVodCacheDetailActivity::class.java.name, next.component!!.className)
        assertEquals(103, next.getIntExtra("vod_id", 0))
    }

    /** The visible range tabs and the one marked for the episode playing, for a drama of [size] episodes. */
    private fun tabs(size: Int, playing: Int): Pair<List<String>, String> {
        val gson = Gson()
        // An empty extra_list gives the drama no other seasons.
        val drama = gson.fromJson("{\"extra_list\":[]}", VodItemBean::class.java)
        // Ids and collection_order both run from 1 to size.
        val episodes = (1..size).map { gson.fromJson("{\"id\":$it,\"collection_order\":$it}", VodCollectionBean::class.java) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // playing is a 0-based index: in tabs(45, 40) it is episode 41, which falls in range
        // 31-45.
        val dialog = HomeVodSetNumDialog1(activity, activity, drama, episodes.toMutableList(), playing)
        dialog.show()
        val names = listOf(R.id.tv_set_name1, R.id.tv_set_name2, R.id.tv_set_name3, R.id.tv_set_name4)
            .map { dialog.findViewById<TextView>(it)!! }
            .filter { it.visibility == View.VISIBLE }
        // single() requires exactly one visible tab in common_text_color, which is the mark.
        val marked = names.single { it.currentTextColor == activity.getColor(R.color.common_text_color) }
        return Pair(names.map { it.text.toString() }, marked.text.toString())
    }

    @Test
    fun episodesAreListedInRangesOfThirtyWithThePlayingOnesRangeMarked() {
        // A single episode names its tab "1", not "1-1".
        assertEquals(Pair(listOf("1"), "1"), tabs(1, 0))
        assertEquals(Pair(listOf("1-12"), "1-12"), tabs(12, 5))
        // 31 episodes give one full range, 1-30, and a lone 31.
        assertEquals(Pair(listOf("1-30", "31"), "1-30"), tabs(31, 0))
        assertEquals(Pair(listOf("1-30", "31-45"), "31-45"), tabs(45, 40))
        // Index 65 lies past the 61 episodes, yet the expected mark is the last range, 61.
        assertEquals(Pair(listOf("1-30", "31-60", "61"), "61"), tabs(61, 65))
        // 95 episodes fill all four tab views; index 92 is episode 93, in 91-95.
        assertEquals(Pair(listOf("1-30", "31-60", "61-90", "91-95"), "91-95"), tabs(95, 92))
    }
}
