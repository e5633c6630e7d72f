/*
 * Carries the fields of a sign-up request, which the HTTP library sends under the renamed keys.
 * Every field starts empty until params fills it.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class RegisterApi:IRequestApi {

    override fun getApi(): String {
        return "/api/public/register"
    }

    @HttpRename("account")
    private var account: String = ""

    @HttpRename("password")
    private var password: String = ""

    @HttpRename("question")
    private var question: String = ""

    @HttpRename("answer")
    private var answer: String = ""

    @HttpRename("invited_by")
    private var invitedby: String = ""

    /**
     * invited_by may be left out, which leaves the inviter field empty.
     */
    fun params(account: String,password: String,question: String,answer: String,invited_by: String = ""):RegisterApi{
        this.account = account
        this.password = password
        this.question = question
        this.answer = answer
        this.invitedby = invited_by
        return this
    }
}
