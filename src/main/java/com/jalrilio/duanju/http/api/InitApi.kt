/*
 * Describes a request to the init endpoint and the shape of its reply. Chained setters fill
 * private fields, and HttpRename sets the key each field is sent under. Every setter returns the
 * same instance, so calls can be strung together before the request is handed to the HTTP library,
 * which reads getApi for the path. The nested classes model the response, which is rooted at Bean.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import java.io.Serializable

class InitApi : IRequestApi {

    /**
     * HttpRename makes this field go out as invited_by, not under its Kotlin name.
     */
    @HttpRename("invited_by")
    private var invitedby: String = ""

    @HttpRename("gaid")
    private var gaid: String = ""

    @HttpRename("idfa")
    private var idfa: String = ""

    @HttpRename("referer")
    private var referer: String = ""

    /**
     * An account and its password sign in to that account instead of the device's guest.
     */
    @HttpRename("account")
    private var account: String = ""

    @HttpRename("password")
    private var password: String = ""

    fun setAccount(account: String): InitApi {
        this.account = account
        return this
    }

    fun setPassword(password: String): InitApi {
        this.password = password
        return this
    }

    fun setIdfa(idfa: String): InitApi {
        this.idfa = idfa
        return this
    }

    fun setGaid(gaid: String): InitApi {
        this.gaid = gaid
        return this
    }

    fun setInvitedby(invitedby: String): InitApi {
        this.invitedby = invitedby
        return this
    }

    /**
     * The argument is named referrer_url, but it is stored in referer and sent under the key
     * referer.
     */
    fun setReferer(referrer_url: String): InitApi {
        this.referer = referrer_url
        return this
    }

    /**
     * Only the path is given here; the HTTP client supplies the base URL.
     */
    override fun getApi(): String = "/api/public/init"

    /**
     * Every part defaults to null, so callers must check each one before use.
     */
    class Bean {
        var sys_conf: SysConf? = null
        var upgrade_info: UpgradeBean? = null
        var user_info: UserInfoBean? = null
        var sem_info: com.jalrilio.duanju.http.api.InitApi.SemInfo? = null
    }

    /**
     * All three fields default to 0, so a value the reply leaves out reads as 0.
     */
    data class SemInfo(
        var vod_id: Int = 0,
        var collection_id: Int = 0,
        var collection: Int = 0
    ) :
        Serializable

    /**
     * order_buy_type is the only parameter with a default (1); every other one must be supplied on
     * construction.
     */
    class SysConf(
        val order_buy_type: Int = 1,
        val is_show_tab: Int,
        val is_adjust: String,
        val feedback_tags: String,
        val app_share_url: String,
        val share_content: String,
        val share_pic_url: String,
        val ad_view_time: String,
        val ad_download_num: String,
        val show_open_screen_ad_time: String,
        val api_url: String,
        val website: String,
        val error_banner_url: String,
        val max_view_num: String,
        val api_conf: List<ApiConfig>,
        val ad_appid: AdAppIdBean,
        val p2p_config: String,
        val is_p2p: String,
        var collection_ad_num: Int,
        var ad_unlock_num: String,
        var app_type: String,
        val official_group: String,
        val download_num: String
    )

    data class AdAppIdBean(
        val app_id: String,
        val app_key: String,
    )

    /**
     * version and force_version are Int, while version_name is a String.
     */
    data class UpgradeBean(
        val id: Int,
        val app_id: String,
        val sys_platform: String,
        val channel_code: String,
        val version: Int,
        val version_name: String,
        val url: String,
        val packagesize: String,
        val generic: Int,
        val force_upgrade: Int,
        val text: String,
        val mob_mfr: String,
        val md5_str: String,
        val force_version: Int,
        val update_time: String,
        val create_time: String,

        )

    /**
     * Type of each entry in SysConf.api_conf.
     */
    data class ApiConfig(
        val api: String,
        val is_open: Int,
    )
}
