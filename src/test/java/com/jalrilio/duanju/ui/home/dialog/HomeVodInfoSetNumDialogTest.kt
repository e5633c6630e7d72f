/*
 * Opens the info screen from drama 101's watch screen, then its episode dialog, and checks which
 * picks that dialog accepts. As in the info screen test, the watch screen is stopped, the info
 * activity is built from the started intent, and the watch screen is restarted only after a valid
 * pick finishes the info screen. For a guest, position 4 (episode 5) lies past the first locked
 * episode and is refused with a toast. Position 2 (episode 3) closes the dialog and the info
 * screen and plays on the third page's player.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The info screen's episode dialog (its "episodes" row): a locked episode after a locked one is
 * refused, another is played back on the watch screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class HomeVodInfoSetNumDialogTest {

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
    fun aSkippedLockedEpisodeIsRefusedAndThePickedOnePlays() {
        val home = AppStart.launch()
        val controller = AppStart.openDetail(home, 101)
        val detail = controller.get()
        val pages = detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvTitle).performClick()
        // The watch screen is stopped while it is covered, so the restart below can resume it.
        controller.pause().stop()
        val info = Robolectric.buildActivity(HomeVodDetailInfoActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        AppStart.settle(info, 3_000)

        AppStart.tap(info.findViewById(R.id.rl_set_num))
        AppStart.settle(info, 200)
        // single() fails if the tap showed no episode dialog or more than one.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodInfoSetNumDialog>().single()
        val grid = dialog.findViewById<RecyclerView>(R.id.rv_list)!!
        assertEquals(12, grid.adapter!!.itemCount)
        // episodes 4 and after are locked for the guest: 5 can't be skipped to
        AppStart.tap(grid.findViewHolderForAdapterPosition(4)!!.itemView.findViewById(R.id.tv_set_num))
        AppStart.settle(info, 200)
        assertEquals(StringUtils.getString(R.string.text_home_detail_set_num_is_can_lock), AppStart.latestToast())
        // A refused pick keeps the dialog and the info screen open.
        assertTrue(dialog.isShowing)
        assertFalse(info.isFinishing)

        AppStart.tap(grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.tv_set_num))
        // A valid pick closes the dialog and finishes the info screen in the same tap.
        assertFalse(dialog.isShowing)
        assertTrue(info.isFinishing)
        controller.restart().resume()
        AppStart.settle(detail, 3_000)

        // Page index 2 holds episode 3, so its player must carry that episode's URL.
        val player = VideoPlayerManager.acquire(RuntimeEnvironment.getApplication()).playerAt(2)!!
        val url = Uri.decode(player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(url, url.endsWith(server.baseUrl() + "/media/101/3.mp4"))
        assertTrue(player.playWhenReady)
    }

}
