/*
 * Tests the feedback screen and its record list for a guest who is signed in during setUp on a
 * wallet screen, from which every feedback screen here is started. records() opens
 * FeedbackRecordActivity and returns every text in its list, so each test reads what the backend
 * stored after a submit. Each submit is given a second to settle. A finishing screen means the
 * feedback was accepted, and a screen still open means it was refused. The pay-failure test adds a
 * picture by answering the gallery pick with a PNG written to the cache dir.
 */
package com.jalrilio.duanju.ui.activity.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import com.hjq.bar.TitleBar
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.start.Guest
import com.jalrilio.duanju.ui.activity.WalletActivity
import com.jalrilio.duanju.widget.photo.PermissionUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Feedback: what the user writes (and the picture taken from the gallery, uploaded first) is sent
 * to the backend, and FeedbackRecordActivity lists it; an empty text is refused and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class FeedBackActivityTest {

    private lateinit var server: BackendServer
    /**
     * Every screen here is started from this activity, and Guest.next takes the activity it
     * started.
     */
    private lateinit var wallet: WalletActivity

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        wallet = Guest.open(Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java))
        Guest.signIn(wallet)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Each call opens a new record screen, so the result reflects the backend at that moment; it
     * is empty when nothing was sent.
     */
    private fun records(): List<String> {
        FeedbackRecordActivity.start(wallet)
        val records: FeedbackRecordActivity = Guest.next(wallet)
        return AppStart.texts(records.findViewById(R.id.rv_list))
    }

    @Test
    fun sentFeedbackIsListedInTheRecords() {
        FeedBackActivity.start(wallet)
        val feedback: FeedBackActivity = Guest.next(wallet)
        // the title bar's entry to the records carries its word
        val bar = feedback.findViewById<TitleBar>(R.id.title_bar)
        assertEquals("Feedback record", bar.rightTitle.toString())
        // the back icon, and the title clear of the entry
        assertTrue(bar.leftIcon != null)
        // The title is the first child TextView reading Feedback, and first throws if there is
        // none. Its right edge must not pass the right view's left edge.
        val title = (0 until bar.childCount).map { bar.getChildAt(it) }.first { (it as? android.widget.TextView)?.text == "Feedback" }
        assertTrue(title.right <= bar.getRightView().left)
        // a finger on the picture control opens the picker
        AppStart.tap(feedback.findViewById(R.id.iv_feedback_select))
        // The picker is a popup window found on the application's shadow and checked by type.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow is FeedbackTakePhotoPop)
        feedback.findViewById<EditText>(R.id.et_feedback_input).setText("Episode 3 does not play")
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        Guest.settle(1_000)

        assertTrue(feedback.isFinishing)
        // startsWith allows the row to carry more text after the feedback.
        assertTrue(records().any { it.startsWith("Episode 3 does not play") })
    }

    @Test
    fun anEmptyTextIsRefusedAndNothingIsSent() {
        FeedBackActivity.start(wallet)
        val feedback: FeedBackActivity = Guest.next(wallet)
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        Guest.settle(1_000)

        // A screen that is still open means the empty submit was refused on the spot.
        assertFalse(feedback.isFinishing)
        // nothing was sent: the records hold only their (blank) heading
        assertEquals(emptyList<String>(), records())
    }

    @Test
    fun aPayFailureReportGoesWithAPictureFromTheGallery() {
        val app = RuntimeEnvironment.getApplication()
        // as PayActivity's PayFailedDg opens it
        FeedBackActivity.start(wallet, "Order 42 was paid but not credited")
        val feedback: FeedBackActivity = Guest.next(wallet)
        // Granted before camera(1), so that the next activity started for a result is the gallery
        // pick.
        shadowOf(app).grantPermissions(PermissionUtil.getReadImagePermission())
        feedback.camera(1)
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // the gallery is asked for its pictures: the pick keeps the gallery's address beside the type
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.data)
        val picture = File(app.cacheDir, "receipt.png")
        // An 8x8 ARGB bitmap written as a PNG gives the upload a small real image file.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers the pick's result as if the gallery returned a file Uri for that picture.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        Guest.settle(1_500)
        // the picture shows, a small one, with its delete control; the upload's spinner has gone
        val shown = feedback.findViewById<View>(R.id.iv_feedback_image_select)
        // Small means under a quarter of the root's height: with a 1920 px root, under 480 px.
        assertTrue(shown.isShown && shown.height < shown.rootView.height / 4)
        assertTrue(feedback.findViewById<View>(R.id.iv_feedback_delete).isShown)
        assertFalse(feedback.findViewById<View>(R.id.progress_bar).isShown)

        feedback.findViewById<View>(R.id.btn_submit).performClick()
        Guest.settle(1_000)
        assertTrue(feedback.isFinishing)
        assertTrue(records().any { it.startsWith("Order 42 was paid but not credited") })
    }
}
