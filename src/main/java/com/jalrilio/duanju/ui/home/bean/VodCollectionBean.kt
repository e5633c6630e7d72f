package com.jalrilio.duanju.ui.home.bean

import java.io.Serializable

/*
*
*   视频集数
*
* */
data class VodCollectionBean(
    var id: Int,
    var title: String,
    var vod_id: Int,
    var collection: Int,
    var collection_order: Int,
    var video_size: String,//视频分辨
    var video_duration: String,//视频时长
    var up_time: String,//更新时间
    var img_url: String = "",
    var org_url: String = "",//视频连接
    var srt_url: String = "",//字幕连接
    var m3u8_url: String = "",//播放连接
    var like_count: Int,//点赞个数
    var isSCheck: Boolean,//是否选中
    var is_locked: Int,//是否锁定
    var is_like: Int,//是否点赞
    var price: String,//价格
    var is_item_load:Boolean,
) : Serializable {

}
