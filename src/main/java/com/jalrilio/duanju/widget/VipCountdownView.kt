/*
 * A text view that counts down from a given number of seconds, redrawing "mm:ss" once a second
 * through its own message queue until it shows 00:00.
 */
package com.jalrilio.duanju.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows how long an unpaid order stays open, as mm:ss, counting down each second from the
 * seconds it is started with; it stops at 00:00.
 */
class VipCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var remainingSeconds = 0

    private val tick = object : Runnable {
        override fun run() {
            // Minutes are not capped at 59, so 3725 seconds shows "62:05"; Locale.US keeps the
            // digits ASCII.
            text = String.format(Locale.US, "%02d:%02d", remainingSeconds / 60, remainingSeconds % 60)
            if (remainingSeconds > 0) {
                remainingSeconds--
                postDelayed(this, 1000)
            }
        }
    }

    fun startCountdown(seconds: Int) {
        // Any pending tick is dropped first, so a restart never leaves two countdown chains
        // running.
        removeCallbacks(tick)
        // A negative start counts as zero, which shows 00:00 at once and posts no further tick.
        remainingSeconds = seconds.coerceAtLeast(0)
        tick.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(tick)
    }
}
