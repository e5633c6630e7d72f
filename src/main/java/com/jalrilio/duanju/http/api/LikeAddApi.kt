/*
 * Builds the like-add request: setParams fills all four sent fields and returns this object so it
 * can be chained.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class LikeAddApi : IRequestApi {
    @HttpRename("collection")
    private var collection: Int = 0
    @HttpRename("collection_id")
    private var collection_id: Int = 0
    @HttpRename("vod_id")
    private var vod_id: Int = 0
    @HttpRename("collection_title")
    private var collection_title: String = ""

    /**
     * The arguments come in a different order from the fields; without this call the defaults, 0
     * and an empty string, are sent.
     */
    fun setParams(vod_id: Int, collection_id: Int, collection_title: String, collection: Int): LikeAddApi{
        this.vod_id = vod_id
        this.collection_id = collection_id
        this.collection_title = collection_title
        this.collection = collection
        return this
    }

    override fun getApi(): String {
        return "/api/user_like/add"
    }
}
