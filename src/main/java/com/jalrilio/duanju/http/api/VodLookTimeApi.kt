/*
 * Watch-time report: setParams fills six integer fields, each sent under its renamed key, and
 * returns this for chaining; any field left unset goes out as 0.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * 观看时长记录: how long one episode was watched, and where playback stood.
 */
class VodLookTimeApi : IRequestApi {

    override fun getApi(): String = "/api/log/look_time"

    @HttpRename("vod_id")
    private var vod_id: Int = 0

    @HttpRename("collection_id")
    private var collection_id: Int = 0

    @HttpRename("line_id")
    private var line_id: Int = 0

    /** 播放位置 */
    @HttpRename("position")
    private var position: Int = 0

    /** 观看时长 */
    @HttpRename("duration")
    private var duration: Int = 0

    @HttpRename("quality")
    private var quality: Int = 0

    /**
     * All six parameters are Int, so swapped arguments still compile; keep the order vod_id,
     * collection_id, line_id, position, duration, quality.
     */
    fun setParams(vod_id: Int, collection_id: Int, line_id: Int, position: Int, duration: Int, quality: Int): VodLookTimeApi {
        this.vod_id = vod_id
        this.collection_id = collection_id
        this.line_id = line_id
        this.position = position
        this.duration = duration
        this.quality = quality
        return this
    }
}
