/*
 * Supplies the base URL for the HTTP library and switches to other hosts when one fails. hostUrl
 * starts from the host saved under the backup_host preference key, or else the main_host string
 * resource, and initHost then rebuilds backupHosts from the stored API config. getAnotherHost
 * takes hosts from backupHosts in round-robin order through tagIndex, and markFailed moves a host
 * into failedHosts. When backupHosts runs dry, nextHost moves the failed hosts back and calls
 * loadCloudHost, which reads a cached cloud host or fetches one. One shared instance is reached
 * through getInstance.
 */
package com.jalrilio.duanju.http.model

import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.CloudApi
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.manager.ActivityManager
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestServer
import com.hjq.http.model.ResponseClass
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch

/**
 * 请求配置解析器
 */
class RequestServer : IRequestServer {

    /**
     * Current base URL. An empty value means no host has been chosen yet, and getHost fills it on
     * first use.
     */
    var hostUrl: String = ""

    /**
     * 主域名
     */
    override fun getHost(): String {
        if (TextUtils.isEmpty(hostUrl)) {
            initHost()
        }
        // Removes one trailing slash, so "host/" is returned as "host".
        if (hostUrl.endsWith("/")) {
            hostUrl = hostUrl.substring(0, hostUrl.length - 1)
        }
        return hostUrl
    }

    override fun getAnotherHost(): String {
        // nextHost returns "" when it had to refill the rotation, so that call falls back to the
        // main_host resource.
        val host = nextHost()
        if (!TextUtils.isEmpty(host)) {
            hostUrl = host
        } else {
            hostUrl = AppApplication.getInstance().getString(R.string.main_host)
        }
        if (hostUrl.endsWith("/")) {
            hostUrl = hostUrl.substring(0, hostUrl.length - 1)
        }
        MLog.debug("============>>>> getAnotherHost ", hostUrl)
        return hostUrl
    }


    /**
     * Position of the next host in backupHosts. It is reset to 0 once it passes the end.
     */
    var tagIndex: Int = 0
    /**
     * Insertion order makes elementAt give a stable rotation, and duplicate hosts collapse into
     * one entry.
     */
    var backupHosts = LinkedHashSet<String>()

    /**
     * Hosts taken out by markFailed. They rejoin backupHosts only after backupHosts becomes empty.
     */
    var failedHosts = LinkedHashSet<String>()

    object Holder {
        val INSTANCE = RequestServer()
    }

    /**
     * Returns true only when a cached cloud_url exists and is adopted. A fresh fetch may set
     * hostUrl but still returns false, and it blocks the calling thread for about 2 s at most.
     */
    fun loadCloudHost(): Boolean {
        if (NetworkUtils.isConnected()) {
            MLog.debug("==========>>> 有网络 请求云域名")
            val oldBackup = SPUtils.getInstance().getString("cloud_url")
            MLog.debug("==========>>>> 云域名 $oldBackup")
            if (!TextUtils.isEmpty(oldBackup)) {
                hostUrl = oldBackup!!
                backupHosts.add(oldBackup)
                return true
            } else {
                MLog.debug("==========>>>> 获取云域名 ")

                var isRequestDone = false
                var activity = ActivityManager.getInstance().topActivity
                val startTime = System.currentTimeMillis()
                // No fetch runs unless the top activity is an AppActivity. In that case the method
                // returns false without waiting.
                if (activity is AppActivity) {
                    // The latch has a count of 1, so whichever finishes first, the 2 s timer or
                    // the request, releases await. A request that finishes later can still change
                    // hostUrl afterwards.
                    val latch = CountDownLatch(1)
                    Thread {
                        // 检测自定义域名超时
                        Thread.sleep(2000)
                        latch.countDown()
                    }.start()
                    Thread {
                        try {
                            val backup =
                                EasyHttp.get(activity).api(CloudApi()).execute(object : ResponseClass<String>() {})

                            if (!TextUtils.isEmpty(backup)) {
                                // Only a response accepted by FunUtil.isHttpUrl is cached and
                                // added to the rotation.
                                if (FunUtil.isHttpUrl(backup!!)) {
                                    SPUtils.getInstance().put("cloud_url", backup!!, false)
                                    hostUrl = backup
                                    backupHosts.add(backup)
                                }
                            }
                            isRequestDone = true

                            val endTime = System.currentTimeMillis()
                            val time = endTime - startTime
                            MLog.debug("==========>>> 获取耗时 $time ")

                            MLog.debug("==========>>> 获取云域名成功 $backup")
                            latch.countDown()
                        } catch (e: Exception) {
                            // A failed request also releases the latch, so the caller does not
                            // wait out the full timeout.
                            latch.countDown()
                            MLog.debug("===========>>>> ", e.message)
                        }
                    }.start()
                    MLog.debug("===========>>>> await")
                    try {
                        latch.await()
                    } catch (e: Exception) {
                        MLog.debug("===========>>>> ", e.message)
                    }
                }
            }
        }
        return false
    }

    /**
     * Example: with backupHosts {A, B} and tagIndex 0, calls return A, then B, and then A again
     * because index 2 ≥ size resets it. When the set is empty, the call refills it for the next
     * call and returns "".
     */
    fun nextHost(): String {
        if (backupHosts.size > 0) {
            if (tagIndex >= backupHosts.size) {
                tagIndex = 0
            }
            val host = backupHosts.elementAt(tagIndex)
            tagIndex++
            return host
        } else {
            backupHosts.addAll(failedHosts)
            failedHosts.clear()
            loadCloudHost()
            return ""
        }
    }

    /**
     * A saved backup_host takes priority over the main_host resource. Both host sets are then
     * rebuilt from the API config.
     */
    fun initHost() {
        val cloudHost = SPUtils.getInstance().getString(BACKUP_HOST)
        if (!TextUtils.isEmpty(cloudHost)) {
            MLog.debug("===========>>>> 读取上次能使用的域名 ", cloudHost)
            hostUrl = cloudHost!!
        } else
            hostUrl = AppApplication.getInstance().getString(R.string.main_host)
        loadApiConfigHosts()
    }

    fun loadApiConfigHosts() {
        backupHosts.clear()
        failedHosts.clear()
        val apiConfigHosts = MineSpUtils.getApiConfig(InitApi.ApiConfig::class.java)
        // Only entries with is_open == 1 are kept. Trailing slashes are stripped, so "x/" and "x"
        // become one entry.
        if (apiConfigHosts != null && apiConfigHosts.size > 0) {
            for (i in 0 until apiConfigHosts.size) {
                if (apiConfigHosts[i].is_open == 1) {
                    var host = apiConfigHosts[i].api
                    if (host.endsWith("/"))
                        host = host.substring(0, host.length - 1)
                    backupHosts.add(host)
                }
            }
        }
    }

    fun markFailed(failedHost: String) {
        // The cloud_host resource is never marked failed. If it is in backupHosts, it stays in the
        // rotation.
        if (failedHost == AppApplication.getInstance().getString(R.string.cloud_host)) {
            return
        }
        failedHosts.add(failedHost)
        backupHosts.remove(failedHost)
    }

    /**
     * Leaves hostUrl unchanged when nothing is saved. Unlike initHost, it does not touch the host
     * sets.
     */
    fun restoreSavedHost() {
        val saved = SPUtils.getInstance().getString(BACKUP_HOST)
        if (!TextUtils.isEmpty(saved)) {
            var host = saved
            if (host.endsWith("/")) {
                host = host.substring(0, host.length - 1)
            }
            hostUrl = host
        }
    }

    companion object {

        /**
         * Preference key for the last usable host. It is exposed read-only through backupHostKey.
         */
        private val BACKUP_HOST = "backup_host"

        private val instance: RequestServer = Holder.INSTANCE

        val backupHostKey: String
            get() = BACKUP_HOST

        fun getInstance(): RequestServer {
            return instance
        }
    }
}
