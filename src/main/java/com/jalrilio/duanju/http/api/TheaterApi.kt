/*
 * Describes the parameterless request for the channel list endpoint and the ChannelBean entries it
 * returns.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

import java.io.Serializable

class TheaterApi() : IRequestApi {

    // Accepts and ignores an int argument
    constructor(unused: Int) : this()

    override fun getApi(): String {
        return "/api/channel/get_list"
    }

    data class ChannelBean(
        val id: Int,
        val channel_name: String,
        val channel_type: Int
    ) : Serializable {
        /**
         * Returns only the name, so anything that shows items by toString displays the channel
         * name.
         */
        override fun toString(): String {
            return channel_name
        }
    }
}
