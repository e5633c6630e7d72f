/*
 * Sets up the whole app once, when the process starts: ads, Firebase and Facebook analytics, app
 * language, default title bar, refresh and toast styles, crash capture, and the shared HTTP
 * client. The HTTP interceptor adds device, locale, token and signed-timestamp headers to every
 * request. The companion also holds process-wide values (the P2P loading flag and port, coin
 * counts and a subscription) that any screen can read or write through static accessors. initSdk
 * stores the instance before doing anything else, because readChannelName, the interceptor and
 * getOrCreateProxyServer all read appApplication. It runs from onCreate, after attachBaseContext
 * has wrapped the base context for the chosen language, and later memory callbacks are passed on
 * to Glide.
 */
package com.jalrilio.duanju.app

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.multidex.MultiDex
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.danikula.myvideocache.HttpProxyCacheServer
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.Log
import com.jalrilio.duanju.http.model.RequestHandler
import com.jalrilio.duanju.http.model.RequestServer
import com.jalrilio.duanju.manager.ActivityManager
import com.jalrilio.duanju.other.Admanager
import com.jalrilio.duanju.other.CrashHandler
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MaterialHeader
import com.jalrilio.duanju.other.SmartBallPulseFooter
import com.jalrilio.duanju.other.TitleBarStyle
import com.jalrilio.duanju.other.ToastLogInterceptor
import com.jalrilio.duanju.other.ToastStyle
import com.google.firebase.FirebaseApp
import com.hjq.bar.TitleBar
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.hjq.language.OnLanguageListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class AppApplication : Application() {

    companion object {
        /**
         * Assigned as the first step of initSdk; reading it earlier, through getInstance,
         * readChannelName, the interceptor or getOrCreateProxyServer, throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appApplication: AppApplication;
        var p2pLoading: Boolean = false
        var p2pPort: Int = 0
        var giftCoins: Int = 0
        var configInitState: Int = 0
        var goldCoin: Int = 0

        @JvmField
        var disposable: Disposable? = null

        fun getInstance(): AppApplication = appApplication

        /** 是否正在加载 P2P */
        @JvmStatic
        fun isLoading(): Boolean = p2pLoading

        @JvmStatic
        fun setLoading(loading: Boolean) {
            p2pLoading = loading
        }

        /** P2P 端口 */
        @JvmStatic
        fun getPort(): Int = p2pPort

        @JvmStatic
        fun setPort(port: Int) {
            p2pPort = port
        }

        /** 赠送金币；金币本身在 goldCoin */
        @JvmStatic
        fun getGiveCoin(): Int = giftCoins

        @JvmStatic
        fun setGiveCoin(coin: Int) {
            giftCoins = coin
        }

        /**
         * Returns configInitState, which starts at 0.
         */
        @JvmStatic
        fun getConfigState(): Int = configInitState

        /** P2P 加载的订阅 */
        @JvmStatic
        fun getPortDisposable(): Disposable? = disposable

        @JvmStatic
        fun setPortDisposable(portDisposable: Disposable?) {
            disposable = portDisposable
        }

        /**
         * Order matters: the instance is stored first, the language is set before any UI styles,
         * and ActivityManager is initialized before the network callback that reads its top
         * activity.
         */
        fun initSdk(app: AppApplication) {
            appApplication = app;
            // The empty lambda means nothing here waits on or reacts to the result of this
            // initialization.
            Admanager.initOkdsdk { }

            FirebaseApp.initializeApp(app)

            FacebookSdk.sdkInitialize(appApplication);
            FacebookSdk.setIsDebugEnabled(false)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

            // 记录应用激活事件
            AppEventsLogger.activateApp(appApplication)

            // The status check runs on the Facebook SDK's own executor, not the caller's thread,
            // and only writes a log line.
            FacebookSdk.getExecutor().execute { logFacebookSdkStatus() }

            // 夜间模式
            DarkModeUtils.applySavedMode(app)
            // Initialized before the setAppLanguage calls and before the language listener is
            // registered below.
            MultiLanguages.init(app, true)
            // The language_id resource picks the locale. "2" uses getEnglishLocale(); "6" and any other
            // value use getTraditionalChineseLocale().
            when(appApplication.getString(R.string.language_id)){
                "2"->{
                    MultiLanguages.setAppLanguage(app, LocaleContract.getEnglishLocale())
                }
                "6"->{
                    MultiLanguages.setAppLanguage(app, LocaleContract.getTraditionalChineseLocale())
                }
                else -> MultiLanguages.setAppLanguage(app, LocaleContract.getTraditionalChineseLocale())
            }

            // 设置语言发生变化的监听器
            MultiLanguages.setOnLanguageListener(object : OnLanguageListener {
                // Relaunching the app rebuilds every activity, so they all pick up resources for
                // the new locale.
                override fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale) {
                    MLog.debug("=========>>>> 监听到应用切换了语种，旧语种：$oldLocale，新语种：$newLocale")
                    MLog.debug("============>>> 重启all activity")
                    AppUtils.relaunchApp(false)
                }

                // Only logs the change and whether the app follows the system language.
                override fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale) {
                    val isFollowSysLanguage = MultiLanguages.isSystemLanguage(app)
                    MLog.debug("=========>>>> 监听到系统切换了语种，旧语种：$oldLocale，新语种：$newLocale，是否跟随系统：$isFollowSysLanguage")
                    if (MultiLanguages.isSystemLanguage(app)) {

                    }
                }
            })

            // 设置主标题栏的样式
            TitleBar.setDefaultStyle(TitleBarStyle())

            // 设置全局的刷新头部、底部样式
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createMaterialHeader(context, layout) }
            // The creators are called by SmartRefreshLayout for a layout that has no header or
            // footer set, so every list gets the tinted MaterialHeader and SmartBallPulseFooter by
            // default.
            SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator { context, layout -> createBallPulseFooter(context, layout) })
            // Applies configureRefreshLayout to each refresh layout that is created.
            SmartRefreshLayout.setDefaultRefreshInitializer(DefaultRefreshInitializer { context, layout -> configureRefreshLayout(context, layout) })

            // 初始化 Toast 框架
            ToastUtils.init(app, ToastStyle())
            ToastUtils.setDebugMode(false);
            ToastUtils.setInterceptor(ToastLogInterceptor())

            // 设置 ToastUtils 显示位置
            com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(
                Gravity.BOTTOM,
                0,
                ConvertUtils.dp2px(100f)
            )

            // 注册异常捕捉
            CrashHandler.register(app)

            // onLost below reads topActivity from this manager, so it has to be initialized first.
            ActivityManager.getInstance().init(app)

            // 设置网络请求框架
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .writeTimeout(5000, TimeUnit.MILLISECONDS)
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .build()
            // 获取当前的渠道
            val CHANNEL_NAME = readChannelName()


            // Worked out once, at startup: a 1080 by 2400 screen gives "1080*2400", and the value
            // is not updated after that.
            val resolution = ScreenUtils.getScreenWidth().toString() + "*" + ScreenUtils.getScreenHeight().toString()
            // Each request gets 5000 ms each to connect, read and write; a failed request is
            // retried up to 3 times, with a wait of 500 between tries.
            EasyConfig.with(okHttpClient)
                // 是否打印日志
                .setLogEnabled(false)
                // 设置服务器配置
                .setServer(RequestServer.getInstance())
                // 设置请求处理策略
                .setHandler(RequestHandler(app))
                // 设置请求重试次数
                .setRetryCount(3)
                // 设置请求重试时间
                .setRetryTime(500)
                // 设置请求参数拦截器，添加公共请求头
                .setInterceptor(object :IRequestInterceptor{
                    // Runs for every request, so each one carries a fresh timestamp, signature,
                    // token, locale and time zone.
                    override fun interceptArguments(
                        httpRequest: HttpRequest<*>,
                        params: HttpParams,
                        headers: HttpHeaders
                    ) {
                        // The signature is the uppercase hex MD5 of a fixed prefix followed by the
                        // Android ID and this millisecond time, so it changes with every request
                        // and matches the cur_time header sent with it.
                        val curTime = System.currentTimeMillis()
                        var sign: String = "YOUR_SIGN_SALT"+ DeviceUtils.getAndroidID() +curTime.toString()
                        sign = EncryptUtils.encryptMD5ToString(sign).uppercase()
                        headers.put("app_id", appApplication.getString(R.string.app_id))
                        headers.put("channel_code", CHANNEL_NAME)
                        headers.put("cur_time", curTime.toString())
                        headers.put("device_id", DeviceUtils.getAndroidID())
                        headers.put("mob_mfr", Build.MANUFACTURER)
                        headers.put("mobmodel", DeviceUtils.getModel())
                        headers.put("package_name", AppUtils.getAppPackageName())
                        headers.put("sign", sign)
                        headers.put("sysrelease", Build.VERSION.RELEASE)
                        headers.put("version", appApplication.getString(R.string.app_version_code))
                        headers.put("sys_platform","2")
                        headers.put("language_id",appApplication.getString(R.string.language_id))
                        // Taken from the app's current locale, not the system one, e.g. "en" after
                        // getEnglishLocale() was applied.
                        headers.put("language_code",MultiLanguages.getAppLanguage(appApplication).getLanguage())
                        val tz: TimeZone = TimeZone.getDefault()
                        headers.put("timezone_id",tz.id)
                        headers.put("timezone_name",tz.getDisplayName(false, TimeZone.SHORT))
                        // Read from SPUtils on every request, so a saved or cleared token applies
                        // at once; if the key is missing, SPUtils returns an empty string.
                        headers.put("token",SPUtils.getInstance().getString("token"))
                        headers.put("resolution",resolution)
                    }
                })
                // 启用配置
                .into()

        // 注册网络变化监听
        ContextCompat.getSystemService(app, ConnectivityManager::class.java)
            ?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                // Shows the network-error toast only when the top activity is a LifecycleOwner in
                // the RESUMED state; otherwise it returns without doing anything.
                override fun onLost(network: Network) {
                    val activity = ActivityManager.getInstance().topActivity
                        ?: // 当前 App 正在启动还没创建 Activity
                        return
                    if (activity !is LifecycleOwner) {
                        // 不是 LifecycleOwner 的 Activity
                        return
                    }
                    if (activity.lifecycle.currentState !== Lifecycle.State.RESUMED) {
                        // 不在前台的 Activity
                        return
                    }
                    ToastUtils.show(R.string.common_network_error)
                }
            })

    }

        /**
         * Called from the Facebook executor in initSdk; it only logs whether the SDK reports
         * itself as initialized.
         */
        private fun logFacebookSdkStatus() {
            if (FacebookSdk.isInitialized()) {
                MLog.debug("========>>> Facebook SDK 初始化成功")
            } else {
                MLog.debug("========>>> Facebook SDK 初始化失败")
            }
        }

        // 全局刷新布局的默认配置
        fun configureRefreshLayout(context: Context, layout: RefreshLayout) {
            // Content stays still while the header is pulled but moves with the footer. The footer
            // stays visible once there is no more data, load-more is off when the content does not
            // fill the screen, and overscroll drag is off.
            layout
                .setEnableHeaderTranslationContent(false)
                .setEnableFooterTranslationContent(true)
                .setEnableFooterFollowWhenNoMoreData(true)
                .setEnableLoadMoreWhenContentNotFull(false)
                .setEnableOverScrollDrag(false)
        }

        /**
         * The header spinner uses the app's accent color, looked up from the layout's context.
         */
        private fun createMaterialHeader(context: Context, layout: RefreshLayout): RefreshHeader =
            MaterialHeader(context).setColorSchemeColors(ContextCompat.getColor(context, R.color.common_accent_color))

        private fun createBallPulseFooter(context: Context, layout: RefreshLayout): RefreshFooter =
            SmartBallPulseFooter(context)

        /**
         * Returns the CHANNEL_NAME meta-data value from the manifest. It returns an empty string
         * when the meta-data bundle is absent, the key is missing, or the package lookup throws
         * NameNotFoundException.
         */
        fun readChannelName(): String {
            var channelName: String = ""
            try {
                val pm = appApplication.packageManager
                val appInfo = pm.getApplicationInfo(
                    appApplication.packageName,
                    PackageManager.GET_META_DATA
                )
                // A manifest with no meta-data entries gives a null bundle, so this check is
                // needed to avoid a null dereference.
                if (appInfo == null || appInfo.metaData == null) return channelName
                channelName =
                    appInfo.metaData.getString("CHANNEL_NAME") ?: channelName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return channelName
        }
        /**
         * Holds a single video cache proxy; it stays null until getOrCreateProxyServer is first
         * called.
         */
        var proxyServer: HttpProxyCacheServer? = null

        /**
         * Builds the proxy from appApplication on the first call and returns the same instance
         * afterwards, so it needs initSdk to have run.
         */
        fun getOrCreateProxyServer(): HttpProxyCacheServer {
            if (proxyServer == null) {
                proxyServer = HttpProxyCacheServer.Builder(appApplication).build()
            }
            return proxyServer!!
        }
    }

    @Log("启动耗时")
    override fun onCreate() {
        super.onCreate()
        initSdk(this)
    }

    /**
     * MultiLanguages.attach wraps the base context so the saved language already applies when
     * resources are first loaded; MultiDex.install comes after super, once the base context is
     * attached.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(MultiLanguages.attach(base))
        // 使用分包方案
        MultiDex.install(this)
    }

    /**
     * Lets Glide release its memory caches when the system reports low memory.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).onLowMemory()
    }

    /**
     * Passes the trim level to Glide, which decides how much of its caches to release.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).onTrimMemory(level)
    }


}
