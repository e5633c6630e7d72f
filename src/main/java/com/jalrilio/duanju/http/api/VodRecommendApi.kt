/*
 * Home-feed request to /api/video/recommend; type goes out as "type" and is 0 unless the caller
 * sets it.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * 首页推荐流: the home feed's dramas, answered as a list of VodRecommendBean.
 */
class VodRecommendApi(
    @HttpRename("type")
    private var type: Int = 0
) : IRequestApi {

    override fun getApi(): String = "/api/video/recommend"
}
