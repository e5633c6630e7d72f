/*
 * Update-check request to /api/public/upgrade; its only parameter, type, is sent as "type" and
 * defaults to 0.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * 检查更新: answered with an InitApi.UpgradeBean for this app's platform and channel (both go in
 * the common headers).
 */
class UpgradeApi(
    @HttpRename("type")
    private var type: Int = 0
) : IRequestApi {

    override fun getApi(): String = "/api/public/upgrade"
}
