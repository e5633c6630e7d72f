/*
 * Exercises the theater tab of HomeActivity against the local backend in four tests, each
 * launching home through AppStart and reaching the theater pager's page fragments through its
 * adapter. The first test checks channel titles and page classes, then taps the search entry, a
 * feed drama, a topic poster and the banner. It then moves to the rank channel and finally leaves
 * and returns to page 0. Taps are observed as intents from the home activity's shadow, and settle
 * waits let requests and layout finish before each check. The other tests cover the category
 * filters, a second start with the server stopped, and the continue-watching strip.
 */
package com.jalrilio.duanju.ui.fragment

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.RecommendApi.WrapRecommendBean
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SearchActivity
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.hjq.base.FragmentPagerAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The theater tab: one page per channel of /api/channel/get_list, picked by channel_type; the
 * first channel's page lists the channel's modules and the recommend feed, and a drama tap opens
 * its detail screen; the rank channel's page has one tab per rank topic.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class TheaterFragmentTest {

    /**
     * A new backend for each test, stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        // Notification permission is granted before any launch, so startup does not wait on it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun channelsBecomeTabsAndADramaTapOpensItsDetail() {
        val home = AppStart.launch() as HomeActivity
        val theater = home.supportFragmentManager.fragments.first { it is TheaterFragment } as TheaterFragment
        val pager = theater.requireView().findViewById<ViewPager>(R.id.vp_theater_pager)
        val pages = pager.adapter as FragmentPagerAdapter<*>
        // a finger on the search entry's rolling word opens search
        AppStart.tap(theater.requireView().findViewById(R.id.upview))
        // The tap is a finger touch through AppStart.tap, not a performClick call.
        assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        assertEquals(listOf("Recommend", "New", "Rank", "Categories", "Romance"),
            (0 until pages.count).map { pages.getPageTitle(it).toString() })
        // Each channel's page class, in the server's channel order.
        assertEquals(listOf(TheaterItemFragment::class.java, NewFilterFragment::class.java, RankFragment::class.java,
            FilterFragment::class.java, CustomFragment::class.java),
            (0 until pages.count).map { pages.getItem(it).javaClass })

        // the recommend channel: banner and topic modules first, then the recommend feed's dramas
        val list = pages.getItem(0).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as TheaterItemFragment.WrapTheaterAdapter).data as List<WrapRecommendBean>
        assertEquals(WrapRecommendBean.mode_type_banner, rows[0].type)
        // Only the one-third module rows are checked, in server order.
        assertEquals(listOf("Sweet romance", "Payback time"), rows.filter { it.type == WrapRecommendBean.mode_type_onethird }.map { it.channelBean!!.module_name })
        // a module's change and more buttons carry their words
        val module = rows.indexOfFirst { it.type == WrapRecommendBean.mode_type_onethird }
        assertTrue(AppStart.texts(list.findViewHolderForAdapterPosition(module)!!.itemView).containsAll(listOf("Shuffle", "More")))
        val vodRow = rows.indexOfFirst { it.type == WrapRecommendBean.mode_type_vods }
        // Above zero also rules out -1, meaning no feed drama row was found, and confirms the
        // banner comes before the feed.
        assertTrue(vodRow > 0)
        // Off-screen rows have no view holder, so the list scrolls to the row and settles before
        // asking for it.
        list.scrollToPosition(vodRow)
        AppStart.settle(home, 200)
        list.findViewHolderForAdapterPosition(vodRow)!!.itemView.performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(HomeVodCacheDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen gets the id of the drama that was tapped as vod_id.
        assertEquals(rows[vodRow].vodData!!.id, detail.getIntExtra("vod_id", 0))

        // a topic card lists its dramas, each poster with its name; a finger on one opens it
        val topic = rows.indexOfFirst { it.type == WrapRecommendBean.mode_type_topics }
        list.scrollToPosition(topic)
        AppStart.settle(home, 200)
        val card = list.findViewHolderForAdapterPosition(topic)!!.itemView
        val slot = card.findViewById<View>(R.id.layout01)
        // A topic card is shorter than the list, so one card never fills the whole page.
        assertTrue(card.height < list.height)
        // The first slot shows the name of the topic's first drama.
        assertTrue(AppStart.texts(slot).contains(rows[topic].topicData!!.vod_list[0].vod_name))
        AppStart.tap(slot)
        // The first slot opens the topic's first drama.
        assertEquals(rows[topic].topicData!!.vod_list[0].id, shadowOf(home).nextStartedActivity.getIntExtra("vod_id", 0))

        // a finger on the banner opens the watch screen for the banner's drama
        list.scrollToPosition(0)
        AppStart.settle(home, 200)
        val banner = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.xBanner)
        // The banner pages on its own, so the drama opened depends on the page showing at the time
        // of the tap.
        AppStart.tap(banner)
        val bannerDrama = shadowOf(home).nextStartedActivity.getIntExtra("vod_id", 0)
        // Any of the three banner dramas is accepted.
        assertTrue("$bannerDrama", bannerDrama in listOf(101, 102, 106))

        // with its first page in, the recommend feed takes a pull for more
        assertTrue(pages.getItem(0).requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoLoadMore())
        AppStart.settle(home, 1_000)

        // the rank channel: one tab per rank topic
        pager.currentItem = 2
        AppStart.settle(home, 2_000)
        val rankPages = pages.getItem(2).requireView().findViewById<ViewPager>(R.id.vp_home_pager).adapter as FragmentPagerAdapter<*>
        assertEquals(listOf("Most watched", "Newest", "Top rated"), (0 until rankPages.count).map { rankPages.getPageTitle(it).toString() })
        // the tabs share the strip (each as wide as its title), and the new and rank channels'
        // lists fill the page inside their refresh layouts
        assertEquals(3, pages.getItem(2).requireView().findViewById<RecyclerView>(R.id.rv_home_tab).childCount)
        for (channelList in listOf(pages.getItem(1).requireView(), rankPages.getItem(0).requireView()).map { it.findViewById<View>(R.id.recycler_view) }) {
            // The parent check shows the list sits directly inside the refresh layout, and the
            // height check shows that it got room.
            assertTrue(channelList.height > 0 && (channelList.parent as View).id == R.id.smart_refresh)
        }
        // the rank list shows its rows (it names no layout manager: the adapter's own lays them out)
        assertTrue(rankPages.getItem(0).requireView().findViewById<RecyclerView>(R.id.recycler_view).childCount > 0)

        // three tabs on, the first channel's page gave up its view; back there, its list shows its rows again
        pager.setCurrentItem(3, false)
        AppStart.settle(home, 1_000)
        pager.setCurrentItem(0, false)
        AppStart.settle(home, 2_000)
        val again = pages.getItem(0).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The rebuilt page binds the same number of rows as before, not an empty or doubled list.
        assertEquals(rows.size, again.adapter!!.itemCount)
        assertTrue(again.isAttachedToWindow)
    }

    /** The Categories page: each Region, Added and Sort choice sends the app's code, and the list follows it. */
    @Test
    fun eachCategoryFilterChoiceChangesTheList() {
        val home = AppStart.launch() as HomeActivity
        val theater = home.supportFragmentManager.fragments.first { it is TheaterFragment } as TheaterFragment
        val pager = theater.requireView().findViewById<ViewPager>(R.id.vp_theater_pager)
        pager.setCurrentItem(3, false)
        AppStart.settle(home, 2_000)
        val page = (pager.adapter as FragmentPagerAdapter<*>).getItem(3).requireView()
        // Reads the drama ids currently shown by the Categories list, in the order they are shown.
        fun shown() = (page.findViewById<RecyclerView>(R.id.recycler_view).adapter as ItemVodOneThirdAdapter).currentItems().map { it.id }
        // a tab tap as the row's adapter takes it
        fun tap(row: Int, position: Int): List<Int> {
            val tabs = page.findViewById<RecyclerView>(row)
            (tabs.adapter as TabAdapter).onItemClick(tabs, null, position)
            AppStart.settle(home, 2_000)
            return shown()
        }
        // Sort: first entry top rated, then newest (vod_time), then most watched (view_count)
        assertEquals(listOf(103, 106, 101, 104, 102, 105), shown())
        // Sort position 1 is newest.
        assertEquals(listOf(104, 101, 102, 105, 103, 106), tap(R.id.rv_sort_tab, 1))
        // Sort position 2 is most watched. This sort stays in force for the Region and Added
        // checks below.
        assertEquals(listOf(102, 106, 101, 104, 103, 105), tap(R.id.rv_sort_tab, 2))
        // Region: local 1 is the row's second region (Korea); Added: new_time 30 days
        assertEquals(listOf(104), tap(R.id.rv_local_tab, 2))
        // Region goes back to position 0 before the Added check, so the two filters are not
        // combined.
        tap(R.id.rv_local_tab, 0)
        // The dramas added within 30 days, still in most-watched order.
        assertEquals(listOf(102, 101, 104), tap(R.id.rv_newtime_tab, 3))
    }

    /** A second start shows the channel tabs and the recommend channel's modules kept from the first, with no server answering. */
    @Test
    fun aSecondStartShowsTheCachedTabsAndModules() {
        // The first launch fills the app's cache of channels and modules.
        AppStart.launch()
        // With the server stopped, anything the second launch shows can only come from that cache.
        server.stop()

        val home = AppStart.launch() as HomeActivity
        val theater = home.supportFragmentManager.fragments.first { it is TheaterFragment } as TheaterFragment
        val pages = theater.requireView().findViewById<ViewPager>(R.id.vp_theater_pager).adapter as FragmentPagerAdapter<*>
        assertEquals(listOf("Recommend", "New", "Rank", "Categories", "Romance"),
            (0 until pages.count).map { pages.getPageTitle(it).toString() })
        val list = pages.getItem(0).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as TheaterItemFragment.WrapTheaterAdapter).data as List<WrapRecommendBean>
        assertEquals(listOf("Sweet romance", "Payback time"), rows.filter { it.type == WrapRecommendBean.mode_type_onethird }.map { it.channelBean!!.module_name })
    }

    /**
     * A drama left midway is offered on the theater tab at the next start, in a strip at the
     * bottom: its close control hides it, its play button reopens the drama.
     */
    @Test
    fun aDramaLeftMidwayIsOfferedToContinueOnTheNextStart() {
        val first = AppStart.launch()
        // There is no history on a first start, so the strip is hidden.
        assertEquals(View.GONE, first.findViewById<View>(R.id.rl_history_history).visibility)
        // Opening drama 101 and then destroying its screen is what leaves the drama midway.
        val watch = AppStart.openDetail(first, 101)
        watch.pause().stop().destroy()

        // the next start, as the splash leaves for home (AppStart.launch would outwait the popup's 10 s)
        fun nextStart(): HomeActivity {
            // HomeActivity.start only records an intent. Building the activity from that caught
            // intent is what launches it.
            HomeActivity.start(first)
            return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
                .also { AppStart.settle(it, 2_000) }
        }
        var home = nextStart()
        var popup = home.findViewById<View>(R.id.rl_history_history)
        assertEquals(View.VISIBLE, popup.visibility)
        assertEquals("The Hidden Heiress", popup.findViewById<TextView>(R.id.tv_history_name).text.toString())
        // Episode 1 of 12, the episode where the drama was left.
        assertEquals("EP1 / EP12", popup.findViewById<TextView>(R.id.tv_history_set_num).text.toString())
        // a strip: poster, name, episode, Play and close all on the screen, the page above it
        assertTrue(popup.height < popup.rootView.height / 4)
        for (id in listOf(R.id.iv_history_cover, R.id.tv_history_name, R.id.tv_history_set_num, R.id.tv_history_play, R.id.iv_history_delete)) {
            val view = popup.findViewById<View>(id)
            // Each control has a width and ends inside the strip, so none is cut off at the right
            // edge.
            assertTrue(view.width > 0 && view.right <= popup.width)
        }
        AppStart.tap(popup.findViewById(R.id.iv_history_delete))
        // Close hides the strip for this start only, because the next start shows it again.
        assertEquals(View.GONE, popup.visibility)

        home = nextStart()
        popup = home.findViewById(R.id.rl_history_history)
        AppStart.tap(popup.findViewById(R.id.tv_history_play))
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(HomeVodCacheDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(101, detail.getIntExtra("vod_id", 0))
        // Play both opens the drama and hides the strip.
        assertEquals(View.GONE, popup.visibility)
    }
}
