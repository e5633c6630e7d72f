/*
 * Holds one recommended video entry's fields in a mutable data class, and implementing
 * Serializable lets a whole entry be written through Java serialization.
 */
package com.jalrilio.duanju.ui.home.bean

import java.io.Serializable

/**
 * Each constructor parameter except show_collection_srt_url has no default and must be supplied,
 * while show_collection_srt_url falls back to an empty string.
 */
data class VodRecommendBean(
    var vod_total: Int,
    var vod_pic: String,
    var show_collection: Int,
    var like_count: Int,
    var show_collection_play_url: String,
    var show_collection_pic_url: String,
    var show_collection_title: String,
    var vod_name: String,
    var collect_count: Int,
    var setting: String,
    var vod_blurb: String,
    var background: String,
    var show_collection_id: Int,
    var theme: String,
    var id: Int,
    var vod_actor: String,
    var is_like: Int,
    var is_collect: Int,
    var icon_type: Int,
    var is_local: Int,
    var view_count: Int,
    var show_collection_srt_url: String = "",
) : Serializable
