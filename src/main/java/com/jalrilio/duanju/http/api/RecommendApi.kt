/*
 * Describes the paged recommendation request and the shape of its reply. pn chooses the page.
 * RecommendBean holds the videos and topics returned. WrapRecommendBean turns them into rows of
 * one list, where each row carries one payload and a type that a multi-type list adapter reads
 * through getItemType.
 */
package com.jalrilio.duanju.http.api

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class RecommendApi : IRequestApi {

    override fun getApi(): String {
        return "/api/search/recommend"
    }

    /**
     * Starts at 1, so a request built without calling pn asks for the first page.
     */
    @HttpRename("pn")
    private var pn: Int = 1

    fun pn(pn: Int):RecommendApi{
        this.pn = pn
        return this
    }

    data class RecommendBean(val vod_list: List<VodDataBean>, val topic_list: List<TopicBean>)

    data class TopicBean(
        val id: Int,
        val name: String,
        val icon: String,
        val content: String,
        val user_num: Int,
        val index: Int,
        val vod_list: List<VodDataBean>
    )

    data class WrapRecommendBean(
        var type: Int,// 1=视频列表 2=专题
        var vodData: VodDataBean? = null,
        var topicData: TopicBean? = null,
        var channelBean: ChannelInfoApi.ChannelBean? = null
    ) : MultiItemEntity {
        companion object {
            val mode_type_banner: Int = 1001
            val mode_type_vods: Int = 1
            val mode_type_topics: Int = 2
            val mode_type_onethird: Int = 1007
        }

        /**
         * The adapter picks each row's layout from this value, so type should equal one of the
         * mode constants above.
         */
        override fun getItemType(): Int {
            return type
        }
    }
}
