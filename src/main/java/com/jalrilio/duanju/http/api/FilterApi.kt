/*
 * Requests the filter category list from /api/type/get_list; FilterBean holds one named group of
 * option strings.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

/**
 * 筛选
 */
class FilterApi : IRequestApi {

    data class FilterBean(val name: String, val data: List<String>)

    override fun getApi(): String {
        return "/api/type/get_list"
    }
}
