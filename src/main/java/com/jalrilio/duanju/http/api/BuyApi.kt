/*
 * Describes a goods purchase request for the hjq EasyHttp client: the private fields are sent
 * under their HttpRename keys to the path from getApi, and the nested Bean models the order
 * details and payment links in the reply. Call setParams before sending, since every field
 * otherwise stays 0.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 *    desc   : 购买商品接口
 */
class BuyApi : IRequestApi {
    @HttpRename("goods_id")
    private var goods_id = 0

    @HttpRename("from_page")
    private var from_page = 0

    @HttpRename("vod_id")
    private var vod_id = 0

    @HttpRename("collection_id")
    private var collection_id = 0

    @HttpRename("collection")
    private var collection = 0

    override fun getApi(): String {
        return "/api/goods/buy"
    }

    /**
     * Returns this so the call can be chained; only goods_id is required, so setParams(5) sends
     * from_page 2 and 0 for the other three fields.
     */
    fun setParams(goods_id: Int, from_page: Int = 2, vod_id: Int = 0, collection_id: Int = 0, collection: Int = 0): BuyApi {
        this.goods_id = goods_id
        this.from_page = from_page
        this.vod_id = vod_id
        this.collection_id = collection_id
        this.collection = collection
        return this
    }

    /**
     *    desc   : 接口返回实体类
     */
    data class Bean(
        val code: Int,
        val message: String,
        val merchant_order_id: String,
        val tx_id: String,
        val create_time: Long,
        val timing: Int,
        val content: String,
        val payment_link: String,
        val payment_link_qrcode: String,
        val reference: String
    )
}
