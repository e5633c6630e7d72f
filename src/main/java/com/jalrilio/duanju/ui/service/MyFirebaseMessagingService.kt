/*
 * Handles Firebase Cloud Messaging callbacks. When a message carries a notification body, it posts
 * a system notification that reopens SplashActivity with the message's data pairs as extras. It
 * also reports the push through StatsUtil when an AppActivity is on top. A rolling counter kept in
 * SPUtils serves as both the PendingIntent request code and the notification id. When a refreshed
 * token differs from the stored one, it is saved in SPUtils and posted with UserUserApi, provided
 * an AppActivity is in front.
 */
package com.jalrilio.duanju.ui.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.UserUserApi
import com.jalrilio.duanju.manager.ActivityManager
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.hjq.http.EasyHttp

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        const val TAG = "FirebaseApp"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        MLog.debug(TAG, "From: " + remoteMessage.getFrom())
        // Data pairs are only logged here. They reach sendNotification only when the message also
        // has a notification body.
        if (remoteMessage.getData().isNotEmpty()) {
            MLog.print(Log.VERBOSE, TAG, "Message data payload: " + remoteMessage.getData())
            handleShortLivedTask()
        }

        val notification = remoteMessage.getNotification()
        if (notification != null) {
            MLog.print(
                Log.VERBOSE,
                TAG,
                "Message Notification Body: " + notification.getBody()
            )
            val body = notification.getBody()

            // A notification with no body shows nothing.
            if (body != null) {
                MLog.print(Log.VERBOSE, TAG, "==========>>>> $body")
                sendNotification(body, remoteMessage.getData())
            }
        }
    }

    fun sendNotification(messageBody: String, getData: MutableMap<String, String>) {
        // The counter is persisted under request_code and reads as 0 when absent.
        val code = SPUtils.getInstance().getInt("request_code", 0)

        var requestCode =0
        // Keeps the counter within 1..1001: a stored 0 gives 1, a stored 1000 gives 1001, and a
        // stored 1001 wraps back to 1.
        if (code > 1000){
            SPUtils.getInstance().put("request_code", 1)
            requestCode = 1
        }else{
            requestCode = code + 1
            SPUtils.getInstance().put("request_code", requestCode)
        }

        MLog.debug("============>>> requestCode $requestCode")
        var intent = Intent(this, SplashActivity::class.java)

        // If SplashActivity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val bundle = Bundle()
        // Copies every data pair as a string extra, so the splash screen can read fields such as
        // push_id and data_type.
        for (key in getData.keys){
            val value = getData.get(key)
            bundle.putString(key, value)
            MLog.debug("FirebaseApp  Key: $key Value: $value")
        }

        intent.putExtras(bundle)

        // A distinct request code per notification keeps each PendingIntent, and so its extras,
        // separate. With an equal code and intent, the system would return the existing
        // PendingIntent, whose extras this immutable flag cannot update.
        val pendingIntent = PendingIntent.getActivity(
            this, requestCode /* Request code */, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Reporting needs an AppActivity. With none in front, the notification is still shown but
        // not reported. A missing push_id or data_type is sent as "0".
        val currentActivity = ActivityManager.getInstance().topActivity
        if (currentActivity != null && currentActivity is AppActivity) {
            StatsUtil.reportNotification(currentActivity,
                bundle.getString("push_id") ?: "0",
                bundle.getString("data_type") ?: "0",
                "1")
        }

        // The same id names the builder's channel and the channel created below, so the
        // notification lands in that channel.
        val channelId = AppApplication.readChannelName()
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the existing channel's importance,
            // so this can run on every message.
            val channel = NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Because the id follows the counter, a new notification replaces an older one only after
        // the counter wraps back to the same value.
        notificationManager.notify(requestCode /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Called when FCM issues a new registration token, which is passed on to be stored and
     * uploaded.
     */
    override fun onNewToken(token: String) {
        MLog.debug(TAG, "Refreshed token: $token")
        // FCM registration token to your app server.
        sendRegistrationToServer(token)
    }

    fun handleShortLivedTask() {
        MLog.debug(TAG, "Short lived task is done.")
    }

    fun isReady() : Boolean{
        return true
    }

    /**
     * Null tokens are ignored. The token is saved before the upload, so if no AppActivity is on
     * top the upload is skipped, and a later call with the same token will not send it.
     */
    fun sendRegistrationToServer(token: String?) {
        MLog.debug(TAG, "sendRegistrationTokenToServer($token)")

        // device_token
        token?.let {
            val oldToken = SPUtils.getInstance().getString("device_token")
            if (oldToken != token){
                SPUtils.getInstance().put("device_token", token)

                // Top Activity
                val currentActivity  = ActivityManager.getInstance().topActivity
                if (currentActivity is AppActivity) {
                    // The top activity is the request's lifecycle owner, and results go through
                    // SendRegistrationCallback.
                    val api = UserUserApi().setDeviceToken(token)
                    EasyHttp.post(currentActivity)
                        .api(api).request(SendRegistrationCallback(currentActivity))
                }
            }
        }
    }

}
