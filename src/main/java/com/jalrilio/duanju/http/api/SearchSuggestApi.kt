/*
 * Builds a suggestion request for a typed keyword, and Bean describes one suggested title.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class SearchSuggestApi : IRequestApi {

    override fun getApi(): String {
        return "/api/search/suggest"
    }

    @HttpRename("kw")
    private var kw: String = ""

    /**
     * No setter exists for this field, so every suggestion request asks for page 1.
     */
    @HttpRename("pn")
    private var pn: String = "1"

    fun kw(kw: String): SearchSuggestApi {
        this.kw = kw
        return this
    }

    data class Bean(
        val is_selected: Int,
        val collection_new_title: String,
        val id: Int,
        val vod_director: String,
        val vod_douban_score: Int,
        val vod_name: String,
        val vod_actor: String
    )
}
