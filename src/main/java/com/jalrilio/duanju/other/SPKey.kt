/*
 * Holds the key strings the app uses for stored preferences: login data, coin balances, ad and
 * download counters, sharing and network settings, and attribution values. Several keys are
 * described as per-day counts. ONE_DAY_MILLIS and today() support day-based checks, with today()
 * returning the current date as text.
 */
package com.jalrilio.duanju.other

import java.text.SimpleDateFormat
import java.util.Date

class SPKey {
    companion object {
        const val COLLECTION_AD_NUM = "collection_ad_num"

        const val IDFA = "idfa"//设备标志
        const val TOKEN = "token"
        const val ACCOUNT = "account"
        const val PASSWORD = "password"
        const val AUTO_PLAY = "auto_play"

        const val GOLD_COIN = "gold_coin"

        const val GIVE_COIN = "give_coin" //签到、赠送

        const val launchCount = "launch_count"//APP启动次数

        const val COUT_DOWN = "cout_down"

        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms.
         */
        const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L

        const val IS_OPEN_PIP = "is_open_pip"

        const val COLLECTION_AD_LOOK_NUM = "collection_ad_look_num" //展示了多少次

        const val AD_UNLOCK_NUM_NEW = "ad_unlock_num_new"//新版视频解锁当天总次数

        const val DAY_TIME = "day_time"

        const val SHARE_CONTENT = "share_content"//分享内容

        const val IS_SHOW_TAB = "is_show_tab"//底部Tab栏是否显示

        const val P2P_CONFIG ="p2p_config" //加速配置

        const val P2P_ENABLE = "p2p_enable"//加速开关

        const val ORDER_BUY_TYPE = "order_buy_type" //第三方购买

        const val CLOUD_URL = "cloud_url" //web地址返回值

        const val DATE_TASK_REFRESH = "date_task_refresh" //上一次刷新每日任务时间

        const val WEBSITE = "website" //网站

        const val DEVICE_TOKEN = "device_token"

        const val CLOUD_MESSAGE = "cloud_message"

        const val GAID = "gaid"//广告标识

        const val IS_GOLD_TOP_SHOW = "is_gold_top_show" //顶部金币显示状态

        const val DOWNLOAD_NUM = "download_num" //当天下载次数

        const val DOWNLOAD_KAN_NUM = "download_kan_num" //当天下载可看广告次数

        const val PLAYER_POOL_NUM = "player_pool_num" //配置的数量

        const val OFFICIAL_GROUP = "official_group"//官方群

        const val FILE_VIDEO_URL = "file_video_url" //设置显示视频地址

        const val PRELOAD_VIDEO_URL_PREFIX = "preload_video_url_"

        const val APP_SHARE_URL = "app_share_url"//APP分享地址

        const val SHARE_PIC_URL = "share_pic_url"//APP分享图片

        const val SHARE_PIC_IS_SAVED_PREFIX = "share_pic_is_saved_"//是否保存到相册

        const val REFERRER_URL = "referrer_url"//获取来源链接

        const val IS_ADJUST  = "is_adjust"//是否adjust归因

        const val ADJUST_DEEPLINK_ID = "adjust_deeplink_id"

        /**
         * A new SimpleDateFormat is created on every call, so no formatter state is shared between
         * threads. It uses the device's default time zone and locale, and returns a ten-character
         * year-month-day string.
         */
        fun today(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf.format(Date())
            // Every call writes the date to the log.
            MLog.info("============>>>>> $date")
            return date
        }
    }
}
