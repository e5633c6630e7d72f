/*
 * Request that resets a password at /api/public/forgot_pwd; forgetPassword fills the account, new
 * password, security question and answer, then returns the same instance for chaining.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * 忘记密码
 */
class ForgetApi : IRequestApi {

    // 用户名
    @HttpRename("account")
    private var account = ""

    // 密码
    @HttpRename("password")
    private var password = ""

    // 保密问题
    @HttpRename("question")
    private var question = ""

    // 问题答案
    @HttpRename("answer")
    private var answer: String = ""

    override fun getApi(): String {
        return "/api/public/forgot_pwd"
    }

    /**
     * Values are stored exactly as given; nothing here rejects empty strings.
     */
    fun forgetPassword(account: String, password: String, question: String, answer: String): ForgetApi {
        this.account = account
        this.password = password
        this.question = question
        this.answer = answer
        return this
    }
}
