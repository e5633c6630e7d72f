/*
 * Builds the feedback request posted to /api/public/feedback, with each annotated field sent under
 * the key in its HttpRename. Three builder methods fill different subsets of fields and return the
 * same instance for chaining. A field a builder does not touch keeps its current value: the
 * default 0 or empty string on a fresh object, or whatever an earlier call on the same instance
 * set.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * 反馈
 */
class FeedbackSubmitApi : IRequestApi {

    @HttpRename("type")
    private var type = 0

    @HttpRename("vod_id")
    private var vod_id: Int = 0

    @HttpRename("tags")
    private var tags = ""

    @HttpRename("imgs")
    private var imgs = ""

    @HttpRename("content")
    private var content = ""

    @HttpRename("collection")
    private var collection: Int = 0

    @HttpRename("vod_name")
    private var vod_name: String = ""

    override fun getApi(): String {
        return "/api/public/feedback"
    }

    /**
     * 图片
     */
    fun imageFeedback(type: Int, imgs: String, content: String): FeedbackSubmitApi {
        // Only type, imgs and content change here, so tags, vod_id, collection and vod_name stay
        // as they were.
        this.type = type
        this.imgs = imgs
        this.content = content
        return this
    }

    /**
     * 标签
     */
    fun tagFeedback(type: Int, tags: String, content: String, vod_id: Int, collection: Int): FeedbackSubmitApi {
        // Sets vod_id and collection but leaves imgs and vod_name untouched.
        this.type = type
        this.tags = tags
        this.content = content
        this.vod_id = vod_id
        this.collection = collection
        return this
    }

    fun fullFeedback(type: Int, tags: String, imgs: String, vod_name: String, content: String): FeedbackSubmitApi {
        // Sets vod_name and imgs but not vod_id or collection, so those stay at 0 on a fresh
        // instance.
        this.type = type
        this.tags = tags
        this.imgs = imgs
        this.vod_name = vod_name
        this.content = content
        return this
    }
}
