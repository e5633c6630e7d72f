/*
 * Checks MessageDialog's confirm handling and how it lays out when no cancel text is given. A
 * Recorder listener appends the name of each callback, so the tests can assert both which
 * callbacks ran and that each ran once. Each test idles the main looper after a click, so work the
 * dialog posts has run before isShowing is checked.
 */
package com.jalrilio.duanju.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalrilio.duanju.R
import com.hjq.base.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MessageDialogTest {

    /**
     * Built once per test, since JUnit creates a new instance for each test method.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private class Recorder : MessageDialog.OnListener {
        val calls = mutableListOf<String>()
        override fun onConfirm(dialog: BaseDialog) {
            calls += "confirm"
        }
        override fun onCancel(dialog: BaseDialog) {
            calls += "cancel"
        }
    }

    @Test
    fun confirmClosesTheDialogThenTellsTheListener() {
        val recorder = Recorder()
        val builder = MessageDialog.Builder(activity)
            .setMessage("Clear the history?")
            .setConfirm("OK")
            .setCancel("Cancel")
        // The listener is set through the builder's property, outside the chain.
        builder.listener = recorder
        val dialog = builder.show()

        dialog.findViewById<TextView>(R.id.tv_ui_confirm)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("confirm"), recorder.calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noCancelTextHidesCancelAndItsDividerAndAutoDismissOffKeepsTheDialog() {
        val recorder = Recorder()
        val builder = MessageDialog.Builder(activity)
            .setTitle("Permission")
            .setMessage("Allow it in settings")
            .setConfirm("Go")
            .setCancel(null as CharSequence?)
            .setAutoDismiss(false)
        builder.listener = recorder
        val dialog = builder.show()

        // Without a cancel text, both the cancel button and the line beside it are gone, while the
        // title set above shows.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_ui_cancel)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.v_ui_line)!!.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_ui_title)!!.visibility)
        dialog.findViewById<TextView>(R.id.tv_ui_confirm)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("confirm"), recorder.calls)
        // With auto-dismiss off, confirm still calls the listener but leaves the dialog open.
        assertTrue(dialog.isShowing)
    }
}
