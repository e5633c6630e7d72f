/*
 * Mutable, serializable record of one series entry, so it can be passed whole between components.
 */
package com.jalrilio.duanju.ui.home.bean

import java.io.Serializable

data class VodSeriesItemBean(
    var vod_pic: String,
    var extra_id: Int,
    var like_count: Int,
    var extra_weight: Int,
    var extra_name: String,
    var theme: String,
    var id: Int,
    var vod_name: String,
    var collect_count: Int
):Serializable
