/*
 * Requests the goods list from /api/goods/goods_list. Bean describes one item, with prices stored
 * as Double, and implements Serializable so a whole item can be passed via Java serialization.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

import java.io.Serializable

/**
 * 商品
 */
class GoodsApi : IRequestApi {

    data class Bean(
        val id: Int,
        val title: String,
        val pic: String,
        val intro: String,
        val type: Int,
        val pay_type: Int,
        val num: Int,
        val give_num: Int,
        val is_selected: Int,
        val icon_text: String,
        val price: Double,
        val original_price: Double
    ): Serializable

    override fun getApi(): String {
        return "/api/goods/goods_list"
    }
}
