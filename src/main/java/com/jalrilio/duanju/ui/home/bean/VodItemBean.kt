/*
 * Carries one item record with numeric counters, integer flags, text fields and two nested lists,
 * and implements Serializable so the whole object graph can be written through Java serialization.
 * Writing fails at runtime unless VodCollectionBean and VodSeriesItemBean are serializable too.
 */
package com.jalrilio.duanju.ui.home.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * The data class builds equals and hashCode from every constructor property, including the var
 * ones such as collect_count and is_collect, so changing those changes equality and hash.
 */
data class VodItemBean(val id: Int,
                       val vod_total: Int,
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
                       val vod_name: String,
                       var collect_count: Int,

                       val collection_new_title: String,
                       val remarks: String,

                       val view_count: Int,
                       val vod_actor: String,
                       var vod_blurb: String,
                       var is_collect: Int,
                       var theme: String,
                       var icon_type: Int,
                       var today_ad_count: Int,
                       var is_local: Int,
                       var collection_ad_num: Int,
                       var ad_unlock_num: Int,
                       var vod_collection: ArrayList<VodCollectionBean>,
                       var extra_list: ArrayList<VodSeriesItemBean>)
    : Serializable
