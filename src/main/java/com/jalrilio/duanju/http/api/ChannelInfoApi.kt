/*
 * Describes a request to the "/api/channel/get_info" endpoint and the shapes of its response. The
 * request carries channel_id, psize and pn under their HttpRename names, with psize defaulting to
 * 12 and pn to 1. ChannelBean modules act as multi-type list items, and their BlockBean entries
 * can feed a banner.
 */
package com.jalrilio.duanju.http.api

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class ChannelInfoApi : IRequestApi {

    /**
     * Only channel_id has a setter here, so psize and pn always go out as 12 and 1.
     */
    @HttpRename("channel_id")
    private var channel_id: Int = 0

    @HttpRename("psize")
    private var psize: Int = 12

    @HttpRename("pn")
    private var pn: Int = 1

    override fun getApi(): String {
        return "/api/channel/get_info"
    }

    /**
     * Changes this instance and returns it, so a call can be chained in the same expression.
     */
    fun channelId(value: Int): ChannelInfoApi {
        this.channel_id = value

        return this
    }

    data class ChannelBean(
        val module_id: Int,
        val module_name: String,
        val jump_channel_id: Int,
        val type: Int,
        val is_title: Int,
        val is_more: Int,
        val is_change: Int,
        val block_list: List<BlockBean>,
    ) : MultiItemEntity {
        /**
         * The module's type becomes the adapter view type, for example 1 for mode_type_banner and
         * 7 for mode_type_onethird.
         */
        override fun getItemType(): Int {
            return type
        }

        companion object {
            val mode_type_banner = 1
            val mode_type_onethird = 7
        }
    }

    class BlockBean(
        val id: Int,
        val data_id: Int,
        val jump_type: Int,
        val jump_url: String,
        val banner_pic: String,
        val topic_id: Int,
        val content: String,
        val vod_info: VodInfoBean,
        val alias_name: String,
        val vod_pic_url: String,
        val block_name: String,
        val vod_play_url: String,
        val vod_count: Int,
        val vod_list: List<VodDataBean>
    ) : SimpleBannerInfo() {
        /**
         * The banner image comes from banner_pic.
         */
        override fun getXBannerUrl(): Any {
            return banner_pic
        }
    }

    data class VodInfoBean(
        val vod_pic: String,
        val type_id: Int,
        val vod_year: String,
        val vod_area: String,
        val vod_director: String,
        val vod_name: String,
        val vod_tag: String,
        val type_pid: Int,
        val id: Int,
        val source_id: Int,
        val vod_from_id: String,
        val vod_douban_score: Int,
        val vod_actor: String
    )

}
