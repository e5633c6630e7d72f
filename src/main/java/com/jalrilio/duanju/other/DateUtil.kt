package com.jalrilio.duanju.other

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期工具
 */
object DateUtil {

    /**
     * Today's date in the device's time zone, e.g. "2024-05-01"; AppUtils stores it to tell a new
     * day from the last one it saw.
     */
    @JvmStatic
    fun getTodayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
