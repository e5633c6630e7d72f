/*
 * Tests HomeActivity's collection tab against a backend started for each test. Dramas collected
 * through the backend's API appear in the tab, selection mode removes the chosen one on the
 * server, and a pull gesture reloads the list. setUp resets the static flags FunUtil.initStarted
 * and CollectionFragment.selectable, which live on their classes and would otherwise carry the
 * previous test's state. The helpers talk to the backend directly: collect adds a drama and
 * collectedOnServer reads back the ids the server holds, while ids reads the ids from the list's
 * adapter.
 */
package com.jalrilio.duanju.ui.fragment

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.jalrilio.duanju.app.AppApplication

/**
 * The collection tab: the user's collected dramas come from /api/user_vod/get_list, and
 * select-and-remove takes them off the server's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class CollectionFragmentTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        // init runs once per process in the app; each test's process starts it afresh
        FunUtil.initStarted = false
        CollectionFragment.selectable = false
        // the user has answered the notification question before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun collectionTabListsTheServersCollectionAndRemovesTheSelected() {
        val home = AppStart.launch() as HomeActivity
        AppStart.settle(home, 1_000)
        // the user collected two dramas (the detail screen's collect button sends this)
        collect(101)
        collect(103)

        // switchFragment(3) brings up the tab that holds vp_collection_pager, which is found
        // below.
        home.switchFragment(3)
        AppStart.settle(home, 2_000)
        val list = home.findViewById<View>(R.id.vp_collection_pager)
            .findViewById<RecyclerView>(R.id.recycler_view)
        // Newest first: 103 was collected after 101.
        assertEquals(listOf(103, 101), ids(list))

        // long press → selection mode; tap the first; delete
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        AppStart.settle(home, 200)
        // In selection mode a tap selects the row instead of opening the drama.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.findViewById<View>(R.id.apb_selected_delete).performClick()
        AppStart.settle(home, 2_000)

        assertEquals(listOf(101), ids(list))
        // The server's ids, formatted as a Kotlin list string, must now be only [101].
        assertEquals("[101]", collectedOnServer())

        // a drama collected elsewhere shows after a pull down on the list itself
        collect(105)
        pullDown(list)
        AppStart.settle(home, 3_000)
        // 105 comes first again as the newest, which shows that the list was reloaded from the
        // server.
        assertEquals(listOf(105, 101), ids(list))
    }

    /** Drags a finger down from the list's top, as a pull to refresh (the touch enters through the list's parent). */
    private fun pullDown(list: View) {
        // The finger moves from y = top + 10 to top + 10 + 15 * 20 = top + 310 in 16 ms steps: a
        // drag of 300 px over 240 ms.
        val x = list.left + list.width / 2f
        val top = list.top + 10f
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) =
            (list.parent as View).dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16L, action, x, top + step * 20f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..15) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 15)
    }

    private fun ids(list: RecyclerView): List<Int> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as com.jalrilio.duanju.app.AppAdapter<VodDataBean>
        return adapter.data.map { it.id }
    }

    private fun collect(vodId: Int) {
        AppStart.post(server, "/api/user_vod/add", "vod_id=$vodId")
    }

    private fun collectedOnServer(): String {
        val answer = AppStart.post(server, "/api/user_vod/get_list", "pn=1")
        // Takes every "vod_id":digits match in the raw JSON in order of appearance; with no
        // matches the result is "[]".
        return Regex("\"vod_id\":(\\d+)").findAll(answer).map { it.groupValues[1].toInt() }.toList().toString()
    }

}
