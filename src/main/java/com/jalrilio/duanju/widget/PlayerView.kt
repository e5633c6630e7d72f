/*
 * A frame layout that adds no behaviour of its own; its companion turns a millisecond count into a
 * clock string for display.
 */
package com.jalrilio.duanju.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.Locale

/**
 * 视频播放控件的外框; its companion formats a media duration for the video lists.
 */
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * 时间格式化: milliseconds to "mm:ss", or "hh:mm:ss" from one hour up.
         */
        @JvmStatic
        fun formatTime(time: Int): String {
            // Integer division drops the sub-second part, and hours are not wrapped: 3,725,000 ms
            // gives 3725 s, so 1 h 2 min 5 s and "01:02:05", while 59,999 ms gives "00:59".
            val totalSeconds = time / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            return if (hours > 0) {
                String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            }
        }
    }
}
