/*
 * Proxy callback that turns the question request's outcome into exactly one onBack call: the list
 * and its texts on a successful envelope, and an empty list and "" otherwise.
 */
package com.jalrilio.duanju.other

import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.SecurityQuestionApi
import com.jalrilio.duanju.http.model.HttpData
import com.hjq.http.listener.HttpCallbackProxy

/**
 * The answer to FunUtil.getSecurityQuestion: hands over the question list and its texts joined
 * line by line (a single rule text when the list holds one). A failed request hands over an
 * empty list and "".
 */
class ApiSecurityQuestionCallback(
    appActivity: AppActivity,
    private val onBack: (List<SecurityQuestionApi.QuestionBean>, String) -> Unit
) : HttpCallbackProxy<HttpData<List<SecurityQuestionApi.QuestionBean>>>(appActivity) {

    override fun onHttpSuccess(result: HttpData<List<SecurityQuestionApi.QuestionBean>>) {
        super.onHttpSuccess(result)
        val list = result.getData()
        if (!result.isSuccess() || list == null) {
            onBack.invoke(ArrayList(), "")
            return
        }
        // Each bean's toString makes one line: two questions give "q1\nq2", and a single question
        // gives its text with no newline.
        onBack.invoke(list, list.joinToString("\n") { it.toString() })
    }

    override fun onHttpFail(throwable: Throwable) {
        super.onHttpFail(throwable)
        onBack.invoke(ArrayList(), "")
    }
}
