/*
 * Drives the search screen under Robolectric against a backend started for each test, reaching it
 * as a user would: through the home screen's search bar, then typing, clicking search and letting
 * queued work run for a set time with AppStart.settle. Assertions read the adapters' data through
 * names, and check panel visibility, the history kept by SearchHelper and the next started
 * activity. setUp must run first because openSearch launches the app against that server, and
 * tearDown stops it so the next test can start its own.
 */
package com.jalrilio.duanju.ui.activity

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.other.SearchHelper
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
import org.robolectric.shadows.ShadowDialog

/**
 * Search, opened from the theater tab's search bar: hot dramas, suggestions while typing, the
 * results for the word searched, the kept history and its clearing, and the movie request offered
 * when nothing is found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class SearchActivityTest {

    /**
     * Kept so tearDown stops the same instance that setUp started.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
        // Granted on the shadow application before any activity starts, so permission checks
        // during launch already see it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun typingSuggestsSearchingListsTheResultsAndKeepsTheWord() {
        val search = openSearch()
        // The hot list is filled on opening, before anything is typed.
        assertTrue(names(search, R.id.rv_hot).isNotEmpty())

        val box = search.findViewById<EditText>(R.id.et_search)
        box.setText("dragon")
        // Settling lets the suggestion work queued by the text change run; without it the panel
        // would still show its earlier state.
        AppStart.settle(search, 1_000)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.suggest_layout).visibility)
        // Of the backend's data, only this one title matches "dragon".
        assertEquals(listOf("Return of the Dragon King"), names(search, R.id.rv_suggest))

        search.findViewById<View>(R.id.tv_search).performClick()
        AppStart.settle(search, 1_000)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.result_layout).visibility)
        assertEquals(listOf("Return of the Dragon King"), names(search, R.id.recycler_view))
        // the results fill their panel; the suggestions' panel is gone
        assertTrue(search.findViewById<View>(R.id.recycler_view).height > 0)
        assertEquals(View.GONE, search.findViewById<View>(R.id.suggest_layout).visibility)
        // History keeps the word as typed, not the title it found.
        assertEquals(listOf("dragon"), SearchHelper.instance.loadHistory())

        // a result row reads title first
        val row = search.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        // The row view is kept and tapped again after the next search.
        assertEquals("Return of the Dragon King", AppStart.texts(row).first())

        // a word with no results: the empty state lies over that row, and a finger on it opens nothing
        box.setText("zzzz")
        AppStart.settle(search, 500)
        search.findViewById<View>(R.id.tv_search).performClick()
        AppStart.settle(search, 1_000)
        AppStart.tap(row)
        // Null means no activity was started, so the tap on the old row never reached it.
        assertEquals(null, shadowOf(search).nextStartedActivity)

        // the history's clear asks first
        search.findViewById<View>(R.id.iv_delete_history).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        AppStart.settle(search, 300)
        // The history block hides once its list is empty.
        assertEquals(View.GONE, search.findViewById<View>(R.id.rl_history).visibility)
        assertEquals(emptyList<String>(), SearchHelper.instance.loadHistory())
    }

    @Test
    fun aWordWithoutResultsShowsTheEmptyStateAndOffersTheMovieRequest() {
        val search = openSearch()
        search.findViewById<EditText>(R.id.et_search).setText("zzzz")
        AppStart.settle(search, 500)
        search.findViewById<View>(R.id.tv_search).performClick()
        AppStart.settle(search, 1_000)
        assertTrue(names(search, R.id.recycler_view).isEmpty())
        // isShown also requires every ancestor to be visible, and a positive height means layout
        // gave it room.
        assertTrue(search.findViewById<View>(R.id.srl_request_movie).let { it.isShown && it.height > 0 })

        search.findViewById<View>(R.id.srl_request_movie).performClick()
        // If nothing was started, nextStartedActivity is null and the test fails at component.
        assertEquals(RequestMovieActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyBoxSearchesTheHintAgainOnceItLeadsTheHistory() {
        val search = openSearch()
        val box = search.findViewById<EditText>(R.id.et_search)
        // Read before searching, because the box is empty and only the hint can supply a word.
        val hint = box.hint.toString()
        // With nothing typed, the search runs on the hint.
        AppStart.tap(search.findViewById(R.id.tv_search))
        AppStart.settle(search, 1_000)
        val found = names(search, R.id.recycler_view)
        assertTrue(found.isNotEmpty())

        // cleared, the box searches the same hint, now the newest history entry
        box.setText("")
        AppStart.settle(search, 300)
        AppStart.tap(search.findViewById(R.id.tv_search))
        AppStart.settle(search, 1_000)
        // The searched word is written back into the box.
        assertEquals(hint, box.text.toString())
        // The same results as the first search, in the same order.
        assertEquals(found, names(search, R.id.recycler_view))
    }

    /** The theater tab's search bar opens search with the hot words. */
    private fun openSearch(): SearchActivity {
        val home = AppStart.launch()
        AppStart.settle(home, 500)
        home.findViewById<View>(R.id.stv_search).performClick()
        // Takes the intent home queued, so SearchActivity gets whatever extras the search bar put
        // on it.
        val intent = shadowOf(home).nextStartedActivity
        // setup runs the activity through create, start and resume, making its views usable.
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        AppStart.settle(search, 1_000)
        return search
    }

    private fun names(search: SearchActivity, listId: Int): List<String> {
        // The adapter's type argument is erased at runtime, so this cast cannot be checked.
        @Suppress("UNCHECKED_CAST")
        val adapter = search.findViewById<RecyclerView>(listId).adapter as AppAdapter<VodDataBean>
        // Titles come out in the adapter's own order, so comparing against a list also checks that
        // order.
        return adapter.data.map { it.vod_name }
    }
}
