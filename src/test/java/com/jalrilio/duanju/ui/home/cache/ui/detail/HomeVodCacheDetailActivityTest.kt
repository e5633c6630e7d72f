/*
 * Checks the detail screen under Robolectric against a backend that each test starts and stops.
 * The first test opens drama 101 through AppStart.openDetail and checks the episode list, the
 * layout and the pool's player for page 0. It then destroys the screen, reopens it to read back
 * the history row, and pages to a locked episode to reach the coin shop dialog. The second test
 * lets 20 000 ms pass and checks that both the pager and the pool's player for page 1 have moved
 * to episode 2. Players are looked up in VideoPlayerManager.acquire(...).playerAt by pager
 * position.
 */
package com.jalrilio.duanju.ui.home.cache.ui.detail

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import androidx.media3.common.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import androidx.viewpager2.widget.ViewPager2
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.dialog.HomeVodCacheGoldBuyDialog
import org.robolectric.annotation.Config

/**
 * The watch screen opened from a list: it loads the drama and its episodes from the backend and
 * hands the first episode's URL to a prepared player that is told to play.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class HomeVodCacheDetailActivityTest {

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
    fun openingADramaPlaysItsFirstEpisodeKeepsTheWatchHistoryAndALockedEpisodeOpensTheCoinShop() {
        val home = AppStart.launch()
        val controller = AppStart.openDetail(home, 101)
        val detail = controller.get()

        // Drama 101 has 12 episodes on the backend, all loaded into the screen's list.
        assertEquals(12, detail.vodCollectionList.size)
        // the pager fills the screen, and the screen's retry shows only with its error row
        assertEquals(detail.findViewById<View>(android.R.id.content).height, detail.findViewById<View>(R.id.rv_home_list).height)
        // isShown is false unless the view and all of its ancestors are visible.
        assertTrue(!detail.findViewById<View>(R.id.btn_retry).isShown)
        // the free first episode's page: the player fills it, and no unlock button or ad-unlock line shows
        val page = (detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView
        // On the first page the player view has the same height as the page itself.
        assertEquals(page.height, page.findViewById<View>(R.id.playerView).height)
        assertTrue(listOf(R.id.btn_gold_top, R.id.btn_gold_bottom, R.id.tv_ad_look_title, R.id.tv_ad_look_num)
            .none { page.findViewById<View>(it).isShown })
        // playerAt returns null when no player is held for that position; assertNotNull catches
        // that before the !! below.
        val player = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication()).playerAt(0)
        assertNotNull(player)
        // the episode's URL, handed through the app's local video cache proxy
        val url = Uri.decode(player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The URL is passed as the message so that a failure prints what the player was actually
        // given.
        assertTrue(url, url.endsWith(server.baseUrl() + "/media/101/1.mp4"))
        assertTrue(player.playWhenReady)
        // it loads the episode and plays it
        assertEquals(player.playerError.toString(), Player.STATE_READY, player.playbackState)

        // leaving the screen writes the watch history row, read back on the next open
        controller.pause().stop().destroy()
        // Episode ids follow vod_id times 1000 plus the episode number, so 101001 is episode 1 of
        // drama 101, the only one played.
        val entry = LookHistoryDao.getInstance().queryItemHistory(101)
        assertNotNull(entry)
        assertEquals(101001, entry!!.collection_id)
        val again = AppStart.openDetail(home, 101).get()
        // The second open reads that same row into lookHistoryEntry.
        assertEquals(101001, again.lookHistoryEntry!!.collection_id)

        // unlocking: episode 4 is past the drama's free episodes and the guest has no coins, so
        // the coin unlock is refused and the coin shop opens with the goods
        again.findViewById<ViewPager2>(R.id.rv_home_list).setCurrentItem(3, false)
        // Paging to item 3 (episode 4) is followed by 3 000 ms so the screen's unlock attempt and
        // its refusal can finish.
        AppStart.settle(again, 3_000)
        // single() fails if no shop dialog was shown, or more than one.
        val shop = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodCacheGoldBuyDialog>().single()
        assertTrue(shop.isShowing)
        // The shop's price is the 30 coins episode 4 costs.
        assertEquals("30", shop.price)
        // Three coin packs and two VIP plans are offered by the backend's goods.
        assertEquals(3, shop.coinAdapter!!.data.size)
        assertEquals(2, shop.vipAdapter!!.data.size)
        // Nothing was spent, so item 3 keeps is_locked 1.
        assertEquals(1, again.vodCollectionList[3].is_locked)
        // the back arrow, tapped over the pager, closes the screen
        shop.dismiss()
        // The shop is dismissed first, so only the screen is left showing when its back arrow is
        // tapped.
        AppStart.tap(again.findViewById(R.id.iv_back))
        // isFinishing turns true once finish() has been called on the activity.
        assertTrue(again.isFinishing)
    }

    @Test
    fun anEpisodePlaysToItsEndAndTheScreenGoesOnToTheNext() {
        val detail = AppStart.openDetail(AppStart.launch(), 101).get()
        // the stand-in's episode lasts 20 s; the screen goes on 500 ms after its end
        AppStart.settle(detail, 20_000)
        // currentItem 1 is the second episode, reached without any input.
        assertEquals(1, detail.findViewById<ViewPager2>(R.id.rv_home_list).currentItem)
        // The !! fails the test if no player is held for page 1.
        val next = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication()).playerAt(1)!!
        assertTrue(Uri.decode(next.currentMediaItem!!.localConfiguration!!.uri.toString()).endsWith("/media/101/2.mp4"))
        assertTrue(next.playWhenReady)
        // no playback error was reported (type 3)
        assertTrue(AppStart.post(server, "/api/user/feedback_list").contains("\"data\":[]"))
    }
}
