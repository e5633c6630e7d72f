/*
 * Holds the three fields sent to the push-task log path, each under the name given by HttpRename.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class AdNotificationApi : IRequestApi {

    @HttpRename("push_id")
    private var push_id: String = ""

    @HttpRename("data_type")
    private var data_type: String = ""

    @HttpRename("type")
    private var type: String = ""

    /**
     * Sets all three fields and returns this same instance for chaining.
     */
    fun update(push_id: String, data_type: String, type: String): AdNotificationApi {
        this.push_id = push_id
        this.type = type
        this.data_type = data_type
        return this
    }

    override fun getApi(): String = "/api/log/push_task"
}
