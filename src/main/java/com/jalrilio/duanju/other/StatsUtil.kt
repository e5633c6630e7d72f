/*
 * Gathers app telemetry in one object. Several methods log Firebase Analytics events with a Bundle
 * of parameters. Others post records to the app's server through EasyHttp, tied to the caller's
 * AppActivity, with anonymous callback proxies that add no handling of their own. Watching time is
 * also totalled locally in SPUtils under a per-day, per-user key. reportHomeVodExposure and
 * reportHomeVodLookTime add to that total before posting, and watchingDuration reads it back.
 */
package com.jalrilio.duanju.other

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.AdConfigApi
import com.jalrilio.duanju.http.api.AdNotificationApi
import com.jalrilio.duanju.http.api.AdStatsApi
import com.jalrilio.duanju.http.api.LogVodDownloadApi
import com.jalrilio.duanju.http.api.LogVodPlayApi
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.VodLookTimeApi
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy

object StatsUtil {

    fun logBannerClick(dramaId: Int, vodName: String, position: Int) {
        val firebaseAnalytics = Firebase.analytics
        val params = Bundle().apply {
            putInt("drama_id", dramaId)
            putString("drama_name", vodName)
            putInt("position", position)
        }
        firebaseAnalytics.logEvent("banner_click", params)
    }

    fun logDramaDetailView(dramaId: Int, vodName: String, theme: String) {
        val firebaseAnalytics = Firebase.analytics
        val params = Bundle().apply {
            // Here the drama id is sent as a string under item_id, while logBannerClick sends it
            // as an int under drama_id.
            putString("item_name", vodName)
            putString("item_id", dramaId.toString())
            putString("category", theme)
        }
        firebaseAnalytics.logEvent("drama_detail_view", params)
    }

    fun logLogin() {
        val firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("login", Bundle())
    }

    fun logSignUp() {
        val firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("sign_up", Bundle())
    }

    fun logVodPlay(
        activity: AppActivity, dramaId: Int, episodeId: Int,
        lineId: Int, duration: Long, last: Boolean, quality: Int
    ) {
        var dt = duration
        // The duration is capped at 10,000 before sending. For example, 25,000 becomes 10,000 and
        // 4,000 stays 4,000. The cap also keeps toInt in range, while negative values pass through
        // unchanged.
        if (dt > 10 * 1000) {
            dt = 10 * 1000L
        }
        EasyHttp.post(activity)
            .api(LogVodPlayApi().set(dramaId, episodeId, lineId, dt.toInt(), last, quality))
            .request(object : HttpCallbackProxy<Any?>(activity) {})
    }

    fun logSearch(content: String) {
        val firebaseAnalytics = Firebase.analytics
        val params = Bundle().apply {
            putString("content", content)
        }
        firebaseAnalytics.logEvent("search", params)
    }

    /**
     * className fills both screen_name and screen_class, and method goes into item_name.
     */
    fun logScreenView(className: String, method: String) {
        val firebaseAnalytics = Firebase.analytics
        val params = Bundle().apply {
            putString("screen_name", className)
            putString("screen_class", className)
            putString("item_name", method)
        }
        firebaseAnalytics.logEvent("screen_view", params)
    }

    fun logDramaHomeDialog(dramaId: Int, vodName: String, theme: String) {
        val firebaseAnalytics = Firebase.analytics
        val params = Bundle().apply {
            putString("item_name", vodName)
            putString("item_id", dramaId.toString())
            putString("category", theme)
        }
        firebaseAnalytics.logEvent("drama_home_dialog", params)
    }

    fun logPurchase(itemId:Int, price: Double, orderId: String = "") {
        val currencyUnit = FunUtil.getStringRes(
            AppApplication.getInstance(),
            R.string.pay_unit_price
        )
        val params = Bundle().apply {
            putInt("item_id", itemId)
            putString("price", price.toString())
            putString("order_id", orderId)
            putString("currency", currencyUnit)
        }
    }

    fun logShare() {
        val firebaseAnalytics = Firebase.analytics
        val params = Bundle()
        firebaseAnalytics.logEvent("share", params)
    }

    fun logFeedbackSubmit(type: Int, content: String, hasImage: Boolean) {
        val firebaseAnalytics = Firebase.analytics
        val params = Bundle().apply {
            // A type of 4 is labelled Payment; any other type value is labelled Content.
            if (type == 4) {
                putString("content_type", "Payment")
            } else {
                putString("content_type", "Content")
            }
            putString("content", content)
            putBoolean("has_image", hasImage)
        }
        firebaseAnalytics.logEvent("feedback_submit", params)
    }

    fun logVideoError(dramaId: Int, errorCode: String) {
        val firebaseAnalytics = Firebase.analytics
        val params = Bundle().apply {
            putInt("drama_id", dramaId)
            putString("error_code", errorCode)
        }
        firebaseAnalytics.logEvent("video_error", params)
    }

    /**
     * 列表展示监测。
     *
     * @param recyclerView 监听的列表
     * @param onShow       返回列表展示的item position集合
     */
    fun trackItemShow(recyclerView: RecyclerView, onShow: (List<Int>) -> Unit) {
        // The settings match trackItemShowIf, except that the constructor flag and isResetOnDetach
        // are fixed to false.
        ItemShowDetector(recyclerView, false, onShow).apply {
            visiblePercent = 50
            checkOnScroll = true
            isResetOnDetach = false
        }
    }

    /**
     * 列表展示监测。
     *
     * @param recyclerView 监听的列表
     * @param onShow       返回列表展示的item position集合
     */
    fun trackItemShowIf(recyclerView: RecyclerView, isDetached: Boolean, onShow: (List<Int>) -> Unit) {
        ItemShowDetector(recyclerView, isDetached, onShow).apply {
            visiblePercent = 50
            checkOnScroll = true
            // The same isDetached value goes to both the constructor and isResetOnDetach.
            this.isResetOnDetach = isDetached
        }
    }

    fun addWatchingDuration(second: Int) {
        // The key is SPKey.today() plus a suffix plus the user id, or 0 when there is no user
        // info. For user 12 it ends in "_watching_duration_userid_12". When today() returns a new
        // value, counting starts again from 0.
        val key: String = SPKey.today() + "_watching_duration_userid_"
        val durationKey = MineSpUtils.getUserInfo()?.user_id ?: 0
        val realKey = key + durationKey
        val oldDuration = SPUtils.getInstance()
            .getInt(realKey, 0)
        // The new total is the stored value plus second, so a negative second lowers it. The write
        // is applied asynchronously.
        SPUtils.getInstance().put(realKey, oldDuration + second, false)
    }

    fun watchingDuration(): Int {
        val key: String = SPKey.today() + "_watching_duration_userid_"
        val durationKey = MineSpUtils.getUserInfo()?.user_id ?: 0
        val realKey = key + durationKey
        // This must build exactly the same key as addWatchingDuration. It returns 0 when nothing
        // is stored yet.
        return SPUtils.getInstance()
            .getInt(realKey, 0)
    }

    /**
     * 统计ad数据
     */
    fun reportAdStats(activity: AppActivity, statsBean: AdConfigApi.AdPositionBean) {
        // The request body is filled from the ad position bean as given.
        EasyHttp.post(activity)
            .api(AdStatsApi().fill(statsBean))
            .request(object : HttpCallbackProxy<Any?>(activity) {})
    }

    fun reportStatsClick(
        activity: AppActivity,
        statsBean: StatsApi.WrapStasBean
    ) {
        // Clicks set data_pid to 2 and exposures set it to 1. This overwrites the field on the
        // caller's bean before it is sent.
        statsBean.data_pid = 2
        EasyHttp.post(activity)
            .api(StatsApi().withBean(statsBean))
            .request(object : HttpCallbackProxy<Any?>(activity) {})
    }

    fun reportStatsExposure(
        activity: AppActivity,
        statsBean: StatsApi.WrapStasBean
    ) {
        statsBean.data_pid = 1
        EasyHttp.post(activity)
            .api(StatsApi().withBean(statsBean))
            .request(object : HttpCallbackProxy<Any?>(activity) {})
    }

    /**
     * API: 主页电影曝光统计
     */
    fun reportHomeVodExposure(
        activity: AppActivity,
        dramaId: Int, episodeId: Int, lineId: Int,
        duration: Int
    ) {
        // Only positive durations go into the local total, but the request is sent in every case
        // with view_time set to the raw duration.
        if (duration > 0) {
            addWatchingDuration(duration)
        }
        // The tj_code is fixed at "50002". lineId maps to type, dramaId to vodNum and episodeId to
        // collectionNum.
        EasyHttp.post(activity)
            .api(StatsApi().withParams(tj_code = "50002", type = lineId, vodNum = dramaId, collectionNum = episodeId, view_time = duration))
            .request(object : HttpCallbackProxy<Any?>(activity) {})
    }

    /**
     * API: 通知行为上报
     */
    fun reportNotification(
        activity: AppActivity, pushId: String, dataType: String, type: String,
    ) {
        EasyHttp.post(activity)
            .api(AdNotificationApi().update(pushId, dataType, type))
            .request(object : HttpCallbackProxy<Any?>(activity) {})
    }

    /**
     * API: 主页电影缓存
     */
    fun reportHomeVodDownload(
        activity: AppActivity,
        dramaId: Int, episodeId: Int, lineId: Int
    ) {
        // Downloads are posted only; they do not touch the local watching total.
        EasyHttp.post(activity)
            .api(LogVodDownloadApi().set(dramaId, episodeId, lineId))
            .request(object : HttpCallbackProxy<Any?>(activity) {})
    }

    /**
     * API: 主页电影观看时间记录
     */
    fun reportHomeVodLookTime(
        activity: AppActivity, dramaId: Int, episodeId: Int,
        lineId: Int, position: Int, duration: Int, quality: Int
    ) {
        // Unlike reportHomeVodExposure, the duration is added here without a positive check, so
        // zero or negative values also change the local total.
        addWatchingDuration(duration)
        EasyHttp.post(activity)
            .api(
                VodLookTimeApi().setParams(
                    dramaId, episodeId, lineId, position, duration, quality
                )
            )
            .request(object : HttpCallbackProxy<Any?>(activity) {})
    }
}
