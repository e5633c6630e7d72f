/*
 * Describes the request that fetches ad configuration and the shape of its response: one nullable
 * list of ad entries for each of positions 1, 2 and 7. Each entry holds display, jump and tracking
 * fields. Its var fields can be changed after parsing, and the entry can then be passed to
 * AdStatsApi.fill to report an event.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

class AdConfigApi : IRequestApi {
    override fun getApi(): String = "/api/ad/get_list"

    /**
     * Each list is nullable, so a position missing from the response must be checked for null.
     */
    data class Bean(
        // 广告位1
        val ad_position_1: List<AdPositionBean>?,
        // 广告位2
        val ad_position_2: List<AdPositionBean>?,
        // 广告位7
        val ad_position_7: List<AdPositionBean>?
    )

    data class AdPositionBean(
        // 日志类型
        var log_type: Int,
        // 广告类型
        val ad_type: Int,
        // 广告位
        val ad_position: Int,
        // 广告来源
        val ad_source_id: Int,
        // 跳转类型
        val jump_type: Int,
        // 跳转链接
        val jump_url: String,
        // 标题
        val title: String,
        // 内容
        val content: String,
        // 图片地址
        val pic_url: String,
        val num: Int,
        // SDK 广告 id
        val sdk_ad_id: String,
        // 按钮提示词
        val btn_content: String,
        // 是否允许关闭
        val is_allow_close: Int,
        // 广告id
        var ad_id: Int,
        // 视频ID
        var vod_id: Int,
        // 是否成功，默认为1
        var is_success: Int = 1,
        var collection: Int,
        // 新用户是否显示广告
        val new_user_has_ad: Int
    )
}
