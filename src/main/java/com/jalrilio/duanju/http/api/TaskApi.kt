/*
 * Describes the parameterless request for the task list endpoint and the response shape. TaskBean
 * holds a sign flag and two lists of TaskItemBean, each item carrying its coin reward, count and
 * finish state.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

class TaskApi() : IRequestApi {

    // Accepts and ignores an int argument
    constructor(unused: Int) : this()

    override fun getApi(): String {
        return "/api/task/list"
    }

    data class TaskBean(
        val is_sign: Int,
        var sign_list: List<TaskItemBean>,
        var task_list: List<TaskItemBean>
    )

    data class TaskItemBean(
        val id: Int,
        val task_type: Int,
        val sort_num: Int,
        val num: Int,
        val gold_coin: Int,
        var content: String,
        var is_finish: Int,
        var finish_count: Int
    )
}
