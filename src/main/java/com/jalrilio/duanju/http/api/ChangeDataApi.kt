/*
 * Requests another batch of items for a topic, sending the topic id, the batch size and the vod
 * ids to leave out; psize stays 12 unless setParams sets it.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class ChangeDataApi : IRequestApi {
    @HttpRename("topic_id")
    private var topic_id = 0

    @HttpRename("psize")
    private var psize = 12

    @HttpRename("not_vod_ids")
    private var not_vod_ids = ""

    override fun getApi(): String {
        return "/api/topic/change"
    }

    /**
     * Overwrites all three fields and returns this for chaining.
     */
    fun setParams(topic_id:Int, psize:Int, not_vod_ids:String): ChangeDataApi {
        this.topic_id = topic_id
        this.psize = psize
        this.not_vod_ids = not_vod_ids
        return this
    }

}
