/*
 * Requests one page of invited users: setPn chooses the page, and the reply maps to Root, which
 * holds totals and a Bean per invitee.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class InviteRecordApi : IRequestApi {
    /**
     * Defaults to 1 when setPn is not called.
     */
    @HttpRename("pn")
    private var pn: Int = 1

    fun setPn(pn: Int): InviteRecordApi {
        this.pn = pn
        return this
    }

    data class Bean(
        val user_id: Int,
        val create_at: Int,
        val gold_coin: Int,
        val nickname: String,
    )
    data class Root(
        val invited_user_count: Int,
        val invited_total_gold_coin: Int,
        val invited_list: List<Bean>,
    )

    override fun getApi(): String {
        return "/api/user/my_invited"
    }
}
