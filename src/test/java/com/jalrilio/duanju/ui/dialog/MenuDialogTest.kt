/*
 * Checks that MenuDialog, built from two string resources, closes and hands its listener the
 * tapped position together with that item's text. The dialog's list is measured and laid out by
 * hand so the view holder at position 1 exists. The main looper is idled after the click, so
 * posted work such as the dismissal runs before the assertions.
 */
package com.jalrilio.duanju.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.hjq.base.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MenuDialogTest {

    @Test
    fun pickingAChoiceClosesTheMenuAndHandsOverItsPositionAndText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<Pair<Int, String>>()
        val dialog = MenuDialog.Builder(activity)
            .setList(R.string.setting_day, R.string.setting_night)
            .setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    picked += position to data
                }
            })
            .show()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_menu_list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        // Position 1 pairs with the second resource's resolved text, and only one pick was
        // reported.
        assertEquals(listOf(1 to activity.getString(R.string.setting_night)), picked)
        assertFalse(dialog.isShowing)
    }
}
