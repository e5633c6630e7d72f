/*
 * Reports one ad event to the ad log path, sending eight integer fields under the names given by
 * HttpRename. Every field starts at 0, so without fill they are sent as 0.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class AdStatsApi : IRequestApi {

    // 广告id
    @HttpRename("ad_id")
    private var ad_id: Int = 0

    // 广告位
    @HttpRename("ad_position")
    private var ad_position: Int = 0

    // 广告来源id
    @HttpRename("ad_source_id")
    private var ad_source_id: Int = 0

    // 广告类型
    @HttpRename("ad_type")
    private var ad_type: Int = 0

    @HttpRename("collection")
    private var collection: Int = 0

    // 是否成功
    @HttpRename("is_success")
    private var is_success: Int = 0

    // 日志类型
    @HttpRename("log_type")
    private var log_type: Int = 0

    // 视频id
    @HttpRename("vod_id")
    private var vod_id: Int = 0

    /**
     * Copies the tracking fields from one config entry and returns this for chaining; display
     * fields such as title and jump_url are not sent.
     */
    fun fill(bean: AdConfigApi.AdPositionBean): AdStatsApi {
        this.ad_type = bean.ad_type
        this.ad_source_id = bean.ad_source_id
        this.ad_position = bean.ad_position
        this.ad_id = bean.ad_id
        this.log_type = bean.log_type
        this.is_success = bean.is_success
        this.vod_id = bean.vod_id
        this.collection = bean.collection
        return this
    }

    override fun getApi(): String = "/api/log/ad"
}
