/*
 * Decides, once FunUtil has reported back, whether to start Adjust attribution or go straight to
 * the home screen. The stored "is_adjust" value must be exactly "1" for Adjust to run. When it
 * runs, Adjust gets a production config with verbose logging and a deferred-deeplink listener that
 * stores and broadcasts a numeric "vod_id". Attribution is logged, and a background thread fetches
 * the ad id, saves it, posts it to the server and leaves the splash once that request ends.
 */
package com.jalrilio.duanju.ui.activity

import android.net.Uri
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionReadListener
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.UserUserApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.ui.home.event.AdjustDeeplinkEvent
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import org.greenrobot.eventbus.EventBus

class AdjustInitCallback(private val activity: SplashActivity) : FunUtil.InitCallBack {

    /**
     * The initialized flag is not read; only the stored preference picks the path, and a missing
     * or empty value goes home at once.
     */
    override fun onResult(initialized: Boolean) {
        val isAdjust=SPUtils.getInstance().getString("is_adjust")
        if(!TextUtils.isEmpty(isAdjust)&&isAdjust=="1"){
            // FunUtil.init can be reached from a background thread in SplashActivity.apiPostTrace,
            // so the Adjust start is posted to the UI thread.
            activity.runOnUiThread {
                startAdjust(activity)
            }
        }else{
            activity.goHome()
        }
    }

    companion object {
        fun startAdjust(activity: SplashActivity){
            initAdjust(activity)
        }


        private fun initAdjust(activity: SplashActivity) {
            val appToken = AppApplication.getInstance().getString(R.string.adjust_app_id)
            val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
            val config = AdjustConfig(AppApplication.getInstance(), appToken, environment)

            // The listener is attached to the config before Adjust.initSdk, so the SDK has it from
            // the moment it starts.
            config.setOnDeferredDeeplinkResponseListener(object : OnDeferredDeeplinkResponseListener {

                override fun launchReceivedDeeplink(uri: Uri): Boolean {
                    return processDeeplink(uri)
                }

            })


            config.setLogLevel(LogLevel.VERBOSE)


            Adjust.initSdk(config)

            Adjust.getAttribution(object : OnAttributionReadListener {
                override fun onAttributionRead(attribution: AdjustAttribution) {
                    // 获取归因数据
                    logTracker(attribution)
                }
            })

            //获取idfa
            Thread {
                // The ad id lookup runs off the UI thread, and goHome is reached only when the
                // upload in sendAdid ends.
                requestAdid(activity)
            }.start()

        }


        /**
         * A link ending in ?vod_id=42 stores 42 under "adjust_deeplink_id" and posts
         * AdjustDeeplinkEvent(42). A non-numeric value makes toInt throw, the exception is
         * swallowed, and nothing is stored or posted. Either way true is returned to Adjust.
         */
        private fun processDeeplink(uri: Uri): Boolean {
            MLog.info("=========>>>> adjust  深度链接：$uri")
            val vodId = uri.getQueryParameter("vod_id")
            vodId?.let {
                try {
                    SPUtils.getInstance().put("adjust_deeplink_id", it.toInt(),false)
                    MLog.info("=========>>>> adjust  vodId：$vodId")
                    EventBus.getDefault().post(AdjustDeeplinkEvent(it.toInt()))
                } catch (e: Exception) {
                }
            }
            return true
        }

        private fun logTracker(attribution: AdjustAttribution) {
            MLog.info("=============>>>> adjust ", attribution.trackerName)

        }

        private fun requestAdid(activity: SplashActivity) {
            Adjust.getAdid {
                sendAdid(activity,it)

            }
        }

        /**
         * The value is saved before the upload, so it is kept even if the request fails. goHome
         * runs in onHttpEnd on success or failure, and a repeat call is ignored once the activity
         * is finishing.
         */
        private fun sendAdid(activity: SplashActivity,indfa:String) {
            MLog.info("==========>>> adid = $indfa")
            SPUtils.getInstance().put("idfa",indfa,false)
            EasyHttp.post(activity).api(UserUserApi().setIdfa(indfa))
                .request(object : HttpCallbackProxy<HttpData<Any?>>(activity) {
                    override fun onHttpEnd(api: IRequestApi) {
                        activity.goHome()
                    }

                })
        }
    }
}
