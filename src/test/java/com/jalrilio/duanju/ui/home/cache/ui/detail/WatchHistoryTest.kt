package com.jalrilio.duanju.ui.home.cache.ui.detail

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.fragment.CollectionFragment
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
 * the rows come newest first, and Mine's watch entry brings the user to that tab.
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
        CollectionFragment.selectable = false
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // the app's process ends here: the detail screen's download manager and the database go with it
        com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        com.jalrilio.duanju.database.DBHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        server.stop()
    }

    @Test
    fun watchingFromTheCollectionTabWritesHistoryNewestFirst() {
        val home = AppStart.launch() as HomeActivity
        AppStart.settle(home, 1_000)
        AppStart.post(server, "/api/user_vod/add", "vod_id=102")
        AppStart.post(server, "/api/user_vod/add", "vod_id=101")
        home.switchFragment(3)
        AppStart.settle(home, 2_000)
        val list = home.findViewById<View>(R.id.vp_collection_pager)
            .findViewById<RecyclerView>(R.id.recycler_view)

        watch(home, list, 1) // 102
        watch(home, list, 0) // 101

        assertEquals(listOf(101, 102), LookHistoryDao.getInstance().queryHistory().map { it.id })

        // Mine's watch entry opens the collection-and-history tab
        home.switchFragment(4)
        AppStart.settle(home, 500)
        home.findViewById<View>(R.id.sb_mine_watch).performClick()
        AppStart.settle(home, 500)
        assertEquals(3, home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home_pager).currentItem)
    }

    /** Taps the collection row, lets the detail screen play, and leaves it. */
    private fun watch(home: HomeActivity, list: RecyclerView, position: Int) {
        // the list's rows are laid out as on a phone's screen
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent: Intent = shadowOf(home).nextStartedActivity
        val detail = Robolectric.buildActivity(HomeVodCacheDetailActivity::class.java, intent).setup()
        AppStart.settle(detail.get(), 2_000)
        detail.pause().stop().destroy()
        Thread.sleep(5)
    }

}
