/*
 * Parameterless request; only its path, /api/user/info, sets it apart.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

/**
 * 用户信息: the signed-in user (by the token header), answered as a UserInfoBean.
 */
class UserApi : IRequestApi {

    override fun getApi(): String = "/api/user/info"
}
