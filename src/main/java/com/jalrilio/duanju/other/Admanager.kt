/*
 * Wraps the reward-video ad SDK in a singleton: initOkdsdk starts the SDK once, reproadReward
 * warms the ad cache, and loadReward creates a RewardVideoLoader for one ad slot. loadReward
 * reports the request to StatsUtil. After that, each SDK event goes first to the caller's
 * AdCallBack and is then reported with its own log_type on the same AdPositionBean. The loader is
 * kept in the shared rewardLoader field so the cache callback can show it as soon as the video is
 * ready.
 */
package com.jalrilio.duanju.other

import android.app.Activity
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.AdConfigApi
import com.solrolio.sdk.WxSDK
import com.solrolio.sdk.callBack.InitSdkCallback
import com.solrolio.sdk.callBack.RewardVideoAdCallBack
import com.solrolio.sdk.view.RewardVideoLoader
import com.yk.e.callBack.MainPreloadAdCallback
import com.yk.e.`object`.AdInfo

object Admanager {

    /**
     * Replaced on every loadReward call. The cache callback reads this field rather than a local,
     * so it shows whichever loader was created most recently.
     */
    var rewardLoader: RewardVideoLoader? = null

    /**
     * Set only by the two init callbacks; while it is true, initOkdsdk does nothing.
     */
    var sdkReady: Boolean = false

    /**
     * onBack is invoked only from onInitSuccess, and before sdkReady is set. It is not called when
     * init fails or when sdkReady is already true, so a caller waiting on it gets no answer in
     * those cases.
     */
    fun initOkdsdk(onBack: (Boolean) -> Unit) {
        if (!sdkReady) {
            WxSDK.initSdk(AppApplication.getInstance(), object : InitSdkCallback {
                override fun onInitFailed(code: Int, msg: String?) {
                    sdkReady = false
                }

                override fun onInitSuccess() {
                    onBack(true)
                    sdkReady = true
                }
            })

        }
    }

    /**
     * Gives every RewardVideoAdCallBack method an empty default, so a caller overrides only the
     * events it cares about.
     */
    interface AdCallBack : RewardVideoAdCallBack {
        override fun onAdClick() {}
        override fun onAdClose() {}
        override fun onAdVideoCache() {}
        override fun onAdShow(ad: AdInfo?) {}
        override fun onAdVideoComplete() {}
        override fun onAdFail(code: Int, error: String?) {}
        override fun onReward(message: String?) {}
    }

    /**
     * The ad cache is set up for this activity before the preload is requested. The preload result
     * is only logged and is not passed back to any caller.
     */
    fun reproadReward(activity: Activity) {
        WxSDK.initAdCache(activity)
        WxSDK.preloadRewardAd(object : MainPreloadAdCallback {
            override fun onFailed() {
                MLog.debug("=============>>>> reproadReward onFailed")
            }

            override fun onSucceeded() {
                MLog.debug("=============>>>> reproadReward onSucceeded")
            }
        })
    }

    fun loadReward(
        baseActivity: AppActivity,
        adPositionBean: AdConfigApi.AdPositionBean,
        scene: Int,
        source: Int,
        adCallBack: AdCallBack
    ) {
        MLog.debug("==========>>>> loadReward")
        // Event codes written before each report in this method: 4 on request, 2 on show, 3 on
        // click, 5 on close and 1 on failure.
        adPositionBean.log_type = 4
        adPositionBean.vod_id = scene
        adPositionBean.collection = source
        StatsUtil.reportAdStats(baseActivity, adPositionBean)

        rewardLoader = RewardVideoLoader(
            baseActivity,
            adPositionBean.sdk_ad_id,
            object : RewardVideoAdCallBack {
                override fun onAdClick() {
                    adCallBack.onAdClick()

                    adPositionBean.log_type = 3
                    // scene and source are written again before every report, so each stats call
                    // carries this request's values even if the same bean object was changed in
                    // between.
                    adPositionBean.vod_id = scene
                    adPositionBean.collection = source
                    StatsUtil.reportAdStats(baseActivity, adPositionBean)
                }

                override fun onAdClose() {

                    adCallBack.onAdClose()

                    adPositionBean.log_type = 5
                    adPositionBean.vod_id = scene
                    adPositionBean.collection = source
                    StatsUtil.reportAdStats(baseActivity, adPositionBean)
                }

                override fun onAdVideoCache() {
                    adCallBack.onAdVideoCache()
                    // 缓存完成后直接展示
                    rewardLoader?.showAd()
                }

                override fun onAdShow(ad: AdInfo?) {
                    adCallBack.onAdShow(ad)

                    adPositionBean.log_type = 2
                    adPositionBean.vod_id = scene
                    adPositionBean.collection = source
                    StatsUtil.reportAdStats(baseActivity, adPositionBean)
                }

                override fun onAdVideoComplete() {
                    adCallBack.onAdVideoComplete()
                }

                override fun onAdFail(code: Int, error: String?) {
                    adCallBack.onAdFail(code, error)

                    // Failures record status 0 on the bean; the SDK code goes to the log.
                    adPositionBean.log_type = 1
                    // is_success is set only on this path, so the failure report carries 0 while
                    // the other reports leave the field as it was.
                    adPositionBean.is_success = 0
                    MLog.error("Admanager", "reward ad failed: $code $error")
                    adPositionBean.vod_id = scene
                    adPositionBean.collection = source
                    StatsUtil.reportAdStats(baseActivity, adPositionBean)

                }

                override fun onReward(error: String?) {
                    adCallBack.onReward(error)

                }
            }
        )
        // The timeout is set before loadAd so it applies to this load. Showing happens later, from
        // onAdVideoCache, not here.
        rewardLoader?.setLoadTimeOut(10)
        rewardLoader?.loadAd()
    }
}
