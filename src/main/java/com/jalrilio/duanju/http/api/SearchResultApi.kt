/*
 * Holds a search keyword and a page number, both kept as strings, which params sets together
 * before the request is sent.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class SearchResultApi : IRequestApi {

    override fun getApi(): String {
        return "/api/search/result"
    }

    @HttpRename("kw")
    private var kw: String = ""

    @HttpRename("pn")
    private var pn: String = ""

    fun params(kw: String, pn: String): SearchResultApi {
        this.kw = kw
        this.pn = pn
        return this
    }

}
