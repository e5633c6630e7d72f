/*
 * Describes a request to the user-update endpoint: callers chain setters to fill idfa,
 * device_token and gaid, then hand the object to the HTTP library, which sends each field under
 * its @HttpRename name.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class UserUserApi: IRequestApi {

    /**
     * Returns a fixed path, so every instance targets the same endpoint whichever fields were set.
     */
    override fun getApi(): String {
        return "/api/user/update"
    }

    @HttpRename("idfa")
    private var idfa: String = ""

    /**
     * 设备 Token
     */
    @HttpRename("device_token")
    private var device_token: String = ""

    @HttpRename("gaid")
    private var gaid: String = ""

    /**
     * Each setter returns this for chaining, e.g. UserUserApi().setIdfa(a).setGaid(g); an unset
     * field keeps its empty-string default.
     */
    fun setIdfa(idfa: String): UserUserApi {
        this.idfa = idfa
        return this
    }

    fun setDeviceToken(device_token: String): UserUserApi {
        this.device_token = device_token
        return this
    }

    fun setGaid(gaid: String): UserUserApi {
        this.gaid = gaid
        return this
    }
}
