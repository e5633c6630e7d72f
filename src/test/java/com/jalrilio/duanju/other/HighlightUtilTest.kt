/*
 * Calls HighlightUtil.highlight on a Robolectric TextView, then reads back the ForegroundColorSpan
 * ranges it set; spans lists each one as start to end.
 */
package com.jalrilio.duanju.other

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HighlightUtilTest {
    private val view = TextView(RuntimeEnvironment.getApplication())

    private fun spans() = (view.text as Spanned).let { s ->
        s.getSpans(0, s.length, ForegroundColorSpan::class.java).map { s.getSpanStart(it) to s.getSpanEnd(it) }
    }

    @Test
    fun marksEveryMatchIgnoringCase() {
        HighlightUtil.highlight(view, "Love and LOVE", "love", 0xFFFF0000.toInt())
        // In "Love and LOVE" the lowercase keyword matches 0..4 and 9..13, ends exclusive.
        assertEquals(listOf(0 to 4, 9 to 13), spans())
    }

    @Test
    fun overlappingMatchesAreSkippedAndEmptyKeywordLeavesPlainText() {
        HighlightUtil.highlight(view, "aaa", "aa", 1)
        // A second "aa" would start at 1 inside the first match, so only 0..2 is marked.
        assertEquals(listOf(0 to 2), spans())
        HighlightUtil.highlight(view, "aaa", "", 1)
        assertEquals("aaa", view.text.toString())
    }
}
