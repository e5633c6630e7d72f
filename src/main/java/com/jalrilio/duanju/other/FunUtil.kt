/*
 * Gathers app-wide helpers for a video app: a startup init request, security-question, ad-config
 * and video-info requests sent through EasyHttp, Glide image loading and preloading, count
 * formatting, coin persistence, link styling and starting a native P2P loader. Shared state lives
 * on the object. initCallBacks and initStarted make init send its request once, while later
 * callers only register. preloadedUrls records which cover URLs were already requested. P2P
 * progress is kept on AppApplication: checkP2pConfig sets the loading flag and subscription, and
 * onPortReady stores the port and releases the subscription.
 */
package com.jalrilio.duanju.other

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.AdConfigApi
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.http.api.SecurityQuestionApi
import com.jalrilio.duanju.http.api.VodApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.glide.GlideApp
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.pp.hls

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

object FunUtil {

    /**
     * Callers waiting on the single init request; as a HashSet it holds each callback instance
     * once, however often init is called with it.
     */
    var initCallBacks = HashSet<InitCallBack>()

    fun interface InitCallBack {
        fun onResult(success: Boolean)
    }

    /**
     * Set to true before the first init request and never reset in this object, so every later
     * init call with a connection only registers its callback.
     */
    var initStarted = false

    /**
     * When offline, the callback gets false at once and is not registered. Otherwise it is
     * registered first, so a caller arriving while the request is in flight is still kept in
     * initCallBacks.
     */
    fun init(appActivity: AppActivity, onBack: InitCallBack) {
        if (!NetworkUtils.isConnected()) {
            onBack.onResult(false)
            return
        }

        if (!this.initCallBacks.contains(onBack)) {
            this.initCallBacks.add(onBack)
        }

        if (this.initStarted) {
            return
        }

        this.initStarted = true

        // The token header is added to the global EasyConfig, so every later EasyHttp request
        // carries it, not just this one.
        val token = SPUtils.getInstance().getString("token")
        if (!TextUtils.isEmpty(token)) {
            EasyConfig.getInstance().addHeader("token", token)
        }
        val api = InitApi()

        val gaid = SPUtils.getInstance().getString("gaid")
        if (!TextUtils.isEmpty(gaid)) {
            api.setGaid(gaid)
        }
        val idfa = SPUtils.getInstance().getString("idfa")
        if (!TextUtils.isEmpty(idfa)) {
            api.setIdfa(idfa)
        }

        val referrerUrl = SPUtils.getInstance().getString("referrer_url")
        if (!TextUtils.isEmpty(referrerUrl)) {
            api.setReferer(referrerUrl)
            // The referrer is removed once read, so only the first init after it was saved sends
            // it.
            SPUtils.getInstance().remove("referrer_url", false)
            // The inviter is the whole referrer with the marker stripped: "inviter_id=42" gives
            // "42".
            if (referrerUrl.contains("inviter_id=")) {
                api.setInvitedby(referrerUrl.replace("inviter_id=", ""))
            }
        }
        MLog.info("===============>>>> apiInit 初始化")
        EasyHttp.post(appActivity)
            .api(api)
            .request(ApiInitCallback(appActivity))
    }

    /**
     * Type defaults to 1. The question list and the string reach onBack through
     * ApiSecurityQuestionCallback.
     */
    fun getSecurityQuestion(
        appActivity: AppActivity,
        i: Int = 1,
        onBack: (List<SecurityQuestionApi.QuestionBean>, String) -> Unit
    ) {
        EasyHttp.post(appActivity)
            .api(SecurityQuestionApi().setType(i))
            .request(
                ApiSecurityQuestionCallback(
                    appActivity,
                    onBack
                )
            )
    }


    fun getColor(context: Context, @ColorRes colorId: Int): Int? {
        return ContextCompat.getColor(context, colorId)
    }

    fun getDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableId)
    }

    fun getStringRes(context: Context, resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Examples: 1_500_000 gives "1.5M", 1_000_000 gives "1.0M", 2_345 gives "2.3K" and 999 gives
     * "999". Zero and negative counts take the plain branch. String.format uses the default
     * locale, so a comma decimal separator is turned into a dot.
     */
    fun formatCount(count: Int): String {
        return when {
            count / 1_000_000.0 >= 1 -> String.format("%.1f", count / 1_000_000.0)
                .plus("M")
                .replace(",", ".")

            count / 1_000.0 >= 1 -> String.format("%.1f", count / 1_000.0)
                .plus("K")
                .replace(",", ".")

            else -> count.toString().replace(",", ".")
        }
    }

    /**
     * Updates the in-memory values on AppApplication and the stored copies together. The false
     * flag makes SPUtils apply the write asynchronously rather than commit it.
     */
    fun updateCoins(goldCoin: Int, giveCoin: Int) {
        AppApplication.goldCoin = goldCoin
        AppApplication.setGiveCoin(giveCoin)
        SPUtils.getInstance().put("gold_coin", goldCoin, false)
        SPUtils.getInstance().put("give_coin", giveCoin, false)
        MLog.info("===========>>>> 更新用户金币 gold_coin $goldCoin  giveCoin $giveCoin")
    }

    /**
     * DATA caches the downloaded source bytes on disk, so a later load of the same URL can decode
     * from the cache without fetching again.
     */
    fun preloadImage(context: Context, url: String, onLoad: (Boolean) -> Unit) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(ImagePreloadListener { onLoad.invoke(it) })
            .preload()
    }
    /**
     * Never cleared here, so each URL is requested at most once per process, even if that earlier
     * preload failed.
     */
    var preloadedUrls = HashSet<String>()
    /**
     * Only the first six items, or fewer, are preloaded. onLoad(true) fires when completeCount
     * reaches count. Example: with 4 items, 2 of them already in preloadedUrls, the count reaches
     * 2 inside the loop and the two Glide listeners bring it to 4. An empty list reports false at
     * once.
     */
    fun preloadImages(data: List<VodDataBean>, onLoad: (Boolean) -> Unit) {
        if (data.isEmpty()) {
            onLoad.invoke(false)
            return
        }
        val count = when {
            data.size >= 6 -> 6
            else -> data.size
        }
        var completeCount = 0
        for (i in 0..<count) {
            if (!this.preloadedUrls.contains(data[i].vod_pic)) {
                this.preloadedUrls.add(data[i].vod_pic)
                Glide.with(AppApplication.getInstance())
                    .load(data[i].vod_pic)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(ImagePreloadCountListener(
                        { completeCount++ },
                        {
                            // The check only passes for the item that brings the total to count,
                            // so onLoad is reported once, by whichever item finishes last.
                            if (completeCount == count) {
                                onLoad.invoke(true)
                            }
                        },
                    ))
                    .preload()
            } else {
                // A URL already requested, including one repeated earlier in the same list, counts
                // as done at once. If every URL was seen before, onLoad fires from inside the
                // loop.
                completeCount++
                if (completeCount == count) {
                    onLoad.invoke(true)
                }
            }

        }
    }

    fun isMainThread(): Boolean {
        // Looper.myLooper() is null on a thread without a looper, which then compares unequal and
        // gives false.
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * 判断是否以Http://开头
     */
    fun isHttpUrl(url: String): Boolean {
        return url.startsWith("https://") || url.startsWith("http://")
    }

    fun loadImage(mContext: Context, url: String?, imageView: ImageView) {
        // A null url leaves the ImageView untouched, keeping whatever it showed before.
        url?.let {
            GlideApp.with(mContext)
                .load(url)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransform(
                            context = mContext,
                            radius = mContext.resources.getDimension(com.hjq.base.R.dimen.dp_10),
                        )
                    )
                )
                .into(imageView)
        }
    }

    /**
     * Same centre-crop and dp_10 radius as loadImage, but bl and br are passed as false.
     */
    fun loadRoundedImage(mContext: Context, imgUrl: String, imageView: ImageView) {
        GlideApp.with(mContext)
            .load(imgUrl)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransform(
                        context = mContext,
                        radius = mContext.resources.getDimension(com.hjq.base.R.dimen.dp_10),
                        bl = false,
                        br = false
                    )
                )
            )
            .into(imageView)
    }

    /**
     * 加载P2P并回调端口结果
     */
    fun checkP2pConfig(context: AppActivity, onBack: (Boolean) -> Unit) {
        // With no saved p2p_config, onBack is never called, so callers must not wait on it in that
        // case.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("p2p_config"))) {
            return
        }
        // The loading flag is set before the background work starts, so a second call made
        // meanwhile takes the else branch and gets false. A subscription still alive from before
        // is disposed first.
        if (AppApplication.getPort() <= 0 && !AppApplication.isLoading()) {
            AppApplication.setLoading(true)
            if (AppApplication.getPortDisposable() != null && AppApplication.getPortDisposable()?.isDisposed == false) {
                AppApplication.getPortDisposable()?.dispose()
            }
            AppApplication.setPortDisposable(
                Observable.fromCallable {
                    // loadP2p runs on the io scheduler, and its port result is handed to
                    // onPortReady on the main thread.
                    loadP2p(context)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { onPortReady(onBack, it) }
            )
        } else {
            onBack.invoke(false)
        }
    }


    private fun loadP2p(activity: AppActivity): Int {
        // hls(0).load returns an Int, which is used as the local port; the value named disposable
        // is that Int.
        val disposable = hls(0).load(
            activity.getString(R.string.p2p_md5),
            activity.packageName, "1",
            activity.getExternalFilesDir("")?.absolutePath,
            activity.getExternalFilesDir("")?.absolutePath,
            SPUtils.getInstance().getString("p2p_config"), "1"
        )
        return disposable
    }

    /**
     * onBack always receives true, even when the port is zero or negative, so callers must read
     * AppApplication.getPort() themselves. Only a non-positive port clears the loading flag, which
     * lets a later checkP2pConfig try again. A positive port leaves it set, and getPort() > 0 then
     * stops new attempts anyway.
     */
    private fun onPortReady(function: (Boolean) -> Unit, i: Int) {
        AppApplication.setPort(i)
        MLog.info("=====>端口port=" + AppApplication.getPort())
        if (AppApplication.getPort() <= 0) {
            MLog.info("=====>端口11port=" + AppApplication.getPort())
            AppApplication.setLoading(false)
        }
        function.invoke(true)
        // The subscription delivering this result is disposed and cleared, so the next
        // checkP2pConfig starts with nothing to cancel.
        AppApplication.getPortDisposable()?.dispose()
        AppApplication.setPortDisposable(null)
    }

    fun getAdConfig(activity: AppActivity) {
        EasyHttp.post(activity)
            .api(AdConfigApi())
            .request(object : HttpCallbackProxy<HttpData<AdConfigApi.Bean>>(activity) {
                override fun onHttpSuccess(result: HttpData<AdConfigApi.Bean>) {
                    super.onHttpSuccess(result)
                    // Only a successful response is saved. Failures fall through to the proxy's
                    // default handling, leaving any stored config as it was.
                    if (result.isSuccess()) {
                        MineSpUtils.saveAdConfig(result.getData())

                    }
                }
            })
    }

    /**
     * Sends two independent requests. onBack is tied only to the video request, while the ad
     * config is refreshed alongside it the same way getAdConfig does.
     */
    fun getVodInfo(activity: AppActivity, i: Int, onBack: (Boolean, VodItemBean?) -> Unit) {
        EasyHttp.post(activity)
            .api(VodApi().setVodId(i))
            .request(object : HttpCallbackProxy<HttpData<VodItemBean>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    onBack.invoke(false, null)
                }

                override fun onHttpSuccess(result: HttpData<VodItemBean>) {
                    super.onHttpSuccess(result)
                    // A success flag with null data is reported as a failure.
                    if (result.isSuccess() && result.getData() != null) {
                        onBack.invoke(true, result.getData())
                    } else {
                        onBack.invoke(false, null)
                    }
                }
            })
        EasyHttp.post(activity)
            .api(AdConfigApi())
            .request(object : HttpCallbackProxy<HttpData<AdConfigApi.Bean>>(activity) {
                override fun onHttpSuccess(result: HttpData<AdConfigApi.Bean>) {
                    super.onHttpSuccess(result)
                    if (result.isSuccess()) {
                        MineSpUtils.saveAdConfig(result.getData())

                    }
                }
            })
    }

    /**
     * Built lazily on the first isNotWhitelisted call and reused afterwards.
     */
    var apiWhitelist: HashSet<String>? = null

    /**
     * 接口路径不在白名单中时返回 true
     */
    fun isNotWhitelisted(strApi: String): Boolean {
        if (apiWhitelist == null) {
            apiWhitelist =
                HashSet<String>().also {
                    it.add("/api/public/init")
                    it.add("/api/channel/get_list")
                    it.add("/api/search/recommend")
                    it.add("/api/public/upgrade")
                    it.add("/api/topic/vod_list")
                    it.add("/api/ad/get_list")
                    it.add("/api/search/hot_search")
                    it.add("/api/type/get_list")
                    it.add("/api/topic/list")
                    it.add("/api/channel/get_info")
                    it.add("/api/search/screen")
                    it.add("/api/search/suggest")
                    it.add("/api/search/result")
                }
        }
        // Matching is exact string equality, so a path with a query string or trailing slash
        // counts as not whitelisted.
        return !apiWhitelist!!.contains(strApi)
    }

    /**
     * 解码 Base64 图片
     * @param base64Data base64 数据
     */
    fun decodeBase64Image(base64Data: String?): Bitmap? {
        // Any exception from decoding is caught and turned into null. BitmapFactory also returns
        // null for bytes that are not a decodable image.
        return try {
            val imageBytes: ByteArray = Base64.decode(base64Data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 将文本中的url转为可以点击的url
     */
    fun setTextWithLinks(strUrl: String, textView: TextView) {
        // Empty text, or text containing "xml" anywhere, returns without touching the TextView,
        // which keeps its previous text.
        if (TextUtils.isEmpty(strUrl)) {
            return
        }
        if (strUrl.contains("xml")) {
            return
        }
        val pattern = Pattern.compile(
            "[A-Za-z]+://[A-Za-z0-9_\\-\\+~.:?&@=/%#,;\\{\\}\\\\(\\)\\[\\]\\|\\*\\!\\\\]+",
        )
        val matcher = pattern.matcher(strUrl)
        val ssb = SpannableStringBuilder(strUrl)
        var url: String
        // find is called once, so only the first URL in the text becomes clickable.
        if (matcher.find()) {
            url = matcher.group()
            val span = UrlClickableSpan(url, textView)
            ssb.setSpan(
                span, matcher.start(), matcher.start() + url.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, taps never reach the ClickableSpan.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = ssb
        } else {
            textView.text = ssb
        }
    }

    /**
     * Logs a SHA-1 hash of each signing certificate, Base64-encoded.
     */
    fun printSignatures(
        activity: AppActivity
    ) {
        try {
            val packageInfo = activity.packageManager.getPackageInfo(
                activity.packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in packageInfo.signatures!!) {
                val md = MessageDigest.getInstance("SHA1")
                md.update(signature.toByteArray())
                // Base64.DEFAULT appends a line break, which trim removes before logging.
                val publicKey = Base64.encodeToString(md.digest(), Base64.DEFAULT).trim()
                MLog.info("========>>> 散列密钥: $publicKey")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Only these two exceptions are caught. Anything else thrown here reaches the caller.
            MLog.error("获取密钥失败", e)
        } catch (e: NoSuchAlgorithmException) {
            MLog.error("获取密钥失败", e)
        }
    }
}
