/*
 * Builds the screening search request for /api/search/screen from a WrapFilterBean, which also
 * renders a readable summary of the chosen filters. fromFilter copies the bean's filter values and
 * page number into the sent fields and returns this. The bean has no page size, so psize is never
 * changed here. show_local is used only for the display text and is never copied into the request,
 * while local is sent but never shown.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * 筛选
 */
class FilterResultApi : IRequestApi {

    @HttpRename("theme")
    private var theme = ""

    @HttpRename("local")
    private var local = ""

    @HttpRename("background")
    private var background = ""

    @HttpRename("audience")
    private var audience = ""

    @HttpRename("new_time")
    private var new_time = ""

    @HttpRename("sort")
    private var sort = ""

    @HttpRename("pn")
    private var pn = 1

    /**
     * Page size stays 12 because no method in this class assigns it.
     */
    @HttpRename("psize")
    private var psize = 12

    override fun getApi(): String {
        return "/api/search/screen"
    }

    fun fromFilter(bean: WrapFilterBean): FilterResultApi {
        this.theme = bean.theme
        this.background = bean.background
        this.audience = bean.audience
        this.local = bean.local
        this.new_time = bean.new_time
        this.sort = bean.sort
        this.pn = bean.pn
        return this
    }

    class WrapFilterBean(
        var theme: String = "",
        var local: String = "",
        var show_local: String = "",
        var background: String = "",
        var audience: String = "",
        var new_time: String = "",
        var sort: String = "",
        var pn: Int = 1
    ) {
        var defaultTip = ""
        var textStringBuilder = StringBuilder()
        /**
         * Joins the non-empty theme, background, audience and show_local with "·" in that fixed
         * order. For example, theme "A" and audience "B" give "A·B". If all four are empty, the
         * result is defaultTip.
         */
        fun buildDisplayText(): String {
            textStringBuilder.clear()
            if (theme.isNotEmpty()) textStringBuilder.append(theme).append("·")
            if (background.isNotEmpty()) textStringBuilder.append(background).append("·")
            if (audience.isNotEmpty()) textStringBuilder.append(audience).append("·")
            if (show_local.isNotEmpty()) textStringBuilder.append(show_local).append("·")
            // Any non-empty part adds at least two characters (text plus separator), so a length
            // of 0 here means nothing was appended.
            if (textStringBuilder.length > 1) {
                // drop the trailing separator
                textStringBuilder.delete(textStringBuilder.length - 1, textStringBuilder.length)
            } else {
                textStringBuilder.append(defaultTip)
            }
            val boxText = textStringBuilder.toString()
            return boxText
        }
    }
}
