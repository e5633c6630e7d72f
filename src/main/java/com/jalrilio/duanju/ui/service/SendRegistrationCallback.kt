/*
 * Forwards the token-upload results to the given activity, which must implement OnHttpListener or
 * the cast throws.
 */
package com.jalrilio.duanju.ui.service

import android.app.Activity

import com.jalrilio.duanju.http.model.HttpData
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.listener.OnHttpListener

class SendRegistrationCallback(activity: Activity) : HttpCallbackProxy<HttpData<Any>>(
    activity as OnHttpListener<*>
)
