/*
 * Follows a topic module's "more" button from the theater tab into the topic's full list and then
 * into load more. The test launches home and takes the recommend page from the theater pager. It
 * scrolls the module row into view and taps more. It then builds ContainerActivity from the intent
 * that was caught, because Robolectric records started intents without launching them. Each settle
 * call gives the backend's answers time to arrive before the adapter's data is read.
 */
package com.jalrilio.duanju.ui.fragment

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.hjq.base.FragmentPagerAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
 * A topic's "more" on the theater tab opens ContainerActivity with SingleRankFragment, which lists
 * the topic's dramas from /api/topic/vod_list and pages on with load more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class SingleRankFragmentTest {

    /**
     * A fresh backend for each test. tearDown stops it so no request reaches a server from another
     * test.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        // Notification permission is granted before home launches, so the app starts with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aTopicsMoreListsItsDramasAndLoadsMore() {
        val home = AppStart.launch() as HomeActivity
        val theater = home.supportFragmentManager.fragments.first { it is TheaterFragment } as TheaterFragment
        // The star projection is enough here, because only getItem is used to reach the page
        // fragments.
        val pages = theater.requireView().findViewById<ViewPager>(R.id.vp_theater_pager).adapter as FragmentPagerAdapter<*>
        // Page 0 is the recommend channel, whose list holds the banner and the topic modules.
        val list = pages.getItem(0).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // the "Sweet romance" module (topic 4: three dramas), below the banner
        list.scrollToPosition(1)
        AppStart.settle(home, 200)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.srl_more).performClick()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start and resume with the caught intent, which carries the fragment
        // and topic for the container.
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // The 1.5 s wait covers the vod_list request made by SingleRankFragment.
        AppStart.settle(container, 1_500)
        val rank = container.supportFragmentManager.fragments.first { it is SingleRankFragment } as SingleRankFragment
        val rankList = rank.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST")
        val adapter = rankList.adapter as AppAdapter<VodDataBean>
        // The topic's three dramas, in the order the server lists them.
        assertEquals(listOf(101, 103, 105), adapter.data.map { it.id })

        // load more: the topic has no second page, so the list stays and paging ends
        rank.onLoadMore(rank.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh))
        AppStart.settle(container, 2_000)
        // pageNum has moved on to 2 even though the second page came back empty, and the first
        // page's rows are kept, not cleared.
        assertEquals(2, rank.pageNum)
        assertEquals(listOf(101, 103, 105), adapter.data.map { it.id })
    }
}
