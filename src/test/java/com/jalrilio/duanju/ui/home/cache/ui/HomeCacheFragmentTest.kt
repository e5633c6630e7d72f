/*
 * Drives the feed tab, reached as bottom navigation position 1 of HomeActivity, against the local
 * backend. The first test reads the vertical ViewPager2 and its shared player from
 * VideoPlayerManager. It checks the media URL and then sends like and collect taps. It reads the
 * recommend feed back from the server with AppStart.post to see the stored flags, then follows
 * taps on the video, the title and a tag through started intents. The second test stops the server
 * so a fresh start fails. It brings the server back on the same port and checks that the retry
 * button loads the feed.
 */
package com.jalrilio.duanju.ui.home.cache.ui

import android.Manifest
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.model.RequestServer
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SearchActivity
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.duanju.ui.home.cache.ui.adapter.SinglePlayerCacheVideoAdapter
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
 * The feed tab: the recommend feed pages vertically, its first page plays the drama's first
 * episode, like and collect taps reach the server, a tap on the video opens the drama, its title
 * the drama's info and a tag the topic's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class HomeCacheFragmentTest {

    /**
     * A new backend for each test. The retry test swaps in another one on the same port, and
     * tearDown stops whichever is current.
     */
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
    fun theFeedPlaysItsFirstDramaAndTakesLikeCollectAndATap() {
        val home = AppStart.launch() as HomeActivity
        // Navigation position 1 is the feed tab.
        home.findViewById<RecyclerView>(R.id.rv_home_navigation).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.settle(home, 2_000)

        val pager = home.supportFragmentManager.fragments.first { it is HomeCacheFragment }
            .requireView().findViewById<ViewPager2>(R.id.rv_home_list)
        // the dramas show with no retry control: that is for a first load that failed
        assertFalse(home.findViewById<View>(R.id.btn_retry).isShown)
        // a finger on the search picture opens search
        AppStart.tap(home.findViewById(R.id.iv_home_search))
        assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, pager.orientation)
        val first = (pager.adapter as SinglePlayerCacheVideoAdapter).videos[0]
        // The player for page 0, taken from the shared player manager.
        val player = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication()).playerAt(0)!!
        // the drama's first episode, handed through the app's local video cache proxy, to a prepared player told to play
        val url = Uri.decode(player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(url, url.endsWith(server.baseUrl() + "/media/${first.id}/1.mp4"))
        assertTrue(player.playWhenReady)
        // The player has either moved past idle or failed while loading. Either way it was
        // prepared and did not stay untouched.
        assertTrue(player.playbackState != Player.STATE_IDLE || player.playerError != null)
        // The first child of a ViewPager2 is its inner RecyclerView, which holds the page view
        // holders.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as SinglePlayerCacheVideoAdapter.VideoViewHolder
        // The page's view shows the very player instance that the manager hands out.
        assertSame(player, page.playerView.player)

        page.likeIcon.performClick()
        page.collectIcon.performClick()
        AppStart.settle(home, 1_000)
        // Reading the feed again shows what the server stored for the two taps.
        val onServer = AppStart.post(server, "/api/video/recommend", "pn=1&psize=10")
        // Finds the flat JSON object holding this drama's id. The comma or brace after the id
        // keeps, for example, id 10 from matching "id":101.
        val entry = Regex("\\{[^{}]*\"id\":${first.id}[,}][^{}]*").find(onServer)!!.value
        assertTrue(entry, entry.contains("\"is_like\":1") && entry.contains("\"is_collect\":1"))

        page.playerView.performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(HomeVodCacheDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(first.id, detail.getIntExtra("vod_id", 0))

        // the title opens the drama's info screen, a tag that topic's list
        page.titleText.performClick()
        // The info screen's title comes from a request, hence the settle before the check.
        val info = Robolectric.buildActivity(HomeVodDetailInfoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppStart.settle(info, 2_000)
        assertEquals(first.vod_name, info.findViewById<TextView>(R.id.tv_title).text.toString())
        page.label1.performClick()
        val topic = shadowOf(home).nextStartedActivity
        assertEquals(SingleRankFragment::class.java.canonicalName, topic.getStringExtra("fragment"))
        // The tag uses the first entry of the comma-separated theme.
        assertEquals(first.theme.split(",")[0], topic.getBundleExtra("bundle")!!.getString("topic_name"))
        // the topic list shows the name in its title bar
        val topicList = Robolectric.buildActivity(ContainerActivity::class.java, topic).setup().get()
        assertTrue(AppStart.texts(topicList.titleBar!!).contains(first.theme.split(",")[0]))
        // its list's request ends here, not against the next test's backend
        AppStart.settle(topicList, 1_000)
    }

    @Test
    fun aFirstLoadThatFailsOffersRetryWhichLoadsTheFeed() {
        AppStart.launch()
        // The port is kept so the restarted server answers at the same address.
        val port = server.port()
        server.stop()
        // the next start, with no server answering
        val home = AppStart.launch() as HomeActivity
        AppStart.tap(home.findViewById<RecyclerView>(R.id.rv_home_navigation).findViewHolderForAdapterPosition(1)!!.itemView)
        val feed = home.supportFragmentManager.fragments.first { it is HomeCacheFragment }.requireView()
        val retry = feed.findViewById<View>(R.id.btn_retry)
        // the request tries each host in turn before it fails
        repeat(20) { if (!retry.isShown) AppStart.settle(home, 500) }
        assertTrue(retry.isShown)

        // the server answers again, at the host the app used last
        server = BackendServer(port).start()
        // restoreSavedHost points RequestServer back at the saved host, since the failed attempts
        // had moved it through the other hosts.
        RequestServer.getInstance().restoreSavedHost()
        AppStart.tap(retry)
        AppStart.settle(home, 2_000)
        assertFalse(retry.isShown)
        assertTrue(feed.findViewById<ViewPager2>(R.id.rv_home_list).adapter!!.itemCount > 0)
    }

}
