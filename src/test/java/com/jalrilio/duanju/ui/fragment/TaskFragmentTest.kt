/*
 * Drives the task tab of HomeActivity against the local backend. openTasks sets up a guest through
 * a WalletActivity start, builds HomeActivity, switches to tab 2 and waits after each step. It
 * keeps the activity controller in `home` so a test can pause and resume the activity later. row()
 * forces a tall layout so every task row exists as a child before it looks one up by title. The
 * tests cover checking in, an ad that does not fill, reloading a stale list and the rules dialog.
 */
package com.jalrilio.duanju.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseDialog
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.other.SPKey
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.start.Guest
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.WalletActivity
import com.jalrilio.duanju.ui.dialog.RulesNoticeDg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Tasks: HomeActivity's task tab lists the backend's check-in days and tasks; checking in finishes
 * the day's task on the backend and shows the coins it gave; the rules open in RulesNoticeDg.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class TaskFragmentTest {

    /**
     * Started before each test and stopped after it.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Set only by openTasks, so a test must call openTasks before it touches `home`.
     */
    private lateinit var home: ActivityController<HomeActivity>

    /** HomeActivity on its task tab; answers the tab's view. */
    private fun openTasks(): View {
        val app = RuntimeEnvironment.getApplication()
        // A guest session is set up through a WalletActivity start before home is built.
        Guest.signIn(Guest.open(Intent(app, WalletActivity::class.java)))
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        // Waits for home's startup requests to answer before the tab switch.
        Guest.settle(2_000)
        // Index 2 is the task tab.
        home.get().switchFragment(2)
        Guest.settle(2_000)
        // single() fails if there is no TaskFragment or more than one.
        return home.get().supportFragmentManager.fragments.single { it is TaskFragment }.requireView()
    }

    /** The task row whose title starts with [title]. */
    private fun row(tab: View, title: String): View {
        val tasks = tab.findViewById<RecyclerView>(R.id.recycler_task)
        // room for every row
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        tasks.layout(0, 0, 1000, 3000)
        return (0 until tasks.childCount).map { tasks.getChildAt(it) }
            .singleOrNull { it.findViewById<TextView>(R.id.tv_title).text.startsWith(title) }
            ?: error("no task row $title in ${AppStart.texts(tasks)} (${tasks.adapter?.itemCount} rows)")
    }

    @Test
    fun checkingInFinishesTheDayOnTheBackendAndShowsItsCoins() {
        val tab = openTasks()
        // Loading the list stamps today's date under date_task_refresh. The stale-day test depends
        // on this stamp.
        assertEquals(SPKey.today(), SPUtils.getInstance().getString("date_task_refresh"))
        val days = AppStart.texts(tab.findViewById(R.id.recycler_view))
        // +10 and +50 are among the coin labels shown on the check-in days.
        assertTrue(days.toString(), days.contains("+10") && days.contains("+50"))
        val tasks = AppStart.texts(tab.findViewById(R.id.recycler_task))
        assertTrue(tasks.toString(), tasks.isNotEmpty())
        // every task row at its full height in the list, the page scrolling to the last
        val list = tab.findViewById<RecyclerView>(R.id.recycler_task)
        // One child per item means no row is left for scrolling inside the list. The last child's
        // bottom equal to the list's height means the list is exactly as tall as its rows.
        assertEquals(list.adapter!!.itemCount, list.childCount)
        assertEquals(list.height, list.getChildAt(list.childCount - 1).bottom)

        val checkin = tab.findViewById<TextView>(R.id.apb_checkin)
        assertTrue(checkin.isEnabled)
        checkin.performClick()
        Guest.settle(2_000)

        // Once the check-in has gone through, the button is disabled so the day cannot be claimed
        // twice.
        assertFalse(checkin.isEnabled)
        assertEquals(tab.context.getString(R.string.task_checkined), checkin.text.toString())
        // 10 coins, matching the +10 day, shows in the balance and is recorded by AppApplication.
        assertEquals("10", tab.findViewById<TextView>(R.id.tv_coin).text.toString())
        assertEquals(10, AppApplication.getGiveCoin())
    }

    @Test
    fun anAdThatDoesNotFillLeavesTheAdTaskUndone() {
        val tab = openTasks()
        val ad = row(tab, "Watch an ad")
        val title = ad.findViewById<TextView>(R.id.tv_title).text.toString()
        // The progress suffix counts finished views out of five. It starts at zero.
        assertTrue(title, title.endsWith("(0/5)"))

        ad.findViewById<View>(R.id.btn_task).performClick()
        Guest.settle(3_000)

        // the ad stand-in answered no fill: the wait ends and nothing was finished
        assertEquals(null, Guest.dialog(BaseDialog::class.java))
        // The same title means the progress count did not move.
        assertEquals(title, row(tab, "Watch an ad").findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("0", tab.findViewById<TextView>(R.id.tv_coin).text.toString())
    }

    @Test
    fun aListFromAnEarlierDayIsLoadedAgainOnReturn() {
        openTasks()
        // An old date makes the stored list look like one from an earlier day. pause().resume()
        // then acts as the return to the screen.
        SPUtils.getInstance().put("date_task_refresh", "2000-01-01")
        home.pause().resume()
        Guest.settle(1_000)
        // Today's date stored again shows that the list was requested once more.
        assertEquals(SPKey.today(), SPUtils.getInstance().getString("date_task_refresh"))
    }

    @Test
    fun theRulesOpenInTheirDialog() {
        val tab = openTasks()
        tab.findViewById<TextView>(R.id.stv_rules).performClick()
        Guest.settle(1_000)
        // the seed's question_list of type 7, line by line
        val rules = Guest.dialog(RulesNoticeDg::class.java)!!.findViewById<TextView>(R.id.tv_subtitle)!!.text.toString()
        // The rules start with the check-in line and run to exactly three lines.
        assertTrue(rules, rules.startsWith("Check in every day for rising coins") && rules.lines().size == 3)
    }
}
