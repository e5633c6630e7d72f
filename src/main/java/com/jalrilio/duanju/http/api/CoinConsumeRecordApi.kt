/*
 * Builds a paged request for the user's coin spending records: setParams sets the page sent as pn,
 * and Bean holds one returned order row with its video and collection fields.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

//消费记录
class CoinConsumeRecordApi : IRequestApi {
    override fun getApi(): String {
        return "/api/user_order/list"
    }

    @HttpRename("pn")
  private  var pn: Int = 1


    /**
     * Returns this, so the call can be chained when the request is built.
     */
    fun setParams(pn: Int): CoinConsumeRecordApi {
        this.pn = pn
        return this
    }


    data class Bean(
        val user_id: Int,
        val type: Int,
        val gold_coin: Int,
        val vod_id: Int,
        val collection_id: Int,
        val collection: Int,
        val collection_title: String,
        val create_time: Int,
        val vod_pic: String,
        val vod_name: String
    )
}
