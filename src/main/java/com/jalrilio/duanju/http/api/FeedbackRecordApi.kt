/*
 * Defines the feedback list request and its row type FbReportRecordEntry, whose item type for a
 * multi-type list adapter comes straight from showType.
 */
package com.jalrilio.duanju.http.api

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.hjq.http.config.IRequestApi

//反馈列表
class FeedbackRecordApi : IRequestApi {
    override fun getApi(): String {
        return "/api/user/feedback_list"
    }


    class FbReportRecordEntry : MultiItemEntity {

        /**
         * Candidate item-type values, which apply only when showType is set to them.
         */
        companion object {
            val mode_type_first = 1
            val mode_type_other = 0
        }

        /**
         * Returns showType, which defaults to 0, the same as mode_type_other.
         */
        override fun getItemType(): Int
            = showType


        var is_read: Int = 0

        var position: Int = 0

        var showType: Int = 0

        var type: Int = 0
        var user_id: Int = 0
        var tags: String = ""
        var content: String = ""
        var reply_content: String = ""
        var nickname: String = ""
        var head_img: String = ""
        var create_at: String = ""
        var reply_at: String = ""

    }

}
