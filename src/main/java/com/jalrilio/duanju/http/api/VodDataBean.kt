/*
 * Represents one video record with its metadata, counts and flags as an immutable data class, plus
 * two mutable selection flags kept outside the constructor; it is Serializable so whole instances
 * can go through Java serialization.
 */
package com.jalrilio.duanju.http.api

import java.io.Serializable

data class VodDataBean(
        val vod_total: Int,
        val pic: String,
        val vod_pic: String,
        val like_count: Int,
        val vod_serial: Int,
        val is_selected: Int,
        val vod_year: String,
        val click_count: Int,
        val vod_area: String,
        val vod_director: String,
        val vod_isend: Int,
        val is_best: Int,
        val name: String,
        var vod_blurb: String,
        val icon_type: Int,
        val topic_id: Int,
        val topic_name: String,
        val theme: String ="",
        val vod_name: String,
        val content: String,
        val vod_time_add: Int,
        val collect_count: Int,
        val collection_new_title: String,
        val id: Int,
        val vod_id: Int,
        val remarks: String,
        val view_count: Int,
        val vod_actor: String,
        val vod_tag: String,
        val vod_pic_thumb: String,
        val vod_douban_score: Double,
        val is_local: Int,
        val hot_type: Int,
        val is_delete: Int,
)  : Serializable{

    /**
     * Being declared in the body, this and selectable are left out of the generated equals,
     * hashCode, copy and componentN, so two records differing only in selection compare equal.
     */
    var isselectState: Boolean = false
    var selectable = false
    /**
     * Replaces the generated toString with a short form, for example id 3, vod_id 7 and name Foo
     * give "id = 3 vodid = 7 Foo".
     */
    override fun toString(): String {
        return "id = $id vodid = $vod_id $vod_name"
    }

}
