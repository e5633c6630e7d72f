/*
 * Calls the push service's callbacks directly, as the messaging library would, and then follows a
 * notification tap by hand. The token upload is checked on the server after settling, through the
 * record found by the stored "token" preference. The message's data rides as extras on the intent
 * inside the notification's `PendingIntent`. The test opens the splash with that intent, opens
 * whatever screen the splash starts, and reads what that screen starts in turn.
 */
package com.jalrilio.duanju.ui.service

import android.app.NotificationManager
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.google.firebase.messaging.RemoteMessage
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.start.AccountStart
import com.jalrilio.duanju.start.AppStart
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SplashActivity
import com.jalrilio.duanju.ui.fragment.TaskFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push: a new token reaches the server; a message becomes a notification whose tap starts the app
 * with the message's data, and the first screen after the splash routes it (type 4: the task tab).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class MyFirebaseMessagingServiceTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppStart.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aTokenIsSentAndAMessageOpensItsScreenThroughTheSplash() {
        // This activity serves only as the one to settle while the token upload runs.
        val home = AccountStart.mine().requireActivity()
        // `setupService` creates the service and runs its `onCreate`, so its callbacks can be
        // called as the platform would.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onNewToken("push-token-1")
        AppStart.settle(home, 1_000)
        // The server record is found through the stored "token" preference, and its "device_token"
        // field must equal the token just given.
        assertEquals("push-token-1", server.deviceValue(SPUtils.getInstance().getString("token"), "device_token"))

        // Both data entries must come through as string extras; "4" in data_type selects the task
        // tab.
        service.onMessageReceived(RemoteMessage("sender",
            mutableMapOf("push_id" to "7", "data_type" to "4"), RemoteMessage.Notification("New tasks today")))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // `single()` requires exactly one posted notification.
        val notification = shadowOf(manager).allNotifications.single()
        // `savedIntent` is the intent wrapped by the `PendingIntent`, read without firing it.
        val tapped = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tapped.component!!.className)
        assertEquals("4", tapped.getStringExtra("data_type"))

        // the user taps it: the splash keeps the message, and Home routes it to the task tab
        val splash = AccountStart.open(tapped)
        // The splash may start its next screen at once or only after a delay. When nothing has
        // started yet, the test settles for three seconds and reads again. `nextStartedActivity`
        // takes the intent off Robolectric's queue, so each read sees a new one.
        val next = shadowOf(splash).nextStartedActivity ?: run {
            AppStart.settle(splash, 3_000)
            shadowOf(splash).nextStartedActivity
        }
        val homeAgain = AccountStart.open(next)
        val routed = shadowOf(homeAgain).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, routed.component!!.className)
        assertEquals(TaskFragment::class.java, routed.getSerializableExtra("fragmentClass"))
        // Once routed, the stored "cloud_message" is expected to be emptied.
        assertEquals("", SPUtils.getInstance().getString("cloud_message"))
    }
}
