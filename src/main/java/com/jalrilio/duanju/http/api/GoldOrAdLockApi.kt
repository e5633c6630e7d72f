/*
 * Request that records an episode unlock order at /api/user_order/add. lockOrder assigns all five
 * sent fields in one call and returns this, so a single call fully defines the request body.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * 金币解锁，广告回调
 */
class GoldOrAdLockApi : IRequestApi {

    @HttpRename("collection")
    private var collection: Int = 0

    // 第几集
    @HttpRename("collection_id")
    private var collection_id: Int = 0

    @HttpRename("type")
    private var type = 0

    // 剧ID
    @HttpRename("vod_id")
    private var vod_id: Int = 0

    // 该集标题
    @HttpRename("collection_title")
    private var collection_title: String = ""


    override fun getApi(): String {
        return "/api/user_order/add"
    }

    /**
     * The parameter order differs from the field order: collection_title comes before collection,
     * both after collection_id.
     */
    fun lockOrder(type: Int, vod_id: Int, collection_id: Int, collection_title: String, collection: Int): GoldOrAdLockApi {
        this.type = type
        this.vod_id = vod_id
        this.collection_id = collection_id
        this.collection_title = collection_title
        this.collection = collection
        return this
    }

}
