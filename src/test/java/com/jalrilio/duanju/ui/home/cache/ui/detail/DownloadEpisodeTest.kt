/*
 * Drives the download path end to end under Robolectric against a backend started fresh for each
 * test. The test puts drama 101 in the user's collection over the API, opens it from the
 * collection tab's first row the way the list's click does, taps the page's download control and
 * then the first episode in the newest dialog. It then polls VideoCacheManager's downloads map,
 * keyed by media URL, until that episode reaches COMPLETED. setUp and tearDown bracket each test
 * as one app process: static flags are reset before it, and afterwards the screen, two reflected
 * singletons, the stored downloads and the server are cleared in a fixed order.
 */
package com.jalrilio.duanju.ui.home.cache.ui.detail

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.database.DBHelper
import com.jalrilio.duanju.database.DownloadDao
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.fragment.CollectionFragment
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * Download episodes: the detail screen's download button opens the episode picker; a tap on an
 * episode fetches its media from the backend's URL into the download cache and ends COMPLETED.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class DownloadEpisodeTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        // Both static flags live on in the JVM between tests, so they are put back to their
        // starting values before the home screen is launched.
        FunUtil.initStarted = false
        CollectionFragment.selectable = false
        // Grants the runtime POST_NOTIFICATIONS permission on the shadow application, so any check
        // for it during the test passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Nullable so tearDown can skip closing the screen when a test fails before the detail
     * activity was built.
     */
    private var detailScreen: ActivityController<HomeVodCacheDetailActivity>? = null

    @After
    fun tearDown() {
        // the app's process ends here: its screens close and its download manager goes with it
        ShadowDialog.getLatestDialog()?.dismiss()
        detailScreen?.pause()?.stop()?.destroy()
        // The manager's static instance field is set to null through reflection, so the next
        // test's getInstance does not find this test's manager and its downloads map.
        VideoCacheManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Stored download rows are removed before DBHelper's instance is dropped on the next line.
        DownloadDao.getInstance().clearAllDownloads()
        DBHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Stopped last, after the screen that talks to it has been destroyed.
        server.stop()
    }

    @Test
    fun pickingAnEpisodeDownloadsItsMediaToDisk() {
        val home = AppStart.launch() as HomeActivity
        AppStart.settle(home, 1_000)
        // Drama 101 is the only one added, so it is the row at position 0 once the collection tab
        // (index 3) loads.
        AppStart.post(server, "/api/user_vod/add", "vod_id=101")
        home.switchFragment(3)
        AppStart.settle(home, 2_000)
        val list = home.findViewById<View>(R.id.vp_collection_pager)
            .findViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView that was never laid out binds no view holders; measuring and laying it
        // out at exactly 1080x1920 binds the first rows, so findViewHolderForAdapterPosition(0) is
        // not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click only records the intent on the home screen's shadow; the detail activity is
        // built from that intent and taken through setup by hand.
        detailScreen = Robolectric.buildActivity(HomeVodCacheDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val detail = detailScreen!!.get()
        AppStart.settle(detail, 2_000)

        // the page's download button opens the picker; the user taps episode 1
        val pages = detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView
        // ViewPager2's first child is its inner RecyclerView, and position 0 there is the first
        // episode's page.
        AppStart.tap(pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ll_download))
        AppStart.settle(detail, 300)
        // getLatestDialog returns the most recently created dialog, here the picker opened by the
        // download tap.
        val picker = ShadowDialog.getLatestDialog()
        val episodes = picker.findViewById<RecyclerView>(R.id.rv_list)
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        episodes.layout(0, 0, 1080, 1920)
        // The picker's list is laid out like the collection list so row 0 is bound; row 0 is
        // episode 1, whose URL ends in /media/101/1.mp4.
        episodes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_set_num).performClick()

        val url = server.baseUrl() + "/media/101/1.mp4"
        val manager = VideoCacheManager.getInstance(RuntimeEnvironment.getApplication())
        // Polls at most 100 rounds of 50 ms, so the download has up to 5 000 ms to finish; once
        // the status is COMPLETED the remaining rounds skip settling and cost nothing.
        repeat(100) {
            if (manager.downloads.value[url]?.status != VideoCacheManager.DownloadStatus.COMPLETED) AppStart.settle(detail, 50)
        }
        // Checked after the loop, so a download that never finishes fails here with its last
        // status, which is null if the URL never entered the map.
        assertEquals(VideoCacheManager.DownloadStatus.COMPLETED, manager.downloads.value[url]?.status)
        // The cached size must equal the length of the served file, read by a path relative to the
        // test's working directory.
        assertEquals(java.io.File("stubs/backend/episode.mp4").length(), manager.getActualFileSize(url))
        // its download_status row ends so too, once the manager's writes are done
        AppStart.settle(detail, 500)
        // The stored status is compared as its name string, read by the same URL that keys the
        // manager's map.
        assertEquals("COMPLETED", DownloadDao.getInstance().queryDownloadByUrl(url)?.status)
        // the episode counts against the day's quota
        assertEquals(1, SPUtils.getInstance().getInt("download_kan_num", 0))
    }

}
