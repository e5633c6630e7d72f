/*
 * Checks that NavigationAdapter changes its selection only when the listener's
 * onNavigationItemSelected returns true, and that it does not ask again about the item already
 * selected. The listener here refuses position 2, accepts the rest and records every position it
 * is asked about. The RecyclerView is measured and laid out by hand at 1080 by 200, so view
 * holders exist for all three items before they are clicked.
 */
package com.jalrilio.duanju.ui.adapter

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationAdapterTest {

    @Test
    fun aTapSelectsTheItemOnlyWhenTheListenerSwitchesThePage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = NavigationAdapter(activity)
        for (title in listOf("Theater", "Home", "Rewards")) {
            adapter.addItem(NavigationAdapter.MenuItem(title, null))
        }
        val asked = mutableListOf<Int>()
        adapter.setOnNavigationListener(object : NavigationAdapter.OnNavigationListener {
            override fun onNavigationItemSelected(position: Int): Boolean {
                asked += position
                // Refuses only the third item, so a tap on it must leave the selection where it
                // was.
                return position != 2
            }
        })
        val list = RecyclerView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        list.adapter = adapter
        list.measure(0, 0)
        list.layout(0, 0, 1080, 200)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Position 2 was refused, so the initial selection 0 stays.
        assertEquals(0, adapter.getSelectedPosition())
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, adapter.getSelectedPosition())
        // Tapping the selected item asks nothing.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // Only 2 and 1 were asked; the second tap on 1 added nothing.
        assertEquals(listOf(2, 1), asked)
    }
}
