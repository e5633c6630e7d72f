/*
 * Describes a request to the invite summary path that sends no parameters and whose reply maps to
 * Bean.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

class InviteApi() : IRequestApi {
    /**
     * The Int is ignored, so both constructors build the same request.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int) : this()

    data class Bean(
        val website: String,
        val invited_by: Int,
        val app_share_url: String,
        val invited_count: Int,
        val invited_reward: Int,
        val invited_qrcode: String,
        val share_pic_url: String,
    )

    override fun getApi(): String {
        return "/api/invited/my_spread"
    }
}
