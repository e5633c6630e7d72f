/*
 * Proxy callback for the start-up request. On a successful envelope it stores the token, profile,
 * coins, settings and the optional blocks, then calls finish(true); a non-success code, null data
 * or a failed request calls finish(false). finish updates the shared init flags and then drains
 * FunUtil.initCallBacks.
 */
package com.jalrilio.duanju.other

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.http.model.HttpData
import com.hjq.http.EasyConfig
import com.hjq.http.listener.HttpCallbackProxy

/**
 * The answer to FunUtil.init: keeps what the backend sends at start (the user's token and coins,
 * the app settings, the backup hosts, the upgrade and campaign info), then tells every waiting
 * InitCallBack whether init succeeded. After a failure the next FunUtil.init asks again.
 */
class ApiInitCallback(appActivity: AppActivity) : HttpCallbackProxy<HttpData<InitApi.Bean>>(appActivity) {

    override fun onHttpSuccess(result: HttpData<InitApi.Bean>) {
        super.onHttpSuccess(result)
        val bean = result.getData()
        if (!result.isSuccess() || bean == null) {
            finish(false)
            return
        }
        bean.user_info?.let {
            if (!TextUtils.isEmpty(it.token)) {
                // The token is saved and also set as a common header, so every later request
                // carries it; an empty token leaves the old one in place.
                SPUtils.getInstance().put("token", it.token, false)
                EasyConfig.getInstance().addHeader("token", it.token)
            }
            MineSpUtils.saveUserInfo(it)
            FunUtil.updateCoins(it.gold_coin, it.give_coin)
        }
        bean.sys_conf?.let {
            val sp = SPUtils.getInstance()
            // SPUtils' false argument makes each put an apply rather than a commit, so the writes
            // reach disk in the background.
            sp.put("order_buy_type", it.order_buy_type, false)
            sp.put("is_show_tab", it.is_show_tab, false)
            sp.put("collection_ad_num", it.collection_ad_num, false)
            sp.put("is_adjust", it.is_adjust ?: "", false)
            sp.put("website", it.website ?: "", false)
            sp.put("share_content", it.share_content ?: "", false)
            sp.put("share_pic_url", it.share_pic_url ?: "", false)
            sp.put("app_share_url", it.app_share_url ?: "", false)
            sp.put("official_group", it.official_group ?: "", false)
            // Null strings are stored as "", and download_num as "0", so readers never get null
            // back.
            sp.put("download_num", it.download_num ?: "0", false)
            sp.put("p2p_config", it.p2p_config ?: "", false)
            // Stored only when the value parses as an Int: "3" saves 3, while "abc" or null keeps
            // the last stored value.
            it.ad_unlock_num?.toIntOrNull()?.let { num -> sp.put("ad_unlock_num_new", num, false) }
            it.api_conf?.let { hosts -> MineSpUtils.setApiConfig(hosts) }
        }
        bean.upgrade_info?.let { MineSpUtils.saveUpgradeBean(it) }
        bean.sem_info?.let { MineSpUtils.saveSemInfo(it) }
        finish(true)
    }

    override fun onHttpFail(throwable: Throwable) {
        super.onHttpFail(throwable)
        MLog.error("ApiInitCallback", throwable.message)
        finish(false)
    }

    private fun finish(success: Boolean) {
        if (!success) {
            FunUtil.initStarted = false
        } else {
            AppApplication.configInitState = 1
        }
        // The list is copied and cleared before the callbacks run, so anything added to
        // FunUtil.initCallBacks during onResult waits for the next finish.
        val callbacks = ArrayList(FunUtil.initCallBacks)
        FunUtil.initCallBacks.clear()
        for (callback in callbacks) {
            callback.onResult(success)
        }
    }
}
