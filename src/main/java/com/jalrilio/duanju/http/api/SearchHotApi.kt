/*
 * Hot-search request to /api/search/hot_search; type is sent as "type" and stays 0 unless the
 * caller passes another.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * 热搜词: the dramas most searched for, answered as a list of VodDataBean (their vod_name is the
 * hot word).
 */
class SearchHotApi(
    @HttpRename("type")
    private var type: Int = 0
) : IRequestApi {

    override fun getApi(): String = "/api/search/hot_search"
}
