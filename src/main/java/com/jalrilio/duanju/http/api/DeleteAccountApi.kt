/*
 * Account-deletion request: setParams fills account and password, which are sent under those keys,
 * and returns this for chaining; until then both are empty strings.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * 注销账号: the account and its password confirm the request.
 */
class DeleteAccountApi : IRequestApi {

    override fun getApi(): String = "/api/user/delete"

    @HttpRename("account")
    private var account: String = ""

    @HttpRename("password")
    private var password: String = ""

    fun setParams(account: String, password: String): DeleteAccountApi {
        this.account = account
        this.password = password
        return this
    }
}
