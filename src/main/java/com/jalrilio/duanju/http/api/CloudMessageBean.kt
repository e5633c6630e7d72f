/*
 * Holds one cloud push message's fields as strings, compared by value.
 */
package com.jalrilio.duanju.http.api

data class CloudMessageBean(
    val push_id: String,
    val data_type: String,
    val vod_id: String,
    val collection: String,
    val collection_id: String,
    val goods_id: String,
    val content_msg: String
)
