/*
 * Builds the parameters for the "/api/data/action" request, and each private field is sent under
 * the name given by its HttpRename annotation. Callers fill the fields either by copying a
 * WrapStasBean with withBean or by passing values to withParams. Both return the same instance, so
 * calls can be chained before the request is sent.
 */
package com.jalrilio.duanju.http.api

import com.blankj.utilcode.util.GsonUtils
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class StatsApi : IRequestApi {

    /**
     * Holds the same six values as the request fields, so a caller can prepare them in one object
     * and apply them with withBean.
     */
    class WrapStasBean(
        var tj_code: String = "50001",
        var type: Int = 1,
        var data_pid: Int = 0,
        var vod_id: String = "",
        var collection_id: String = "",
        var view_time: Int = 0
    ) {
        override fun toString(): String {
            // Renders the bean as a JSON object of its six fields.
            return GsonUtils.toJson(this)
        }
    }

    @HttpRename("view_time")
    private var view_time: Int = 0

    @HttpRename("tj_code")
    private var tj_code: String = "50001"

    @HttpRename("type")
    private var type: Int = 1

    @HttpRename("data_pid")
    private var data_pid: Int = 1

    @HttpRename("vod_id")
    private var vod_id: String = ""

    @HttpRename("collection_id")
    private var collection_id: String = ""

    fun withBean(bean: WrapStasBean): StatsApi {
        tj_code = bean.tj_code
        type = bean.type
        data_pid = bean.data_pid
        vod_id = bean.vod_id
        collection_id = bean.collection_id
        view_time = bean.view_time
        return this
    }

    /**
     * vodNum and collectionNum become decimal strings, so 12 is sent as "12" in vod_id; unlike
     * withBean, this method cannot change data_pid.
     */
    fun withParams(tj_code: String, type: Int, vodNum: Int, collectionNum: Int, view_time: Int): StatsApi {
        tj_code.also { this.tj_code = it }
        type.also { this.type = it }
        // data_pid keeps its current value
        data_pid.also { this.data_pid = it }
        vodNum.toString().also { this.vod_id = it }
        collectionNum.toString().also { this.collection_id = it }
        view_time.also { this.view_time = it }
        return this
    }

    override fun getApi(): String {
        return "/api/data/action"
    }
}
