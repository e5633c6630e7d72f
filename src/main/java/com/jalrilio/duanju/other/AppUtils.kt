/*
 * Gathers small helpers in one object: daily ad and download counters held in SPUtils preferences,
 * count and price formatting, search-keyword highlighting, and the seconds left until midnight in
 * the America/Sao_Paulo zone. The download counters share the stored day_time.
 * tryConsumeDownloadKan spends from download_num only when day_time equals today, while
 * resetDownloadKanIfNewDay and saveDayTime are what move day_time forward. On a new day, one of
 * them must therefore run before any download can be consumed. highlight relies on escapeRegex to
 * turn the keyword into a literal pattern.
 */
package com.jalrilio.duanju.other

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.app.AppApplication
import com.hjq.base.R
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern

object AppUtils {

    /**
     * Accepts ASCII letters and digits only; the + quantifier makes an empty string return false.
     */
    fun isAlphanumeric(str: String): Boolean {
        val pattern = Pattern.compile("^[a-z0-9A-Z]+$")
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

    /**
     * Integer division truncates rather than rounds: 1500 gives "1K", 2500000 gives "2M" and 999
     * stays "999".
     */
    fun formatCount(i: Int): String {
        return if (i >= 1000000) "${i / 1000000}M" else if (i >= 1000) "${i / 1000}K" else i.toString()
    }

    /**
     * With download_num "3" and download_kan_num 2 on the stored day, one download remains, so the
     * count becomes 3 and true is returned; the next call finds 0 left and returns false. On any
     * other day it only zeroes the count and returns false, and it does not update day_time.
     */
    fun tryConsumeDownloadKan(): Boolean {
        if (DateUtil.getTodayDate() == getDayTime()) {
            val downloadKanNum = getDownloadKanNum()
            // download_num is stored as a string and parsed by getDownloadNum, so a non-numeric
            // stored value makes toInt throw here.
            val downloadNum = getDownloadNum() - downloadKanNum
            if (downloadNum > 0) {
                SPUtils.getInstance().put("download_kan_num", downloadKanNum + 1, false)
                return true
            }
            return false
        } else {
            SPUtils.getInstance().put("download_kan_num", 0, false)
            return false
        }
    }

    /**
     * Remaining = allowed minus watched; for example, 5 allowed and 2 watched gives 3.
     */
    fun getCollectionAdRemain(): Int {
        val collectionAdNum = SPUtils.getInstance().getInt("collection_ad_num")
        val collectionAdLookNum = SPUtils.getInstance().getInt("collection_ad_look_num")
        return collectionAdNum - collectionAdLookNum
    }

    /**
     * Lowering the watched count by one raises getCollectionAdRemain by one; there is no lower
     * bound.
     */
    fun decrementCollectionAdLook() {
        val collectionAdLookNum = SPUtils.getInstance().getInt("collection_ad_look_num")
        SPUtils.getInstance().put("collection_ad_look_num", collectionAdLookNum - 1, false)
    }

    fun setCollectionAdLook(i: Int) {
        // The false argument asks SPUtils to apply the write rather than commit it synchronously;
        // every write in this object does the same.
        SPUtils.getInstance().put("collection_ad_look_num", i, false)
    }

    /**
     * 当天已看的广告次数，setCollectionAdLook 写它
     */
    fun getCollectionAdLook(): Int {
        return SPUtils.getInstance().getInt("collection_ad_look_num")
    }

    fun getDownloadNum(): Int {
        return SPUtils.getInstance().getString("download_num", "0").toInt()
    }

    fun getDownloadKanNum(): Int {
        return SPUtils.getInstance().getInt("download_kan_num", 0)
    }

    fun getDayTime(): String {
        // Defaults to an empty string, so before the first saveDayTime the stored day never equals
        // today.
        return SPUtils.getInstance().getString("day_time", "")
    }

    fun getAdUnlockNum(): Int {
        return SPUtils.getInstance().getInt("ad_unlock_num_new")
    }

    /**
     * 记录当天剩余的广告解锁次数，getAdUnlockNum 读它
     */
    fun setAdUnlockNum(num: Int) {
        SPUtils.getInstance().put("ad_unlock_num_new", num, false)
    }

    fun isGoldTopShow(): Boolean {
        // Only the stored value 2 hides it; nothing stored (no setting sets it) shows it.
        return SPUtils.getInstance().getString("is_gold_top_show").toIntOrNull() != 2
    }

    fun saveDayTime() {
        SPUtils.getInstance().put("day_time", DateUtil.getTodayDate(), false)
    }

    /**
     * 日期变化时记录新日期并清零当天的下载次数
     */
    fun resetDownloadKanIfNewDay() {
        if (DateUtil.getTodayDate() != getDayTime()) {
            saveDayTime()
            SPUtils.getInstance().put("download_kan_num", 0, false)
        }
    }

    fun getPlayerPoolNum(): Int {
        // Falls back to 3 when nothing has been stored.
        return SPUtils.getInstance().getInt("player_pool_num", 3)
    }

    /**
     * Every regex metacharacter handled here gets a backslash, so the result matches the input
     * literally. Backslash must be escaped first; otherwise the backslashes added by the later
     * replacements would be doubled again. An empty input is returned unchanged.
     */
    fun escapeRegex(str: String): String? {
        var keyword = str
        if (!TextUtils.isEmpty(keyword)) {
            if (keyword.contains("\\")) keyword = keyword.replace("\\", "\\\\")
            if (keyword.contains("$")) keyword = keyword.replace("$", "\\$")
            if (keyword.contains("(")) keyword = keyword.replace("(", "\\(")
            if (keyword.contains(")")) keyword = keyword.replace(")", "\\)")
            if (keyword.contains("*")) keyword = keyword.replace("*", "\\*")
            if (keyword.contains("+")) keyword = keyword.replace("+", "\\+")
            if (keyword.contains(".")) keyword = keyword.replace(".", "\\.")
            if (keyword.contains("[")) keyword = keyword.replace("[", "\\[")
            if (keyword.contains("]")) keyword = keyword.replace("]", "\\]")
            if (keyword.contains("?")) keyword = keyword.replace("?", "\\?")
            if (keyword.contains("^")) keyword = keyword.replace("^", "\\^")
            if (keyword.contains("{")) keyword = keyword.replace("{", "\\{")
            if (keyword.contains("}")) keyword = keyword.replace("}", "\\}")
            if (keyword.contains("|")) keyword = keyword.replace("|", "\\|")
        }
        return keyword
    }

    fun highlight(text: String, keyword: String): SpannableString {
        val spannableString = SpannableString(text)

        // The escaped keyword becomes a literal, case-sensitive pattern. The escaped text is used
        // only for the containment pre-check, while matching runs on the unescaped text.
        val keyword = escapeRegex(keyword)!!
        val original = escapeRegex(text)!!

        if (original.contains(keyword) && keyword.isNotEmpty()) {
            // Any exception from compiling or matching is swallowed, so the caller still gets the
            // text back, with whatever spans were set before the failure.
            try {
                val pattern = Pattern.compile(keyword)
                val matcher = pattern.matcher(spannableString)

                // Each occurrence gets its own span; exclusive-exclusive spans do not grow when
                // text is inserted at their edges.
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    spannableString.setSpan(
                        BookSearchStyleSpan(), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: Exception) {
            }
        }

        return spannableString
    }

    /**
     * Passing Typeface.NORMAL leaves the real typeface unchanged; the emphasis comes only from
     * fake bold and the red colour.
     */
    class BookSearchStyleSpan(style: Int = Typeface.NORMAL) : StyleSpan(style) {
        override fun updateDrawState(ds: TextPaint) {
            ds.isFakeBoldText = true
            ds.color = ContextCompat.getColor(
                AppApplication.getInstance(),
                R.color.red
            )
            super.updateDrawState(ds)
        }

        override fun updateMeasureState(paint: TextPaint) {
            // Fake bold is also applied while measuring, so the text is laid out at the width it
            // will be drawn with.
            paint.isFakeBoldText = true
            super.updateMeasureState(paint)
        }
    }


    fun buildPriceSpan(priceStr: String): SpannableString {
        if (priceStr.toDouble() < 7) {
            return SpannableString("")
        }

        val dotIndex = priceStr.indexOf('.')
        val len = priceStr.length
        val span = SpannableString(priceStr)

        // For "12.99", dotIndex is 2, so "12" is sized 40 px and ".99", including the dot, 27 px.
        // ".5" has dotIndex 0 and falls to the whole-string branch.
        if (dotIndex > 0 && len > 0) {
            // 整数部分
            span.setSpan(
                AbsoluteSizeSpan(40),
                0,
                dotIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // 小数部分
            span.setSpan(
                AbsoluteSizeSpan(27),
                dotIndex,
                len,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            // 没有小数点，直接放大整个
            span.setSpan(
                AbsoluteSizeSpan(40),
                0,
                len,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return span
    }

    /**
     * 返回圣保罗时区当前时间距离午夜还差多少秒
     */
    fun secondsUntilMidnight(): Int {
        val timeZone = TimeZone.getTimeZone("America/Sao_Paulo")
        val cal = Calendar.getInstance(timeZone)

        // The largest value, just under 86,400,000 ms, fits in an Int. At 23:59:30.500 this is
        // 86,370,500 ms, leaving 29,500 ms, which truncates to 29 seconds; exactly at midnight it
        // returns 86400.
        val currentMillis =
            cal.get(Calendar.HOUR_OF_DAY) * 3600_000 +
                    cal.get(Calendar.MINUTE) * 60_000 +
                    cal.get(Calendar.SECOND) * 1000 +
                    cal.get(Calendar.MILLISECOND)

        val oneDayMillis = 24 * 3600_000
        val remainingMillis = oneDayMillis - currentMillis

        return (remainingMillis / 1000).toInt()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun remainingSecondsToday(): Int {
        val zoneId = ZoneId.of("America/Sao_Paulo")
        val now = ZonedDateTime.now(zoneId)

        val nextMidnight = now.toLocalDate()
            .atTime(23, 59, 59)
            .atZone(zoneId)
            .plusSeconds(1) // 23:59:59 +1秒 = 00:00:00

        val diff = Duration.between(now, nextMidnight)
        return diff.seconds.toInt()
    }
}
