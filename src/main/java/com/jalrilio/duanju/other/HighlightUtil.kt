/*
 * Colors every case-insensitive match of a keyword in a TextView's text; a null text shows empty
 * and an empty keyword shows the text unstyled.
 */
package com.jalrilio.duanju.other

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import java.util.Locale

object HighlightUtil {
    fun highlight(view: TextView?, text: String?, keyword: String?, color: Int) {
        if (view == null) return
        if (text == null || keyword.isNullOrEmpty()) {
            view.text = text ?: ""
            return
        }

        val spannable = SpannableStringBuilder(text)
        val lowerText = text.lowercase(Locale.getDefault())
        val lowerKeyword = keyword.lowercase(Locale.getDefault())

        var index = lowerText.indexOf(lowerKeyword)
        while (index >= 0) {
            // A new span per match, since setting one span object again only moves it.
            spannable.setSpan(
                ForegroundColorSpan(color),
                index,
                index + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Searching resumes after the match, so matches do not overlap: in aaa, keyword aa
            // colors only the first two letters.
            index = lowerText.indexOf(lowerKeyword, index + keyword.length)
        }
        view.text = spannable
    }
}
