/*
 * Builds a paged request for coin charge records: setParams sets type and page, HttpRename sets
 * each field's parameter name, and Bean holds one returned row.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

//充值记录
class CoinChargeRecordApi : IRequestApi {
    override fun getApi(): String {
        return "/api/user/banks_log"
    }

    /**
     * Defaults are type 5 and page 1 until setParams runs.
     */
    @HttpRename("type")
  private  var type: Int = 5

    @HttpRename("pn")
  private  var pn: Int = 1


    fun setParams(type: Int, pn: Int): CoinChargeRecordApi {
        this.type = type
        this.pn = pn
        return this
    }

    data class Bean(
        val user_id: Int,
        val type: Int,
        val num: Int,
        val remarks: String,
        val create_time: Long,
        val create_at: String
    )
}
