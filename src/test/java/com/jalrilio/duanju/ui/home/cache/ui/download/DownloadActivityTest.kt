package com.jalrilio.duanju.ui.home.cache.ui.download

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.hjq.bar.TitleBar
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.database.DownloadDao
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.VipActivity
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.duanju.ui.home.cache.ui.adapter.SinglePlayerCacheDetailAdapter
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The downloads screen, opened from Mine: what is downloading and what is done, one drama's
 * episodes, deleting; and a downloaded episode played with no network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class DownloadActivityTest {

    private lateinit var server: BackendServer
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        ShadowDialog.getLatestDialog()?.dismiss()
        screens.reversed().forEach { it.pause().stop().destroy() }
        DownloadDao.getInstance().clearAllDownloads()
        server.stop()
    }

    @Test
    fun mineOpensTheDownloadsListingRunningAndFinishedOnesAndDeletesAFinishedDrama() {
        val home = AppStart.launch() as HomeActivity
        // episode 2 the user pauses before it ends
        val (finished, paused) = download(home, listOf(0, 1), paused = setOf(1))
        val manager = VideoCacheManager.getInstance(RuntimeEnvironment.getApplication())
        waitFor(home) { DownloadDao.getInstance().queryDownloadByUrl(paused)?.status == "PAUSED" }

        val downloads = openDownloads(home)
        val pager = downloads.findViewById<ViewPager2>(R.id.view_pager)
        val running = AppStart.texts(rows(downloads, pager, 0).getChildAt(0))
        assertTrue(running.toString(), running.contains("PAUSED"))
        assertTrue(running.toString(), running.any { it.endsWith(" 2") })
        val done = rows(downloads, pager, 1)
        assertEquals(1, done.adapter!!.itemCount)

        // a drama's row opens its finished episodes
        done.getChildAt(0).performClick()
        val episodes = build(shadowOf(downloads).nextStartedActivity) as SeriesDetailActivity
        val list = episodes.findViewById<RecyclerView>(R.id.recycler_view)
        layOut(list)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(AppStart.texts(list.getChildAt(0)).contains("COMPLETED"))

        // selecting the drama and deleting it takes its files and its row
        downloads.findViewById<TitleBar>(R.id.title_bar).dangerous().performClick()
        layOut(done)
        done.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        downloads.findViewById<View>(R.id.apb_selected_delete).performClick()
        waitFor(home) { DownloadDao.getInstance().queryDownloadByUrl(finished) == null }
        AppStart.settle(downloads, 500)
        assertNull(DownloadDao.getInstance().queryDownloadByUrl(finished))
        assertEquals(0L, manager.getActualFileSize(finished))
        assertEquals(0, done.adapter!!.itemCount)
        assertEquals("PAUSED", DownloadDao.getInstance().queryDownloadByUrl(paused)?.status)
    }

    @Test
    fun aDownloadedEpisodePlaysFromTheDownloadCacheWithNoNetwork() {
        val home = AppStart.launch() as HomeActivity
        val (url) = download(home, listOf(0))
        // the network goes: the backend no longer answers
        server.stop()

        val downloads = openDownloads(home)
        val done = rows(downloads, downloads.findViewById(R.id.view_pager), 1)
        done.getChildAt(0).performClick()
        val episodes = build(shadowOf(downloads).nextStartedActivity)
        val list = episodes.findViewById<RecyclerView>(R.id.recycler_view)
        layOut(list)
        list.getChildAt(0).performClick()
        val detail = build(shadowOf(episodes).nextStartedActivity) as HomeVodCacheDetailActivity
        AppStart.settle(detail, 2_000)

        assertEquals(12, detail.vodCollectionList.size)
        val player = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication()).playerAt(0)!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // it plays the cached file with the backend gone
        assertEquals(player.playerError.toString(), Player.STATE_READY, player.playbackState)
        // the user leaves it; the app's requests that found no backend (its watch-time report too)
        // end their retries (3, 500 ms apart) here, not in the next test, where they would turn its
        // requests to other hosts
        screens.removeAt(screens.lastIndex).pause().stop().destroy()
        Thread.sleep(2_000)
    }

    @Test
    fun aPausedDownloadResumesFromTheListTheDayQuotaHoldsAndDownloadingAllSendsAGuestToVip() {
        val home = AppStart.launch() as HomeActivity
        val (first, second) = download(home, listOf(0, 1), paused = setOf(1))
        val manager = VideoCacheManager.getInstance(RuntimeEnvironment.getApplication())
        AppStart.settle(home, 500)
        assertEquals(VideoCacheManager.DownloadStatus.PAUSED, manager.downloads.value[second]?.status)
        assertEquals("PAUSED", DownloadDao.getInstance().queryDownloadByUrl(second)?.status)

        // the downloading tab's button resumes it, from where it stopped, to its end
        val downloads = openDownloads(home)
        rows(downloads, downloads.findViewById(R.id.view_pager), 0).getChildAt(0)
            .findViewById<View>(R.id.btn_action).performClick()
        waitFor(home) { DownloadDao.getInstance().queryDownloadByUrl(second)?.status == "COMPLETED" }
        assertEquals("COMPLETED", DownloadDao.getInstance().queryDownloadByUrl(second)?.status)
        assertEquals(java.io.File("stubs/backend/episode.mp4").length(), manager.getActualFileSize(second))

        // the day's quota is the backend's download_num, 3: a third episode fits; a deleted one
        // may not come back the same day
        val picker = openPicker(home)
        tap(picker, 2)
        assertEquals(3, SPUtils.getInstance().getInt("download_kan_num"))
        manager.deleteDownload(first)
        waitFor(home) { DownloadDao.getInstance().queryDownloadByUrl(first) == null }
        tap(picker, 0)
        AppStart.settle(home, 500)
        assertFalse(manager.isDownloaded(first))
        assertNull(DownloadDao.getInstance().queryDownloadByUrl(first))
        assertEquals(3, SPUtils.getInstance().getInt("download_kan_num"))

        // downloading all episodes is for VIP users: the guest is sent to the VIP screen
        picker.findViewById<View>(R.id.ll_download_all).performClick()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), VipActivity::class.java.name in started)
        assertFalse(picker.isShowing)
    }

    /**
     * Downloads drama 101's episodes at these positions as the user does: its detail screen's
     * download button, then each episode in the picker; the user pauses those in paused at once.
     * Answers their URLs once the first has ended.
     */
    private fun download(home: Activity, positions: List<Int>, paused: Set<Int> = emptySet()): List<String> {
        val picker = openPicker(home)
        val manager = VideoCacheManager.getInstance(RuntimeEnvironment.getApplication())
        for (position in positions) {
            tap(picker, position)
            if (position in paused) manager.pauseDownload(episodeUrl(position))
        }
        val urls = positions.map { episodeUrl(it) }
        waitFor(home) { DownloadDao.getInstance().queryDownloadByUrl(urls[0])?.status == "COMPLETED" }
        picker.dismiss()
        // the user leaves the watch screen, which stops listening to the players it shares
        screens.last().pause()
        return urls
    }

    private fun episodeUrl(position: Int) = server.baseUrl() + "/media/101/" + (position + 1) + ".mp4"

    /** Drama 101's detail screen, opened as the lists open it, and its download button's picker. */
    private fun openPicker(home: Activity): Dialog {
        HomeVodCacheDetailActivity.start(home, 101)
        val detail = build(shadowOf(home).nextStartedActivity) as HomeVodCacheDetailActivity
        val pages = detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView
        (pages.findViewHolderForAdapterPosition(0) as SinglePlayerCacheDetailAdapter.VideoViewHolder).onDownloadClick()
        AppStart.settle(detail, 300)
        return ShadowDialog.getLatestDialog()
    }

    /** Taps the picker's episode at position. */
    private fun tap(picker: Dialog, position: Int) {
        val list = picker.findViewById<RecyclerView>(R.id.rv_list)
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_set_num).performClick()
    }

    /** Mine's download entry, as the user taps it. */
    private fun openDownloads(home: HomeActivity): DownloadActivity {
        home.switchFragment(4)
        AppStart.settle(home, 500)
        home.findViewById<View>(R.id.sb_mine_download).performClick()
        return build(shadowOf(home).nextStartedActivity) as DownloadActivity
    }

    /** The list of the downloads screen's tab, shown and laid out. */
    private fun rows(downloads: DownloadActivity, pager: ViewPager2, tab: Int): RecyclerView {
        pager.setCurrentItem(tab, false)
        AppStart.settle(downloads, 500)
        val page = downloads.supportFragmentManager.fragments
            .filterIsInstance<DownloadActivity.DownloadListFragment>()
            .single { it is DownloadActivity.CompletedFragment == (tab == 1) }
        return page.contentView!!.also { layOut(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        screens.add(controller)
        AppStart.settle(controller.get(), 1_000)
        return controller.get()
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun waitFor(activity: Activity, condition: () -> Boolean) {
        repeat(100) { if (!condition()) AppStart.settle(activity, 50) }
    }
}
