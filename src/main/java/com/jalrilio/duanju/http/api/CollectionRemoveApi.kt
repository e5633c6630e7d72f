/*
 * Builds a request that removes videos from the user's collection, with setParams storing the ids
 * string sent as vod_ids.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class CollectionRemoveApi : IRequestApi {
    override fun getApi(): String {
        return "/api/user_vod/remove"
    }

    @HttpRename("vod_ids")
    private var vod_ids: String = ""



    fun setParams(
        vod_ids: String
    ): CollectionRemoveApi {
        this.vod_ids = vod_ids
        return this
    }

}
