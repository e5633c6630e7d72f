/*
 * Checks that watching dramas from the collection tab leaves look_history rows and that the
 * history page reopens one. Drama 102 and then 101 are added to the collection; watch() opens each
 * from its list row, lets it play and ends the screen, 102 first and moved on to its second
 * episode, then 101. LookHistoryDao and the history page's adapter must both list 101 before 102,
 * and a tap on the 102 row must start the detail screen for 102 at pager item 1. tearDown drops
 * two static singletons through reflection and stops the server, ending the test's app state.
 */
package com.jalrilio.duanju.ui.home.cache.ui.detail

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.ItemVodOneHistoryAdapter
import com.jalrilio.duanju.ui.fragment.CollectionFragment
import com.jalrilio.duanju.ui.fragment.HistoryItemFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Watch history: a drama opened from the collection tab and watched leaves a look_history row;
 * the rows come newest first, and Mine's watch entry brings the user to that tab's history page,
 * whose rows reopen a drama at the episode watched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class WatchHistoryTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        // init runs once per process in the app; each test's process starts it afresh
        FunUtil.initStarted = false
        // Reset so the collection list starts out of its selection mode and rows open dramas on a
        // tap.
        CollectionFragment.selectable = false
        // Grants the runtime POST_NOTIFICATIONS permission on the shadow application so checks for
        // it pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // the app's process ends here: the detail screen's download manager and the database go with it
        com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        com.jalrilio.duanju.database.DBHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Stopped after the singletons are dropped.
        server.stop()
    }

    @Test
    fun watchingFromTheCollectionTabWritesHistoryNewestFirst() {
        val home = AppStart.launch() as HomeActivity
        AppStart.settle(home, 1_000)
        AppStart.post(server, "/api/user_vod/add", "vod_id=102")
        // Added after 102; the watch calls below treat 101 as row 0 and 102 as row 1.
        AppStart.post(server, "/api/user_vod/add", "vod_id=101")
        home.switchFragment(3)
        AppStart.settle(home, 2_000)
        val list = home.findViewById<View>(R.id.vp_collection_pager)
            .findViewById<RecyclerView>(R.id.recycler_view)

        // episode = 1 pages to item 1, the second episode, so 102's history row records that page.
        watch(home, list, 1, episode = 1) // 102, on to its second episode
        watch(home, list, 0) // 101

        // 101 was watched last and comes first.
        assertEquals(listOf(101, 102), LookHistoryDao.getInstance().queryHistory().map { it.id })

        // Mine's watch entry opens the collection tab at its history page, which lists them
        home.switchFragment(4)
        AppStart.settle(home, 500)
        home.findViewById<View>(R.id.sb_mine_watch).performClick()
        AppStart.settle(home, 500)
        assertEquals(3, home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home_pager).currentItem)
        val pages = home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_collection_pager)
        // Page 1 of the collection tab's pager is its history page.
        assertEquals(1, pages.currentItem)
        // Fragments are found by type; first throws if none is present.
        val history = home.supportFragmentManager.fragments.first { it is CollectionFragment }.childFragmentManager
            .fragments.first { it is HistoryItemFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Laid out at a phone's size so the history rows are bound.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        history.layout(0, 0, 1080, 1920)
        // The adapter keeps the DAO's newest-first order.
        assertEquals(listOf(101, 102), (history.adapter as ItemVodOneHistoryAdapter).data.map { it.id })
        // The top row's title belongs to drama 101.
        assertEquals("The Hidden Heiress", history.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())

        // a row reopens its drama at the episode watched
        history.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(HomeVodCacheDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        AppStart.settle(detail.get(), 3_000)
        assertEquals(102, detail.get().intent.getIntExtra("vod_id", 0))
        // Item 1, the episode recorded in 102's history row, is where the reopened screen starts.
        assertEquals(1, detail.get().findViewById<ViewPager2>(R.id.rv_home_list).currentItem)
    }

    /** Taps the collection row, lets the detail screen play (from its first episode on to [episode]), and leaves it. */
    private fun watch(home: HomeActivity, list: RecyclerView, position: Int, episode: Int = 0) {
        // the list's rows are laid out as on a phone's screen
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The row's click only records an intent on the home screen's shadow.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // nextStartedActivity takes that intent off the queue, so each watch reads its own.
        val intent: Intent = shadowOf(home).nextStartedActivity
        val detail = Robolectric.buildActivity(HomeVodCacheDetailActivity::class.java, intent).setup()
        AppStart.settle(detail.get(), 2_000)
        // episode 0 stays on the first episode; any other value pages to that item and waits 2 000
        // ms more.
        if (episode > 0) {
            detail.get().findViewById<ViewPager2>(R.id.rv_home_list).setCurrentItem(episode, false)
            AppStart.settle(detail.get(), 2_000)
        }
        // The screen is ended before the next watch, so each watch leaves its own row.
        detail.pause().stop().destroy()
        // A real 5 ms pause on the test thread, outside the settled clock, so consecutive watches
        // are apart in wall-clock time.
        Thread.sleep(5)
    }

}
