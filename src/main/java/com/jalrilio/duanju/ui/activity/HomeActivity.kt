/*
 * Runs the app's five-page main screen: a ViewPager of fragments paired with a bottom RecyclerView
 * navigation, plus startup work that restores coin balances, fetches ad config, upgrade info and a
 * cloud URL, and shows video promotion dialogs. Page changes come either from navigation taps
 * (onNavigationItemSelected) or from intents and restored state (switchFragment). Both paths
 * refresh the cloud URL when none is cached, start the ad SDK, and call FunUtil.init when no token
 * is stored. Promotions come from saved sem info, an Adjust deeplink event, a stored deeplink id
 * or Adjust's last deeplink, and all of them go through getVodPromotion. EventBus events swap the
 * navigation for a speed panel, and foreground and background callbacks re-run FunUtil.init after
 * a long absence.
 */
package com.jalrilio.duanju.ui.activity

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.facebook.applinks.AppLinkData
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.app.AppFragment
import com.jalrilio.duanju.http.api.AdConfigApi
import com.jalrilio.duanju.http.api.CloudApi
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.http.api.UpgradeApi
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.manager.ActivityManager
import com.jalrilio.duanju.other.Admanager
import com.jalrilio.duanju.other.ClipboardUtils
import com.jalrilio.duanju.other.DoubleClickHelper
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.ResetControlViewEvent
import com.jalrilio.duanju.ui.adapter.NavigationAdapter
import com.jalrilio.duanju.ui.dialog.GuanNoticeDg
import com.jalrilio.duanju.ui.dialog.UpdateDialog
import com.jalrilio.duanju.ui.dialog.VodPromotionDialog
import com.jalrilio.duanju.ui.fragment.CollectionFragment
import com.jalrilio.duanju.ui.fragment.MineFragment
import com.jalrilio.duanju.ui.fragment.TaskFragment
import com.jalrilio.duanju.ui.fragment.TheaterFragment
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.cache.ui.HomeCacheFragment
import com.jalrilio.duanju.ui.home.event.AdjustDeeplinkEvent
import com.jalrilio.duanju.ui.home.event.HomeVodSelectSpeedEvent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.FragmentPagerAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeActivity : AppActivity(), NavigationAdapter.OnNavigationListener, Utils.OnAppStatusChangedListener {

    /**
     * Wall-clock millis of the most recent onBackground call, read by onForeground. It stays 0
     * until the app first goes to the background.
     */
    var backTime: Long = 0
    /**
     * Given to FunUtil.init from page switches. On success, or whenever no ad config is cached
     * yet, it reloads the sem-info promotion and re-fetches the ad config with showNotice false,
     * so no notice dialog appears.
     */
    var initCallBack: FunUtil.InitCallBack = object : FunUtil.InitCallBack {
        override fun onResult(success: Boolean) {
            if (success || MineSpUtils.getAdConfig() == null) {
                getVodPromotion()
                apiGetAdConfig(false)
            }
        }
    }

    /**
     * Created as a field so the launcher is registered while the activity is being constructed,
     * before it starts, which registerForActivityResult requires. The grant result is only logged.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        MLog.info("============>>>>FirebaseApp requestPermissionLauncher $isGranted")
    }

    private var viewPager: ViewPager? = null
    private var rlSpeed: RelativeLayout? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>?>? = null
    private var navigationView: RecyclerView? = null
    private var navigationAdapter: NavigationAdapter? = null

    /**
     * Clearing the stored id means a later handleDeferredAdjustDeeplink reads -1 and does not show
     * the same video again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: AdjustDeeplinkEvent) {
        // adjust_deeplink_id is removed before the promotion for the event's video is
        // fetched.
        SPUtils.getInstance().remove("adjust_deeplink_id", false)
        getVodPromotion(event.vodId)
    }

    /**
     * Type 1 swaps the bottom navigation for the speed panel. The navigation becomes INVISIBLE
     * rather than GONE, so it keeps its layout space. Any other type restores the navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: HomeVodSelectSpeedEvent) {
        if (event.type == 1) {
            navigationView?.visibility = View.INVISIBLE
            rlSpeed?.visibility = View.VISIBLE
        } else {
            navigationView?.visibility = View.VISIBLE
            rlSpeed?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig()
            .navigationBarColor(com.hjq.base.R.color.white)
    }

    override fun initView() {
        // EventBus throws when the same subscriber is registered twice, so registration happens
        // only when this is not already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        navigationView = findViewById(R.id.rv_home_navigation)
        viewPager = findViewById(R.id.vp_home_pager)
        rlSpeed = findViewById(R.id.rlSpeed)
        // Items are added in the same order as the pager's fragments in initData, so a navigation
        // position is also a page index from 0 to 4.
        navigationAdapter = NavigationAdapter(this).apply {
            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_home),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_home_selector)
                )
            )
            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_theater),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_theater_selector)
                )
            )
            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_task),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_task_selector)
                )
            )
            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_collection),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_collection_selector)
                )
            )
            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_me),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_mine_selector)
                )
            )
            setOnNavigationListener(this@HomeActivity)
        }
        navigationView?.adapter = navigationAdapter
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Enables onForeground and onBackground. It is removed again in onDestroy.
        AppUtils.registerAppStatusChangedListener(this)
    }

    override fun initData() {
        // Restores the coin balances saved under gold_coin and give_coin, with 0 when a key is
        // absent.
        val coin = SPUtils.getInstance().getInt("gold_coin", 0)
        AppApplication.goldCoin = coin
        val giveCoin = SPUtils.getInstance().getInt("give_coin", 0)
        AppApplication.setGiveCoin(giveCoin)

        // pagerAdapter becomes non-null here, which onNewIntent checks before it switches pages.
        pagerAdapter = FragmentPagerAdapter<AppFragment<*>?>(this).apply {
            addFragment(TheaterFragment())
            addFragment(HomeCacheFragment())
            addFragment(TaskFragment())
            addFragment(CollectionFragment())
            addFragment(MineFragment())
        }.also {
            viewPager?.adapter = it
        }

        // Replays the launching intent now that the pager exists, so a fragment class passed to
        // start() selects its page. When there is no class or no match, the index is -1 and
        // nothing changes.
        onNewIntent(getIntent())

        Admanager.reproadReward(this)

        // The ad config, upgrade and cloud requests are sent only when NetworkUtils.isConnected() is
        // true. The promotion and deeplink handling below run regardless.
        if (NetworkUtils.isConnected()) {
            apiGetAdConfig()
            apiUpgrade()
            apiCloud()
        }
        getVodPromotion()
        // Notification permission and the topic subscription run 2000 ms after this setup.
        postDelayed({ this.askNotificationPermission() }, 2000)
        handleDeferredAdjustDeeplink()
    }

    /**
     * 优先使用已保存的 Adjust 深链视频 id，否则读取 Adjust 的延迟深度链接
     */
    private fun handleDeferredAdjustDeeplink() {
        // SPUtils.getInt returns -1 for an absent key, so -1 means no stored deeplink video id.
        val vodId = SPUtils.getInstance().getInt("adjust_deeplink_id")
        if (vodId != -1) {
            getVodPromotion(vodId)
            // The id is removed after the request starts, so a stored id drives exactly one
            // promotion.
            SPUtils.getInstance().remove("adjust_deeplink_id", false)
        } else {
            // The launch intent's data is handed to Adjust, and then the SDK's last deeplink is
            // read. Only a vod_id query parameter leads to a promotion.
            Adjust.processDeeplink(AdjustDeeplink(getIntent().getData()), this)
            Adjust.getLastDeeplink(this) { deeplink: Uri? ->
                if (deeplink != null) {
                    MLog.info("======>>>>  ✅ 延迟深度链接：" + deeplink)
                    val vodId = deeplink.getQueryParameter("vod_id")
                    MLog.debug("======>>>>  📌 延迟链接参数：vodId=", vodId)
                    if (vodId != null) {
                        // A vod_id that fails toInt() is dropped without a dialog.
                        try {
                            getVodPromotion(vodId.toInt())
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * 延迟深度链接处理（Facebook AppLinkData）
     */
    private fun handleDeferredDeepLink() {
        // Reads the Facebook deferred app link. A null result or a null target URI ends the
        // callback early. Otherwise the id query parameter is taken as the video id.
        AppLinkData.fetchDeferredAppLinkData(
            this
        ) { appLinkData: AppLinkData? ->
            val deepLinkUri =
                (if (appLinkData != null) appLinkData.getTargetUri() else null) ?: run {
                    MLog.info("======>>>>  ❌ 无延迟深度链接")
                    return@fetchDeferredAppLinkData
                }
            MLog.info("======>>>>  ✅ 延迟深度链接：" + deepLinkUri)

            val productId = deepLinkUri.getQueryParameter("id")
            MLog.debug("======>>>>  📌 延迟链接参数：productId=", productId)
            if (productId != null) {
                getVodPromotion(productId.toInt())
            } else {
                MLog.info("======>>>>  ❌ 无延迟深度链接")
            }
        }
    }


    private fun handleAppLink(intent: Intent) {
        // Acts only on ACTION_VIEW intents with data. The last path segment is only logged, and
        // the id query parameter chooses the video.
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            if (uri != null) {
                val productId = uri.lastPathSegment
                val vodId = uri.getQueryParameter("id")
                MLog.debug("======>>>>  📌 解析参数：productId=", productId)

                if (vodId != null) {
                    getVodPromotion(vodId.toInt())
                }
            }
        }
    }

    /**
     * 普通深度链接处理
     */
    private fun handleRegularDeepLink(intent: Intent?) {
        // Dispatches on the URI scheme. The custom scheme only logs its id and campaign. An https
        // link to the one fixed host, with a path starting with /product, shows the promotion for
        // its id parameter. Other schemes and hosts are ignored.
        val uri = if (intent != null) intent.data else null
        if (uri != null) {
            MLog.info("======>>>> ✅ 普通深度链接：" + uri)

            when (uri.scheme) {
                "yourapp" -> {
                    val pId = uri.getQueryParameter("id")
                    val campaign = uri.getQueryParameter("campaign")
                    MLog.info("======>>>>  📌 解析参数：productId=" + pId + ", campaign=" + campaign)
                }

                "https" -> if ("demoapp.go.example" == uri.host) {
                    val path = uri.path
                    if (path != null && path.startsWith("/product")) {
                        val productId = uri.lastPathSegment
                        val vodId = uri.getQueryParameter("id")
                        MLog.info(
                            "======>>>>  📌 解析参数：productId=" + productId + ", vodid=" + vodId
                        )
                        if (vodId != null) {
                            getVodPromotion(vodId.toInt())
                        }
                    }
                }
            }
        } else {
            MLog.info("======>>>>  ❌ 无普通深度链接")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Before initData creates pagerAdapter this does nothing. Afterwards, the fragmentClass
        // extra is mapped to a page index, with -1 when the lookup yields null, and switchFragment
        // ignores -1.
        if (pagerAdapter != null) {
            switchFragment(
                pagerAdapter
                    ?.getFragmentIndex(getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS) as Class<out AppFragment<*>?>?)
                    ?: -1
            )
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Bundle.getInt returns 0 when the key is missing, which selects the first page.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When the pager was never looked up, the index key is left out of the bundle.
        if (viewPager != null) {
            outState.putInt(
                INTENT_KEY_IN_FRAGMENT_INDEX,
                viewPager!!.currentItem
            )
        }
    }

    /**
     * [OnNavigationListener]
     */
    override fun onNavigationItemSelected(position: Int): Boolean {
        // 除第 1 页外，未登录时都需要检查登录
        if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4) {
            // Each accepted tap re-fetches the cloud URL when none is cached. It also starts the
            // ad SDK and reloads rewards when that succeeds.
            if (TextUtils.isEmpty(
                    SPUtils.getInstance().getString("cloud_url")
                )
            ) {
                apiCloud()
            }
            Admanager.initOkdsdk { success: Boolean ->
                if (success) {
                    Admanager.reproadReward(this)
                }
            }
            // Page 1 is exempt from the token check. For the other pages, a missing token runs
            // FunUtil.init, whose initCallBack may refresh the promotion and the ad config.
            if (position != 1 && TextUtils.isEmpty(
                    SPUtils.getInstance().getString("token")
                )
            ) {
                FunUtil.init(this, initCallBack)
            }
            viewPager?.currentItem = position
            // Page 1 gets the dark color_151515 bar, and every other page uses the window
            // background color.
            if (position == 1) {
                navigationView?.setBackgroundColor(resources.getColor(R.color.color_151515))
            } else {
                navigationView?.setBackgroundColor(resources.getColor(R.color.common_window_background_color))
            }
            return true
        }
        // Positions outside 0 to 4 return false and change nothing.
        return false
    }

    /**
     * Repeats the checks and page change of onNavigationItemSelected, and also calls selectItem
     * because the change does not start from a navigation tap. Example: index 3 with no cached
     * cloud_url and no token fetches the cloud URL, runs FunUtil.init, shows page 3, highlights
     * item 3 and uses the light background.
     */
    fun switchFragment(fragmentIndex: Int) {
        if (fragmentIndex == -1) {
            return
        }
        // 除第 1 页外，未登录时都需要检查登录
        if (fragmentIndex == 0 || fragmentIndex == 1 || fragmentIndex == 2 || fragmentIndex == 3 || fragmentIndex == 4) {
            if (TextUtils.isEmpty(
                    SPUtils.getInstance().getString("cloud_url")
                )
            ) {
                apiCloud()
            }
            Admanager.initOkdsdk { success: Boolean ->
                if (success) {
                    Admanager.reproadReward(this)
                }
            }
            if (fragmentIndex != 1 && TextUtils.isEmpty(
                    SPUtils.getInstance().getString("token")
                )
            ) {
                FunUtil.init(this, initCallBack)
            }
            viewPager?.currentItem = fragmentIndex
            navigationAdapter?.selectItem(fragmentIndex)
            if (fragmentIndex == 1) {
                navigationView?.setBackgroundColor(resources.getColor(R.color.color_151515))
            } else {
                navigationView?.setBackgroundColor(resources.getColor(R.color.common_window_background_color))
            }
        }
    }

    override fun onBackPressed() {
        // A CollectionFragment in selection mode takes the Back press by posting
        // ResetControlViewEvent, and nothing else happens.
        if (CollectionFragment.selectable) {
            EventBus.getDefault().post(ResetControlViewEvent())
            return
        }
        // The first press shows the exit hint. Only when DoubleClickHelper.isDoubleClick(1500)
        // reports a repeat does the task move to the back, and ExitRunnable runs 300 ms later.
        if (!DoubleClickHelper.isDoubleClick(1500)) {
            toast(R.string.home_exit_hint)
            return
        }
        moveTaskToBack(false)
        postDelayed(ExitRunnable(), 300)
    }

    override fun onDestroy() {
        // Unregisters from EventBus and AppUtils, and drops the adapter links, the listener and
        // the view references held in the fields.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        if (viewPager != null) {
            viewPager!!.adapter = null
        }
        if (navigationView != null) {
            navigationView!!.adapter = null
        }
        if (navigationAdapter != null) {
            navigationAdapter!!.setOnNavigationListener(null)
        }
        AppUtils.unregisterAppStatusChangedListener(this)
        pagerAdapter = null
        navigationAdapter = null
        navigationView = null
        viewPager = null
        rlSpeed = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is empty when the permission request was interrupted, so the size is
        // checked before index 0 is read. Only request code 1001 with a first result of granted
        // reads the clipboard.
        if (requestCode == 1001 &&
            grantResults.isNotEmpty() &&
            (grantResults[0] == PackageManager.PERMISSION_GRANTED)
        ) {
            ClipboardUtils.readText(this)
        }
    }

    /**
     * 获取 cloud_url 并缓存
     */
    private fun apiCloud() {
        // No request is made while offline. The result is cached as cloud_url only when it is
        // non-empty and FunUtil.isHttpUrl accepts it, so a rejected response keeps the old value.
        if (NetworkUtils.isConnected()) {
            EasyHttp.get(this).api(CloudApi()).request(object : HttpCallbackProxy<String>(this) {
                override fun onHttpSuccess(result: String) {
                    super.onHttpSuccess(result)
                    if (!TextUtils.isEmpty(result) && FunUtil.isHttpUrl(result)) {
                        MLog.info("===========>>>> cloud_url = " + result)
                        // The false argument stores the value with apply rather than commit, so
                        // the write finishes asynchronously.
                        SPUtils.getInstance().put("cloud_url", result, false)
                    }
                }
            })
        }
    }

    /**
     * showNotice is true for the startup call and false from initCallBack, so repeat fetches save
     * the config without a dialog.
     */
    private fun apiGetAdConfig(showNotice: Boolean = true) {
        EasyHttp.post(this).api(AdConfigApi())
            .request(object : HttpCallbackProxy<HttpData<AdConfigApi.Bean?>>(this) {
                override fun onHttpSuccess(result: HttpData<AdConfigApi.Bean?>) {
                    super.onHttpSuccess(result)
                    // The config is saved on every successful response, even when the data is
                    // null. Only the first ad_position_7 entry can become a notice dialog.
                    if (result.isSuccess) {
                        MLog.info("============>>>> 广告：" + GsonUtils.toJson(result.getData()))
                        MineSpUtils.saveAdConfig(result.getData())
                        if (result.getData() != null && result.getData()!!.ad_position_7 != null) {
                            // getOrNull(0) gives null for an empty list, and then no dialog is
                            // shown.
                            val data = result.getData()!!.ad_position_7!!.getOrNull(0)
                            if (data != null && showNotice) {
                                GuanNoticeDg(this@HomeActivity, data).show()
                            }
                        }
                    }
                }
            })
    }

    private fun apiUpgrade() {
        // Returns at once when the is_google boolean resource is true, so only other builds check
        // for upgrades.
        if (getResources().getBoolean(R.bool.is_google)) {
            return
        }

        EasyHttp.post(this)
            .api(UpgradeApi())
            .request(object : HttpCallbackProxy<HttpData<InitApi.UpgradeBean?>>(
                this
            ) {
                override fun onHttpSuccess(result: HttpData<InitApi.UpgradeBean?>) {
                    super.onHttpSuccess(result)
                    if (result.isSuccess) {
                        val data: InitApi.UpgradeBean? = result.getData()
                        if (data != null) {
                            val newVerCode = data.version
                            val oldVerCode =
                                getString(R.string.app_version_code).toInt()
                            // The server code is compared with the app_version_code resource. For
                            // example, server 12 against local 11 shows the dialog, and
                            // force_upgrade 1 makes it forced.
                            if (newVerCode > oldVerCode) {
                                UpdateDialog.Builder(this@HomeActivity)
                                    .setContent(data.text)
                                    .setForceUpdate(data.force_upgrade == 1)
                                    .setDownloadUrl(data.url).apply {
                                        title = (data.version_name)
                                        setFileSize(data.packagesize)
                                    }
                                    .show()
                            }
                        }
                    }
                }
            })
    }

    /**
     * 根据视频 id 展示推广弹窗
     *
     * @param vodId 视频 id
     */
    fun getVodPromotion(vodId: Int) {
        // Fetches the video through FunUtil.getVodInfo, preloads its cover, and then shows
        // VodPromotionDialog with 0 as the second argument. The dialog appears whether or not the
        // preload succeeded. Nothing appears after a failed fetch, a null bean or a null vod_pic.
        MLog.info("========>>>> 指定视频id " + vodId)
        FunUtil.getVodInfo(
            this,
            vodId
        ) { success: Boolean, bean: VodItemBean? ->
            if (success) {
                MLog.debug("==========>>>> ", GsonUtils.toJson(bean))
                if (bean != null && (bean.vod_pic != null)) {
                    FunUtil.preloadImage(
                        this,
                        bean.vod_pic
                    ) { isSuccess: Boolean ->
                        VodPromotionDialog(this, 0, bean).show()
                    }
                }
            }
        }
    }

    fun getVodPromotion() {
        // Acts only on saved sem info with a positive vod_id. The dialog passes the sem info's
        // collection_id, unlike the overload that takes an id.
        val semInfo = MineSpUtils.getSemInfo()
        if (semInfo != null && semInfo.vod_id > 0) {
            FunUtil.getVodInfo(
                this,
                semInfo.vod_id,
            ) { success: Boolean, bean: VodItemBean? ->
                if (success) {
                    FunUtil.preloadImage(
                        this,
                        bean!!.vod_pic
                    ) { isSuccess: Boolean ->
                        VodPromotionDialog(
                            this,
                            semInfo.collection_id,
                            bean
                        ).show()
                    }
                    // Overwritten with a new InitApi.SemInfo() right after the preload starts,
                    // without waiting for the dialog. A later call then reads that new object
                    // instead of the old video.
                    MineSpUtils.saveSemInfo(InitApi.SemInfo())
                }
            }
        }
    }

    /**
     * [OnAppStatusChangedListener]
     */
    override fun onForeground(activity: Activity?) {
        // backTime must exceed 1000000, which its initial 0 does not, so the first foreground does
        // nothing. After that, returning more than 600000 ms (ten minutes) after the last
        // background event re-runs FunUtil.init with a callback that ignores the result.
        if (backTime > 1000000 && System.currentTimeMillis() - backTime > 600000) {
            FunUtil.init(this,object :FunUtil.InitCallBack{
                override fun onResult(success: Boolean) {

                }
            })
        }

    }

    override fun onBackground(activity: Activity?) {
        backTime = System.currentTimeMillis()
    }

    private fun askNotificationPermission() {
        // Subscribes to the topic named by the app_id string on every call, and
        // TopicSubscribeListener logs the outcome.
        Firebase.messaging.subscribeToTopic(AppApplication.getInstance().getString(R.string.app_id))
            .addOnCompleteListener(TopicSubscribeListener())
        // This is only necessary for API 33 and higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Posted from onBackPressed 300 ms after the task moves to the back. It closes the app's
     * activities through ActivityManager.finishAll().
     */
    internal class ExitRunnable : Runnable {
        override fun run() {
            ActivityManager.getInstance().finishAll()
        }
    }

    private fun checkClipboard() {
        // Reads the clipboard at once when permission is already held, and otherwise asks for it.
        // A grant that arrives with request code 1001 in onRequestPermissionsResult then triggers
        // the read.
        if (ClipboardUtils.hasReadPermission(this)) {
            ClipboardUtils.readText(this)
        } else {
            ClipboardUtils.requestPermission(this)
        }
    }

    internal class TopicSubscribeListener : OnCompleteListener<Void?> {
        /**
         * Only logs whether the subscription succeeded, and nothing retries a failure.
         */
        override fun onComplete(task: Task<Void?>) {
            var msg = "Subscribed"
            if (!task.isSuccessful()) {
                msg = "Subscribe failed"
            }
            MLog.info("========>>>>FirebaseApp subscribeToTopic  $msg")
        }
    }

    companion object {
        /**
         * The fragment class key travels in launch intents to pick a page, while the index key is
         * kept only in saved instance state.
         */
        private const val INTENT_KEY_IN_FRAGMENT_CLASS: String = "fragmentClass"
        private const val INTENT_KEY_IN_FRAGMENT_INDEX: String = "fragmentIndex"

        @JvmOverloads
        fun start(context: Context, fragmentClass: Class<out AppFragment<*>?>? = TheaterFragment::class.java) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass)
            // 如果当前去的 Context 不是 Activity 对象，请需要加上 FLAG_ACTIVITY_NEW_TASK 标记
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
