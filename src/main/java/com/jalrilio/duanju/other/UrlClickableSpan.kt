/*
 * Keeps the text view it is attached to, which supplies both the context for starting the viewer
 * and the link colour used when drawing.
 */
package com.jalrilio.duanju.other

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A link in a text view: a tap opens the url in the browser, and the link is drawn underlined in
 * the view's link colour.
 */
class UrlClickableSpan(private val url: String, private val textView: TextView) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets the intent start even when the text view's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no app handles the url, or the start fails in another way, the error is logged and
        // the tap does nothing.
        try {
            textView.context.startActivity(intent)
        } catch (e: Exception) {
            MLog.error("UrlClickableSpan", e.message)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = textView.linkTextColors.defaultColor
        ds.isUnderlineText = true
    }
}
