/*
 * Counts down whole seconds as HH:mm:ss text by reposting a Runnable on the view. Each tick shows
 * the time, then decrements and reposts until it reaches zero. Both stopCountdown and detaching
 * from the window remove the pending tick.
 */
package com.jalrilio.duanju.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows the time left until the free ad unlocks renew, as HH:mm:ss, counting down each second
 * from the seconds it is started with; it stops at 00:00:00.
 */
class AdCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var remainingSeconds = 0

    /**
     * The value is shown before it is decremented, so starting at 2 shows 00:00:02, 00:00:01,
     * 00:00:00, and the tick does not repost after that.
     */
    private val tick = object : Runnable {
        override fun run() {
            showTime()
            if (remainingSeconds > 0) {
                remainingSeconds--
                postDelayed(this, 1000)
            }
        }
    }

    fun startCountdown(seconds: Int) {
        // Removing the pending tick first keeps a restart from running two chains at once.
        removeCallbacks(tick)
        // A negative value becomes 0 and shows 00:00:00 once.
        remainingSeconds = seconds.coerceAtLeast(0)
        tick.run()
    }

    fun stopCountdown() {
        removeCallbacks(tick)
    }

    private fun showTime() {
        val hours = remainingSeconds / 3600
        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05.
        val minutes = remainingSeconds % 3600 / 60
        val seconds = remainingSeconds % 60
        // Locale.US keeps the digits ASCII whatever the device locale is.
        text = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, a posted tick would keep rescheduling itself after the view leaves the
        // window.
        removeCallbacks(tick)
    }
}
