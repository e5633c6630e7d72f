/*
 * Requests a page of topics for one type id: setParams sets both values as strings, and
 * RankTabBean models an item of the reply.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class RankTabApi : IRequestApi {
    @HttpRename("type_id")
    private var typeid: String = "1"
    @HttpRename("pn")
    private var pn: String = "1"

    fun setParams(typeid: String, pn: String): RankTabApi{
        this.typeid = typeid
        this.pn = pn
        return this
    }

    data class RankTabBean(
        val id: Int,
        val name: String,
        val icon: String,
        val content: String,
        val user_num: Int,
    ){
        /**
         * Returns only name, so anything that displays an item through toString shows just its
         * name.
         */
        override fun toString(): String {
            return name
        }
    }

    override fun getApi(): String {
        return "/api/topic/list"
    }
}
