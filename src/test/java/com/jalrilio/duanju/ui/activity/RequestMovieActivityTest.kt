/*
 * Checks the movie request form, reached from home through search, against a backend started
 * before each test. The server is stopped again after each test, and one test stops it partway and
 * restarts it on the same port. Results are read back through the feedback list request, sent with
 * the app's stored token. A stored request is a JSON string holding type 5, the name and the
 * picked tag.
 */
package com.jalrilio.duanju.ui.activity

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.model.RequestServer
import com.jalrilio.duanju.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * The movie request, opened from search: the name (the text is optional) and the picked tag go to
 * the server as feedback of type 5; a name under six characters is refused by the form and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class RequestMovieActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        // POST_NOTIFICATIONS is granted to the app before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aRequestWithOnlyANameIsStoredByTheServerAsFeedbackOfTypeFive() {
        val request = openRequest()
        // the tag chips are the seed's question_list of type 8, the last one picked
        val tags = request.findViewById<ViewGroup>(R.id.flow_layout)
        // Chip texts are read in child order; "Short drama" is last, and the stored tag shows it
        // is the one picked.
        assertEquals(listOf("Movie", "TV series", "Anime", "Short drama"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
        request.findViewById<EditText>(R.id.et_movie_name).setText("The Moonlit Empress")
        request.findViewById<View>(R.id.btn_commit).performClick()
        AppStart.settle(request, 2_000)

        val stored = feedbackList()
        // The raw response is the failure message, so a missing field shows what the server did
        // hold.
        assertTrue(stored, stored.contains("\"type\":5"))
        assertTrue(stored, stored.contains("\"vod_name\":\"The Moonlit Empress\"") && stored.contains("\"tags\":\"Short drama\""))
        assertTrue(request.isFinishing)
    }

    @Test
    fun aFailedRequestCanBeSentAgain() {
        val request = openRequest()
        request.findViewById<EditText>(R.id.et_movie_name).setText("The Moonlit Empress")
        // with the server down the request fails, and the button comes back for another try
        val port = server.port()
        server.stop()
        val commit = request.findViewById<View>(R.id.btn_commit)
        AppStart.tap(commit)
        // Settles in 500 ms steps only while the button is still disabled, at most 20 times, so
        // the wait for the failure to bring it back is at most 10 000 ms.
        repeat(20) { if (!commit.isEnabled) AppStart.settle(request, 500) }
        assertTrue(commit.isEnabled && !request.isFinishing)
        server = BackendServer(port).start()
        // Called after the restart and before the second tap, which must now reach the server.
        RequestServer.getInstance().restoreSavedHost()
        AppStart.tap(commit)
        AppStart.settle(request, 2_000)
        assertTrue(request.isFinishing)
    }

    @Test
    fun aNameUnderSixCharactersIsNotSent() {
        val request = openRequest()
        // "Moon" has four characters, under the six the form requires.
        request.findViewById<EditText>(R.id.et_movie_name).setText("Moon")
        request.findViewById<EditText>(R.id.et_opcinal).setText("Season two please")
        // the keyboard opening on the notes lifts the form with the body
        val notes = request.findViewById<View>(R.id.et_opcinal)
        val top = IntArray(2).also { notes.getLocationInWindow(it) }[1]
        notes.requestFocus()
        // Reports a 300-pixel keyboard while the notes field has focus.
        request.onSoftKeyboardOpened(300)
        AppStart.settle(request, 1_000)
        // A smaller window y than before means the notes field moved up.
        assertTrue(IntArray(2).also { notes.getLocationInWindow(it) }[1] < top)
        request.findViewById<View>(R.id.btn_commit).performClick()
        AppStart.settle(request, 2_000)

        // The notes text is absent from the stored feedback, so the refused form sent nothing.
        assertTrue(feedbackList(), !feedbackList().contains("Season two please"))
        assertTrue(!request.isFinishing)
    }

    /** Home → the theater tab's search bar → search's "request a movie". */
    private fun openRequest(): RequestMovieActivity {
        val home = AppStart.launch()
        home.findViewById<View>(R.id.stv_search).performClick()
        // Each screen is built by Robolectric from the intent its parent started; setup() runs it
        // up to visible before the settle.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppStart.settle(search, 1_200)
        search.findViewById<View>(R.id.srl_request_movie).performClick()
        val request = Robolectric.buildActivity(RequestMovieActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        AppStart.settle(request, 1_000)
        return request
    }

    /** The user's own feedback, as /api/user/feedback_list answers it. */
    private fun feedbackList(): String {
        // The request carries the app's stored token as a "token" header, so the list holds that
        // user's own feedback.
        val connection = URL(server.baseUrl() + "/api/user/feedback_list").openConnection() as HttpURLConnection
        connection.setRequestProperty("token", SPUtils.getInstance().getString("token"))
        return connection.inputStream.bufferedReader().readText()
    }
}
