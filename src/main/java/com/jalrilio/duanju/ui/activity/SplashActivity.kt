/*
 * Runs first-launch setup, attribution and push-token work behind a launch screen, then opens
 * HomeActivity. initData counts launches and, on the first one, starts the deferred app-link and
 * install-referrer lookups. It also clears an invalid stored URL, picks a player pool size from
 * total memory, and schedules run() after 3 seconds as a fallback. onResume posts apiPostTrace
 * once per instance; that method resolves the GAID and calls FunUtil.init, whose callback either
 * goes through AdjustInitCallback or straight home. goHome is the common exit, and only its first
 * call does anything.
 */
package com.jalrilio.duanju.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.blankj.utilcode.util.SPUtils
import com.facebook.applinks.AppLinkData
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.UserUserApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.GaidUtils
import com.jalrilio.duanju.other.RAMInfoReader
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.messaging
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.widget.view.SlantedTextView
import java.util.Locale

class SplashActivity : AppActivity(),Runnable {


    /**
     * Both views are looked up once, on first use, and the getters return that cached result.
     */
    private val debugViewDelegate by lazy {
        findViewById<SlantedTextView>(R.id.iv_splash_debug)
    }
    private fun getDebugView(): SlantedTextView? {
        return debugViewDelegate
    }

    private val textViewDelegate by lazy {
        findViewById<AppCompatTextView>(R.id.iv_splash_name)
    }
    private fun getTextView(): AppCompatTextView? {
        return textViewDelegate
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }
    /**
     * super is not called, so Back does nothing and the splash leaves only through goHome or
     * initActivity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }
    override fun initView() {
        getTextView()?.setOnClickListener ClickListener@{ view: View? ->
        }
    }

    var isFirstStart=false
    /**
     * Keeps apiPostTrace from being posted again when the same instance resumes more than once.
     */
    var isLoadInit=false

    override fun initData() {
        getDebugView()?.let {
            it.setText("release".uppercase(Locale.getDefault()))
            it.setVisibility(View.INVISIBLE)
        }

        // A missing count reads as 0, which marks the very first launch, and the count is raised
        // on every launch after this check.
        val launchCount= SPUtils.getInstance().getInt("launch_count",0)
        if(launchCount==0){
            apiGetInstallReferrer()
            isFirstStart=true
            // Stores a time 86,400,000 ms (24 hours) ahead; at 1,000,000 ms now it stores
            // 87,400,000. It is written only on the first launch.
            SPUtils.getInstance().put("cout_down",System.currentTimeMillis()+86400*1000,false)
        }

        SPUtils.getInstance().put("launch_count",launchCount+1,false)

        val mUrl=SPUtils.getInstance().getString("cloud_url")
        // A non-empty stored URL that FunUtil.isHttpUrl rejects is replaced with an empty string.
        if(!TextUtils.isEmpty(mUrl)){
            if(!FunUtil.isHttpUrl(mUrl!!)){
                SPUtils.getInstance().put("cloud_url","",false)
            }
        }

        // A total memory below 5 GB gives a player pool of 1; anything else gives 3.
        if(RAMInfoReader.readMemTotal() / (1024L * 1024 * 1024) < 5){
            // The division is whole-number, so a total just under 5·2^30 truncates to 4 and still
            // gives 1.
            SPUtils.getInstance().put("player_pool_num",1,false)
        }else{
            SPUtils.getInstance().put("player_pool_num",3,false)
        }

        // The dialog stays up until goHome hides it.
        showDialog()
        // The fallback fires goHome after 3 seconds if no other path has; goHome removes it when
        // another path gets there first.
        postDelayed(this,3*1000)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Push extras are read and the FCM token is requested on each creation, independent of the
        // initData/onResume chain.
        googleCloudMessage()
    }

    override fun onResume() {
        super.onResume()
        if(!isLoadInit){
            isLoadInit=true
            // The 300 ms delay runs apiPostTrace shortly after the first resume rather than during
            // it.
            postDelayed({
                apiPostTrace()
            },300)
        }
    }

    override fun run() {
       goHome()
    }

    /**
     * Timer, Adjust upload and FunUtil callback can all call this; the isFinishing check means
     * only the first opens HomeActivity.
     */
    fun goHome() {
        if (isFinishing) return
        hideDialog()
        removeCallbacks(this)
        HomeActivity.start(this)
        finish()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig()
            // 隐藏状态栏和导航栏
            .hideBar(BarHide.FLAG_HIDE_BAR)
    }

    /**
     * Runs on a new thread on the first launch only. The Facebook result is just logged, and the
     * Play referrer URL is stored under "referrer_url".
     */
    private fun apiGetInstallReferrer() {
        Thread{
            AppLinkData.fetchDeferredAppLinkData(this,object : AppLinkData.CompletionHandler{
                override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
                    logDeferredAppLink(appLinkData)
                }
            })
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                val response: ReferrerDetails = referrerClient.installReferrer
                                val referrerUrl = response.installReferrer
                                val referrerClickTime = response.referrerClickTimestampSeconds
                                val appInstallTime = response.installBeginTimestampSeconds
                                val instantExperienceLaunched = response.googlePlayInstantParam
                                SPUtils.getInstance().put("referrer_url",referrerUrl,false)
                                MLog.info("===========>>>> InstallReferrer  来源URL: $referrerUrl")
                                MLog.info("===========>>>> InstallReferrer  点击时间: $referrerClickTime")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                // On the OK branch the connection is ended here, whether reading
                                // the details succeeded or threw.
                                referrerClient.endConnection()
                            }
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            MLog.info("===========>>>> InstallReferrer  设备不支持该功能:")
                            // 设备不支持该功能
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            MLog.info("===========>>>> InstallReferrer  Google Play服务不可用:")
                            // Google Play服务不可用
                        }
                    }
                }
                override fun onInstallReferrerServiceDisconnected() {
                    // Google Play服务断开连接
                }

            })


        }.start()
    }

    /**
     * With no stored GAID, a thread logs the Firebase instance id, fetches and saves the GAID,
     * then inits with AdjustInitCallback. With a stored GAID, init goes home directly, so Adjust
     * is started from here only while no GAID has been saved.
     */
    private fun apiPostTrace() {
        val gaid=SPUtils.getInstance().getString("gaid")
        if(TextUtils.isEmpty(gaid)) {
            Thread {
                FirebaseAnalytics.getInstance(AppApplication.getInstance()).appInstanceId.addOnSuccessListener {
                    logClientId(it)
                }
                // A null GAID becomes an empty string, which is not stored, so the next launch
                // takes the Adjust branch again.
                val gaid = GaidUtils.getGaid(AppApplication.getInstance())?:""
                if(!TextUtils.isEmpty(gaid)) SPUtils.getInstance().put("gaid",gaid,false)

                MLog.info("==========>>> gaid = ${gaid}")

                FunUtil.init(
                    this, AdjustInitCallback(this)
                )

            }.start()
        }else{
            MLog.info("==========>>> gaid = ", SPUtils.getInstance().getString("gaid"))
            FunUtil.init(this, object : FunUtil.InitCallBack {
                override fun onResult(initialized: Boolean) {
                   goHome()
                }
            })
        }
    }
    fun googleCloudMessage() {
        MLog.info("===============>>>>  GoogleCloudMessage")
        // Receive data payload
        intent.getExtras()?.let {
            val map = HashMap<String,String?>()
            for (key in it.keySet()) {
                MLog.info("FirebaseApp  Key: $key Value: ${intent.getExtras()?.getString(key)}")
            }
            // A payload is saved only when "data_type" is present. Type "1" adds vod and
            // collection fields, "2" adds goods_id, and any other type keeps just push_id and
            // data_type. It is stored as the map's text form, such as {data_type=2, goods_id=9,
            // push_id=7}, in no fixed order.
            if(it.containsKey("data_type")){
                map.put("push_id",it.getString("push_id"))
                map.put("data_type",it.getString("data_type"))
                when(it.getString("data_type")){
                    "1"->{
                        map.put("vod_id",it.getString("vod_id"))
                        map.put("collection",it.getString("collection"))
                        map.put("collection_id",it.getString("collection_id"))
                    }
                    "2"->{
                        map.put("goods_id",it.getString("goods_id"))
                    }
                }
                SPUtils.getInstance().put("cloud_message","${map}",false)
                MLog.debug("FirebaseApp Message data payload: $map")
            }
        }

        // 标记 token 是否已上报
        var requestSent = false
        Firebase.messaging.token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    MLog.info("========>>>>FirebaseApp Fetching FCM registration token failed " + task.exception)
                    return@OnCompleteListener
                }
                // The token is uploaded only when a user "token" is stored and the FCM token
                // differs from "device_token".
                if(!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
                    val token = task.result
                    MLog.info("==========>>>>FirebaseApp FCM registration Token:" + token)
                    if (SPUtils.getInstance().getString("device_token") != token && !requestSent) {
                        requestSent = true
                        EasyHttp.post(this).api(UserUserApi().setDeviceToken(token))
                            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                                override fun onHttpSuccess(result: HttpData<Any?>) {
                                    if (result.isSuccess()) {
                                        // "device_token" is updated only on a successful result,
                                        // so a failed upload is tried again on a later launch.
                                        SPUtils.getInstance().put("device_token",token,false)
                                    }
                                }
                            })

                    }
                }
            })
    }

    override fun initActivity() {
        // 如果当前 Activity 不是任务栈中的根 Activity，则 finish() 并返回
        if (!isTaskRoot) {
            val intent: Intent? = getIntent()

            // A launcher start while this task already has another root finishes at once, so the
            // existing task comes forward instead of a new splash.
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN == intent.getAction()
            ) {
                finish()
                return
            }
        }
        super.initActivity()
    }

    companion object {
        fun logClientId(clientId:String){
            MLog.info("==============>>>> client_id = ",clientId)
        }
        /**
         * A null result, when no deferred link exists, logs nothing.
         */
        fun logDeferredAppLink(data: AppLinkData?) {
            data?.let {
                val decryptedUri = it.targetUri
                MLog.info("============>>>> FB_Referrer Decrypted URI: $decryptedUri")
                MLog.info("============>>>> FB_Referrer Decrypted URI: $decryptedUri")
            }
        }
    }
}
