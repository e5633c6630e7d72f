/*
 * Drives the watch screen's more menu under Robolectric, against a backend started before each
 * test and stopped after it. The three tests follow the same path. Each opens drama 101 through
 * openMoreMenu, which stores the detail screen's controller in detailScreen so tearDown can close
 * shown dialogs, take the screen down and stop the server, in that order. The report tests then
 * read what the app sent back from the same server over HTTP, using the token the app keeps in
 * SPUtils, so they check the stored result rather than the form alone.
 */
package com.jalrilio.duanju.ui.home.cache.ui.detail

import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.home.dialog.HomeVodMoreDialog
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * The watch screen's more menu (HomeVodMoreDialog): report a problem with the reasons the backend
 * lists, share the drama, toggle picture-in-picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class WatchMoreMenuTest {

    private lateinit var server: BackendServer
    /**
     * Stays null until openMoreMenu runs, so the ?. chain in tearDown skips the lifecycle calls
     * for a test that never opened the screen.
     */
    private var detailScreen: ActivityController<HomeVodCacheDetailActivity>? = null

    @Before
    fun setUp() {
        server = AppStart.startBackend()
    }

    @After
    fun tearDown() {
        // Dialogs are closed while their activity still exists, before the screen is destroyed.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        detailScreen?.pause()?.stop()?.destroy()
        // The backend goes last, after the screen that talks to it is gone.
        server.stop()
    }

    /** Opens drama 101 from the home screen and taps the first page's more button with a finger. */
    private fun openMoreMenu(): HomeVodMoreDialog {
        val home = AppStart.launch()
        detailScreen = AppStart.openDetail(home, 101)
        val detail = detailScreen!!.get()
        // ViewPager2's only child is its internal RecyclerView, and its view holder at adapter
        // position 0 is the first episode's page.
        val pages = detail.findViewById<ViewPager2>(R.id.rv_home_list).getChildAt(0) as RecyclerView
        AppStart.tap(pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ll_more))
        // single() fails the test if the tap opened no more menu or more than one.
        return ShadowDialog.getShownDialogs().filterIsInstance<HomeVodMoreDialog>().single()
    }

    private fun reasons(detail: HomeVodCacheDetailActivity): RecyclerView {
        val list = detail.feedbackPop!!.contentView.findViewById<RecyclerView>(R.id.rv_list)
        // The popup's list is measured and laid out by hand at 1080×1920 so its rows are bound;
        // without a layout pass, findViewHolderForAdapterPosition finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** The user's reports (type 2) stored on the server; the player's own error reports are type 3. */
    private fun myReports(): List<JsonObject> {
        // A POST that carries the token header the app stored, so the server answers with this
        // user's reports only.
        val connection = URL(server.baseUrl() + "/api/user/feedback_list").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("token", SPUtils.getInstance().getString("token"))
        val answer = connection.inputStream.bufferedReader().use { it.readText() }
        // Keeping only type 2 stops the player's own error reports from the same session from
        // counting in single() or size.
        return JsonParser.parseString(answer).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }.filter { it.get("type").asInt == 2 }
    }

    @Test
    fun reportingAProblemSendsThePickedReasonsToTheServer() {
        val more = openMoreMenu()
        val detail = detailScreen!!.get()
        // each row of the menu carries its word
        assertEquals(listOf("Feedback", "Picture in picture", "Share", "Speed"),
            listOf(R.id.rl_feedback, R.id.rl_pip, R.id.rl_share, R.id.rl_speed).flatMap { AppStart.texts(more.findViewById(it)!!) })
        more.findViewById<View>(R.id.rl_feedback)!!.performClick()
        // The reasons are fetched from the backend, so the screen settles for 1000 ms before the
        // form is checked.
        AppStart.settle(detail, 1_000)

        // the report form lists /api/public/question_list's reasons (type 3); the last is the input's hint
        val pop = detail.feedbackPop!!
        assertTrue(pop.isShowing)
        assertFalse(more.isShowing)
        val list = reasons(detail)
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("Other", pop.inputEditText.hint.toString())
        // Position 1 is the second reason row, whose text the server must store as tags.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_click).performClick()
        // The spaces around the text are typed deliberately, because the stored content is
        // expected to come back trimmed.
        pop.contentView.findViewById<EditText>(R.id.et_input).setText("  stops at 0:12 ")
        pop.submitButton.performClick()
        AppStart.settle(detail, 1_000)

        // single() also proves that one submit produced exactly one user report.
        val stored = myReports().single()
        assertEquals("Video stutters", stored.get("tags").asString)
        assertEquals("stops at 0:12", stored.get("content").asString)
        // vod_id 101 ties the report to the drama opened in openMoreMenu.
        assertEquals(101, stored.get("vod_id").asInt)
        assertFalse(pop.isShowing)
        assertEquals(detail.getString(R.string.text_feedback_submit_success), AppStart.latestToast())
    }

    @Test
    fun aReportWithoutAReasonIsNotSentAndTheFormStays() {
        val more = openMoreMenu()
        val detail = detailScreen!!.get()
        more.findViewById<View>(R.id.rl_feedback)!!.performClick()
        AppStart.settle(detail, 1_000)
        val pop = detail.feedbackPop!!
        pop.contentView.findViewById<EditText>(R.id.et_input).setText("no reason picked")
        pop.submitButton.performClick()
        AppStart.settle(detail, 1_000)

        assertEquals(detail.getString(R.string.text_feedback_tag_hint), AppStart.latestToast())
        assertTrue(pop.isShowing)
        // Zero reports proves the missing reason stopped the request before anything was stored.
        assertEquals(0, myReports().size)
    }

    @Test
    fun shareOffersTheServersShareTextAndPictureInPictureTogglesItsSetting() {
        val more = openMoreMenu()
        val detail = detailScreen!!.get()

        more.findViewById<View>(R.id.rl_share)!!.performClick()
        // Share starts its intent from the detail activity, so the next started intent is the
        // chooser that wraps the ACTION_SEND.
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text is the one the test's name credits to the server, not to app resources.
        assertEquals("Watch short dramas with me", share.getStringExtra(Intent.EXTRA_TEXT))

        // without the device feature only the hint is shown; with it, the tap turns the setting on
        val pip = more.findViewById<ImageView>(R.id.iv_pip)!!
        pip.performClick()
        // Robolectric's package manager lists no picture-in-picture feature until one is added, so
        // this tap must leave is_open_pip false.
        AppStart.settle(detail, 200)
        assertEquals(detail.getString(R.string.text_home_detail_pip_hint), AppStart.latestToast())
        assertFalse(SPUtils.getInstance().getBoolean("is_open_pip"))
        // Adding the feature mid-test lets the same icon's next tap pass the check without
        // reopening the menu.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        pip.performClick()
        assertTrue(SPUtils.getInstance().getBoolean("is_open_pip"))
        // The icon's tag turns to "check" together with the stored flag, so the view and the
        // setting agree.
        assertEquals("check", pip.tag)
        // with picture-in-picture turned off for the app, a tap asks to allow it, in words
        shadowOf(detail.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE, detail.applicationInfo.uid, detail.packageName, AppOpsManager.MODE_IGNORED)
        AppStart.tap(pip)
        val ask = ShadowDialog.getLatestDialog()
        // The dialog shows, in order, the hint and its two buttons, Cancel then OK.
        assertEquals(listOf(detail.getString(R.string.text_home_detail_pip_hint), "Cancel", "OK"), AppStart.texts(ask.window!!.decorView))
        AppStart.tap(ask.findViewById(R.id.tv_cancel))
        assertFalse(ask.isShowing)
    }
}
