/*
 * Builds a request for the like_vod search endpoint, sending theme under that name; setTheme
 * returns this for chaining.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class VodInfoRecommendApi : IRequestApi {

    @HttpRename("theme")
    private var theme = ""


    fun setTheme( theme: String):VodInfoRecommendApi{
        this.theme = theme
        return this
    }




    override fun getApi(): String {
        return "/api/search/like_vod"
    }
}
