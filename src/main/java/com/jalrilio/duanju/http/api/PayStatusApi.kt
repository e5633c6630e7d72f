/*
 * Asks for the result of an order by order_id, and the reply maps to Bean with the user's coin
 * balances and vip_validity.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class PayStatusApi : IRequestApi {
    data class Bean(
        val user_id: Int,
        val total_gold_coin: Int,
        val gold_coin: Int,
        val total_give_coin: Int,
        val give_coin: Int,
        val vip_validity: Int,
    )

    @HttpRename("order_id")
    private var order_id: String = ""
    /**
     * Call this before sending, or order_id goes out empty.
     */
    fun setOrderId(order_id: String): PayStatusApi {
        this.order_id = order_id
        return this
    }

    override fun getApi(): String {
        return "/api/goods/result"
    }
}
