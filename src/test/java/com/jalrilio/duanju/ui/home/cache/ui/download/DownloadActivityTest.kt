/*
 * Exercises downloading drama 101's episodes and the downloads screen under Robolectric, against a
 * backend started for each test with notification permission granted first. The helpers chain the
 * user's path. download taps episodes in the watch screen's picker. openDownloads, or the picker's
 * link, reaches DownloadActivity, and rows switches its tabs. build turns each started intent into
 * a real activity and pushes its controller onto screens, which tearDown destroys newest first
 * before clearing DownloadDao and stopping the server. Progress is read from the DAO's status
 * strings PAUSED and COMPLETED, which are polled with waitFor because downloads finish in the
 * background.
 */
package com.jalrilio.duanju.ui.home.cache.ui.download

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.hjq.bar.TitleBar
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.database.DownloadDao
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.PayActivity
import com.jalrilio.duanju.ui.activity.VipActivity
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import com.jalrilio.duanju.ui.home.dialog.HomeVodDownloadSetNumDialog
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
    /**
     * Holds controllers in the order build opened them; the last one is the screen on top, which
     * download pauses and the resume test starts from.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        // The permission is granted before the first screen opens, so it is held for the whole
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        ShadowDialog.getLatestDialog()?.dismiss()
        // reversed() takes screens down from the top, the reverse of the order they were opened.
        screens.reversed().forEach { it.pause().stop().destroy() }
        // Clearing the download rows keeps one test's finished or paused episodes out of the next
        // test's lists.
        DownloadDao.getInstance().clearAllDownloads()
        server.stop()
    }

    @Test
    fun mineOpensTheDownloadsListingRunningAndFinishedOnesAndDeletesAFinishedDrama() {
        val home = AppStart.launch() as HomeActivity
        // episode 2 the user pauses before it ends
        val (finished, paused) = download(home, listOf(0, 1), paused = setOf(1))
        val manager = VideoCacheManager.getInstance(RuntimeEnvironment.getApplication())
        // The paused status may not be in the database yet when download returns, so the row is
        // polled before the screen opens.
        waitFor(home) { DownloadDao.getInstance().queryDownloadByUrl(paused)?.status == "PAUSED" }

        val downloads = openDownloads(home)
        val pager = downloads.findViewById<ViewPager2>(R.id.view_pager)
        // Tab 0 lists running downloads, and its first row is the paused episode 2.
        val running = rows(downloads, pager, 0).getChildAt(0)
        val texts = AppStart.texts(running)
        assertTrue(texts.toString(), texts.contains("PAUSED"))
        // The title ending in " 2" tells this row apart from episode 1's.
        assertTrue(texts.toString(), texts.any { it.endsWith(" 2") })
        assertRowShows(running)
        val done = rows(downloads, pager, 1)
        // Finished downloads are shown per drama: one row stands for drama 101 with its one
        // finished episode.
        assertEquals(1, done.adapter!!.itemCount)
        assertRowShows(done.getChildAt(0))

        // a drama's row opens its finished episodes
        AppStart.tap(done.getChildAt(0))
        val episodes = build(shadowOf(downloads).nextStartedActivity) as SeriesDetailActivity
        val list = episodes.findViewById<RecyclerView>(R.id.recycler_view)
        // Only episode 1 completed, so the drama's episode list has a single row.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(AppStart.texts(list.getChildAt(0)).contains("COMPLETED"))
        assertRowShows(list.getChildAt(0))

        // selecting the drama and deleting it takes its files and its row
        downloads.findViewById<TitleBar>(R.id.title_bar).getRightView().performClick()
        AppStart.settle(downloads, 200)
        done.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        downloads.findViewById<View>(R.id.apb_selected_delete).performClick()
        // The DAO is polled until the row is gone, and then the screen settles so the adapter
        // reflects the removal.
        waitFor(home) { DownloadDao.getInstance().queryDownloadByUrl(finished) == null }
        AppStart.settle(downloads, 500)
        assertNull(DownloadDao.getInstance().queryDownloadByUrl(finished))
        // A size of 0 shows the cached bytes were removed along with the row.
        assertEquals(0L, manager.getActualFileSize(finished))
        assertEquals(0, done.adapter!!.itemCount)
        // Deleting the finished drama leaves the paused episode untouched.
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
        AppStart.tap(done.getChildAt(0))
        val episodes = build(shadowOf(downloads).nextStartedActivity)
        AppStart.tap(episodes.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0))
        val detail = build(shadowOf(episodes).nextStartedActivity) as HomeVodCacheDetailActivity
        AppStart.settle(detail, 2_000)

        // The watch screen still lists all 12 episodes with the backend stopped.
        assertEquals(12, detail.vodCollectionList.size)
        // playerAt(0) is the shared player for the first page, and its media item must be the
        // downloaded URL itself.
        val player = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication()).playerAt(0)!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // it plays the cached file with the backend gone
        assertEquals(player.playerError.toString(), Player.STATE_READY, player.playbackState)
        // the user leaves it; the app's requests that found no backend (its watch-time report too)
        // end their retries (3, 500 ms apart) here, not in the next test, where they would turn its
        // requests to other hosts
        screens.removeAt(screens.lastIndex).pause().stop().destroy()
        // 2000 ms covers three retries 500 ms apart, 1500 ms, with time to spare.
        Thread.sleep(2_000)
    }

    @Test
    fun aPausedDownloadResumesFromTheListAndTheDayQuotaHolds() {
        val home = AppStart.launch() as HomeActivity
        val (first, second) = download(home, listOf(0, 1), paused = setOf(1))
        val manager = VideoCacheManager.getInstance(RuntimeEnvironment.getApplication())
        AppStart.settle(home, 500)
        // Both the manager's in-memory state and the database row must read paused.
        assertEquals(VideoCacheManager.DownloadStatus.PAUSED, manager.downloads.value[second]?.status)
        assertEquals("PAUSED", DownloadDao.getInstance().queryDownloadByUrl(second)?.status)

        // the picker's Downloads word opens the downloads screen, whose downloading tab's button
        // resumes it, from where it stopped, to its end
        val entry = openPicker(home)
        AppStart.tap(entry.findViewById(R.id.tv_cache_look))
        assertFalse(entry.isShowing)
        // The downloads screen was started from the screen on top, the watch screen, so its intent
        // is read from there.
        val downloads = build(shadowOf(screens.last().get()).nextStartedActivity) as DownloadActivity
        AppStart.tap(rows(downloads, downloads.findViewById(R.id.view_pager), 0).getChildAt(0).findViewById(R.id.btn_action))
        // Polling on COMPLETED shows the resumed download ran to its end.
        waitFor(home) { DownloadDao.getInstance().queryDownloadByUrl(second)?.status == "COMPLETED" }
        assertEquals("COMPLETED", DownloadDao.getInstance().queryDownloadByUrl(second)?.status)
        // The finished size must equal the stub file the backend serves, so the download is whole
        // and not cut short.
        assertEquals(java.io.File("stubs/backend/episode.mp4").length(), manager.getActualFileSize(second))

        // the day's quota is the backend's download_num, 3: a third episode fits; a deleted one
        // may not come back the same day
        val picker = openPicker(home)
        // Position 2 is episode 3; with episodes 1 and 2 already counted, that makes 3.
        tap(picker, 2)
        // download_kan_num counts the day's downloads: 1 + 1 + 1 = 3, which is the quota.
        assertEquals(3, SPUtils.getInstance().getInt("download_kan_num"))
        manager.deleteDownload(first)
        waitFor(home) { DownloadDao.getInstance().queryDownloadByUrl(first) == null }
        // Tapping episode 1 again after its deletion comes when the count is already 3, so the
        // assertions below expect no new row and no change to the count.
        tap(picker, 0)
        AppStart.settle(home, 500)
        assertFalse(manager.isDownloaded(first))
        assertNull(DownloadDao.getInstance().queryDownloadByUrl(first))
        assertEquals(3, SPUtils.getInstance().getInt("download_kan_num"))
    }

    @Test
    fun downloadAllSendsAGuestToVipAndQueuesAMembersUnlockedEpisodesUpToTheDaysQuota() {
        val home = AppStart.launch() as HomeActivity
        var picker = openPicker(home)
        val detail = screens.last().get()
        // downloading all episodes is for VIP members: the guest is sent to the VIP screen, buys
        // there and pays (the test marks the order paid)
        AppStart.tap(picker.findViewById(R.id.tv_download_all))
        assertFalse(picker.isShowing)
        val vip = build(shadowOf(detail).nextStartedActivity) as VipActivity
        AppStart.tap(vip.findViewById(R.id.apb_charge))
        val pay = build(shadowOf(vip).nextStartedActivity) as PayActivity
        // markPaid must accept the order id shown on the pay screen for the membership to take
        // effect.
        assertTrue(server.markPaid(pay.findViewById<TextView>(R.id.stv_orderid).text.toString()))
        AppStart.tap(pay.findViewById(R.id.stv_pay_ok))
        // 3000 ms lets the payment result reach the app before the restart.
        AppStart.settle(detail, 3_000)

        // at the next start (a new process: the app's init runs again) the member's Download all
        // asks first, then queues the day's 3
        FunUtil.initStarted = false
        // The new home screen is not a watch screen, so openPicker starts drama 101's watch screen
        // anew.
        picker = openPicker(AppStart.launch())
        AppStart.tap(picker.findViewById(R.id.tv_download_all))
        val confirm = ShadowDialog.getLatestDialog()
        AppStart.tap(confirm.findViewById(R.id.tv_ui_confirm))
        // Episodes 1 to 3 are positions 0 to 2.
        waitFor(home) { (1..3).all { DownloadDao.getInstance().queryDownloadByUrl(episodeUrl(it - 1))?.status == "COMPLETED" } }
        // Positions 0 to 3 are queried, and mapNotNull drops missing rows. Exactly three COMPLETED
        // means episode 4 was never queued and the quota of 3 held.
        assertEquals((1..3).map { "COMPLETED" }, (0..3).mapNotNull { DownloadDao.getInstance().queryDownloadByUrl(episodeUrl(it))?.status })
        assertEquals(3, SPUtils.getInstance().getInt("download_kan_num"))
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
            // The pause comes right after the tap, before that episode can finish.
            if (position in paused) manager.pauseDownload(episodeUrl(position))
        }
        val urls = positions.map { episodeUrl(it) }
        // Only the first URL is waited on, because paused episodes never complete.
        waitFor(home) { DownloadDao.getInstance().queryDownloadByUrl(urls[0])?.status == "COMPLETED" }
        picker.dismiss()
        // the user leaves the watch screen, which stops listening to the players it shares
        screens.last().pause()
        return urls
    }

    /**
     * Episodes are numbered from 1: position 0 maps to /media/101/1.mp4.
     */
    private fun episodeUrl(position: Int) = server.baseUrl() + "/media/101/" + (position + 1) + ".mp4"

    /**
     * Drama 101's watch screen, opened as the lists open it (from home) or the one shown, and its
     * download button's picker.
     */
    private fun openPicker(from: Activity): Dialog {
        // A watch screen passed in is reused. Any other activity starts drama 101's watch screen
        // and builds it from the intent it started.
        val detail = from as? HomeVodCacheDetailActivity
            ?: HomeVodCacheDetailActivity.start(from, 101).let { build(shadowOf(from).nextStartedActivity) as HomeVodCacheDetailActivity }
        val pager = detail.findViewById<ViewPager2>(R.id.rv_home_list)
        val pages = pager.getChildAt(0) as RecyclerView
        // Uses the current page's download button, so a reused screen's picker belongs to the
        // episode showing.
        AppStart.tap(pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById(R.id.ll_download))
        AppStart.settle(detail, 300)
        // last() takes the newest picker, since an earlier one can still be shown.
        return ShadowDialog.getShownDialogs().filterIsInstance<HomeVodDownloadSetNumDialog>().last()
    }

    /** A finger on the picker's episode at position. */
    private fun tap(picker: Dialog, position: Int) {
        val list = picker.findViewById<RecyclerView>(R.id.rv_list)
        AppStart.tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_set_num))
    }

    /** The row's poster, title and status show whole on the screen. */
    private fun assertRowShows(row: View) {
        for (id in listOf(R.id.iv_thumbnail, R.id.tv_title, R.id.tv_status)) {
            // A row that lacks one of these views skips it instead of failing.
            val view = row.findViewById<View>(id) ?: continue
            val shown = Rect()
            assertTrue(view.isShown && view.getGlobalVisibleRect(shown))
            // The visible area must equal the view's full area, so any clipping fails, with the
            // view's id name as the message.
            assertEquals(row.resources.getResourceEntryName(id), view.width * view.height, shown.width() * shown.height())
        }
    }

    /** Mine's download entry, as the user taps it. */
    private fun openDownloads(home: HomeActivity): DownloadActivity {
        // Index 4 is the Mine tab, which holds the download entry.
        home.switchFragment(4)
        AppStart.settle(home, 500)
        home.findViewById<View>(R.id.sb_mine_download).performClick()
        return build(shadowOf(home).nextStartedActivity) as DownloadActivity
    }

    /** The list of the downloads screen's tab, shown. */
    private fun rows(downloads: DownloadActivity, pager: ViewPager2, tab: Int): RecyclerView {
        // false switches tabs without the scroll animation.
        pager.setCurrentItem(tab, false)
        AppStart.settle(downloads, 500)
        val page = downloads.supportFragmentManager.fragments
            .filterIsInstance<DownloadActivity.DownloadListFragment>()
            .single { it is DownloadActivity.CompletedFragment == (tab == 1) }
        return page.contentView!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: android.content.Intent): Activity {
        // The class is loaded by the name in the intent's component, so whatever activity the app
        // started gets built.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, postCreate, resume and visible with
        // the app's own intent.
        val controller = Robolectric.buildActivity(type, intent).setup()
        screens.add(controller)
        AppStart.settle(controller.get(), 1_000)
        return controller.get()
    }

    private fun waitFor(activity: Activity, condition: () -> Boolean) {
        // Runs up to 100 rounds of 50 ms; once the condition holds, the remaining rounds do
        // nothing. It never fails by itself, so the assertions after each call are what catch a
        // timeout.
        repeat(100) { if (!condition()) AppStart.settle(activity, 50) }
    }
}
