/*
 * Keeps the last two call times in one shared array and compares the older one with now.
 */
package com.jalrilio.duanju.other

import android.os.SystemClock

/**
 * 防双击判断工具类
 */
object DoubleClickHelper {

    /** 数组的长度为2代表只记录双击操作 */
    private val TIME_ARRAY = LongArray(2)

    /**
     * True when this call comes within [time] milliseconds of the one before it.
     */
    @JvmStatic
    fun isDoubleClick(time: Int): Boolean {
        // 将数组中的数据往前移动一位
        System.arraycopy(TIME_ARRAY, 1, TIME_ARRAY, 0, TIME_ARRAY.size - 1)
        // 获取当前时间
        TIME_ARRAY[TIME_ARRAY.size - 1] = SystemClock.uptimeMillis()
        // The first call sees 0 and returns false. With time 500, calls at 1000 and 1300 ms give
        // 1000 ≥ 800, so the result is true.
        return TIME_ARRAY[0] != 0L && TIME_ARRAY[0] >= SystemClock.uptimeMillis() - time
    }
}
