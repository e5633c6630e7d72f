/*
 * Builds the like-remove request for one vod_id: setParams sets it and collection_ids, then
 * returns this object for chaining.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class LikeRemoveApi : IRequestApi {
    @HttpRename("vod_id")
    private var vod_id: Int = 0
    /**
     * Sent as one string rather than as a list.
     */
    @HttpRename("collection_ids")
    private var collection_ids: String = ""

    fun setParams(vod_id: Int, collection_ids: String): LikeRemoveApi{
        this.vod_id = vod_id
        this.collection_ids = collection_ids
        return this
    }

    override fun getApi(): String {
        return "/api/user_like/remove"
    }
}
