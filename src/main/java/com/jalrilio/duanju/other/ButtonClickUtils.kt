/*
 * One timestamp is shared by every caller, so taps on different buttons throttle each other.
 */
package com.jalrilio.duanju.other

import android.os.SystemClock

/**
 * 防止按钮被快速重复点击
 */
object ButtonClickUtils {

    /** 两次点击的最小间隔 */
    private const val MIN_CLICK_DELAY_TIME = 1000L

    private var lastClickTime = 0L

    /**
     * True when this tap comes within a second of the last one that passed; such a tap should be
     * dropped. A tap that passes becomes the new reference point.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Dropped taps leave lastClickTime alone: after a pass at 5000 ms, a tap at 5600 is
        // dropped and a tap at 6100 passes.
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true
        }
        lastClickTime = now
        return false
    }
}
