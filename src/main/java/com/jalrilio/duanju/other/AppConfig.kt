package com.jalrilio.duanju.other

import com.jalrilio.duanju.BuildConfig

/**
 * 获取构建的配置
 */
object AppConfig {

    /**
     * 获取当前应用的版本码
     */
    @JvmStatic
    fun getVersionCode(): Int = BuildConfig.VERSION_CODE
}
