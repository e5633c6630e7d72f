/*
 * Drives the whole app under Robolectric against a BackendServer on loopback. startBackend must
 * run first in each test: it starts the server, points SPUtils' backup_host at it and resets
 * singletons that would otherwise keep an earlier test's state. launch builds the manifest's
 * launcher activity and then keeps building each explicit intent the current screen starts,
 * through build and waitForNextStart. settle and step advance the main looper in 50 ms slices with
 * short real sleeps, so request threads can post their answers. The remaining helpers tap views,
 * read texts, toasts and QR codes, and post forms as the signed-in user.
 */
package com.jalrilio.duanju.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.blankj.utilcode.util.Utils
import com.jalrilio.duanju.database.DBHelper
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import com.jalrilio.duanju.ui.home.cache.cache3.VideoPlayerManager
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.http.model.RequestServer
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The app's start as a user meets it: the backend stand-in answers on loopback, the manifest's
 * launcher activity is built under the app's Application, and each screen it starts is followed
 * until one starts no other. Main-thread time runs on in small steps while the request threads
 * answer.
 */
object AppStart {

    /** Starts the backend stand-in on a free port and points the app's requests at it. */
    fun startBackend(): BackendServer {
        // Port 0 picks a free port, so tests never collide on a fixed one.
        val server = BackendServer(0).start()
        // utilcode's helpers (SPUtils…) act on this test's application, not the first test's
        Utils.init(RuntimeEnvironment.getApplication())
        // no preferences of an earlier test (SPUtils keeps its instances); RequestServer reads this
        // host first
        SPUtils.getInstance().clear(true)
        // The true arguments make SPUtils commit rather than apply, so the cleared state and the
        // host are written before anything reads them.
        SPUtils.getInstance().put("backup_host", server.baseUrl(), true)
        // what the app keeps for one run starts afresh for each test (tests share one process): the
        // hosts its request server chose and tried (else an earlier test's, stopped backend), init's
        // "started" mark (else init never runs again), the time of the last click (on an earlier
        // test's clock)
        RequestServer.getInstance().apply {
            // The request server is emptied: no chosen host, tag index back to 0, and no backup or
            // failed hosts.
            hostUrl = ""
            tagIndex = 0
            backupHosts.clear()
            failedHosts.clear()
        }
        // Clearing the started mark and the pending callbacks lets init run again in this test.
        FunUtil.initStarted = false
        FunUtil.initCallBacks.clear()
        // The private field is reached by reflection and set to 0.
        ButtonClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ButtonClickUtils, 0L)
        // and the database helper and download manager, which hold an earlier test's application
        DBHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        VideoCacheManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // the event bus and the player pool, which hold an earlier test's screens and players
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        VideoPlayerManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return server
    }

    /** Builds the launcher activity and follows the screens it starts; answers the last one. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // If several activities answer the launcher intent, the first one the package manager
        // lists is used.
        val info = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()
            ?: error("the manifest names no launcher activity")
        // The launcher intent is copied, keeping its action and category, and made explicit by
        // class name.
        var intent: Intent = Intent(launcher).setClassName(app.packageName, info.activityInfo.name)
        var activity = build(intent)
        // The loop ends only when a screen starts no app screen within the wait; the last screen
        // built is returned.
        while (true) {
            val next = waitForNextStart(activity) ?: return activity
            intent = next
            activity = build(intent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup takes the activity through create, start, resume and making it visible before
        // settle waits 2 s of looper time.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle(activity, 2_000)
        return activity
    }

    /** Lets up to 10 s of main-thread time pass (while requests answer) for the screen to start another. */
    private fun waitForNextStart(activity: Activity): Intent? {
        // 200 steps of 50 ms is 10 s of looper time; with the 20 ms sleep in step, that is at
        // least 4 s of real time.
        repeat(200) {
            // only the app's own screens are followed (an implicit intent leaves the app)
            shadowOf(activity).nextStartedActivity?.let { if (it.component != null) return it }
            // The check comes before each step, so a screen started during build is found with no
            // wait at all.
            step()
        }
        return null
    }

    /** Lets main-thread time pass so that the screen's requests answer and it shows their data. */
    fun settle(activity: Activity, millis: Long) {
        // Runs millis / 50 steps: settle(activity, 1_000) runs 20 steps, so 1000 ms of looper time
        // and about 400 ms of real sleep. Under 50 ms runs none.
        repeat((millis / 50).toInt()) { step() }
    }

    private fun step() {
        // idleFor moves the looper clock ahead by 50 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The real sleep gives request threads time to finish and post their answers to the main
        // looper.
        Thread.sleep(20)
    }

    /** Opens the watch screen as the lists do (start(context, vod_id)) and lets it load. */
    fun openDetail(from: Activity, vodId: Int): ActivityController<HomeVodCacheDetailActivity> {
        // start asks from to start the screen; Robolectric records the intent instead of opening
        // it.
        HomeVodCacheDetailActivity.start(from, vodId)
        // nextStartedActivity takes the recorded intent off the queue, so the screen is built from
        // what start actually sent.
        val controller = Robolectric.buildActivity(HomeVodCacheDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        settle(controller.get(), 3_000)
        return controller
    }

    /** Posts a form to the backend as the signed-in user (the app's stored token); answers the body. */
    fun post(server: BackendServer, path: String, form: String = ""): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // SPUtils answers an empty string when no token is stored, so the header is then empty.
        connection.setRequestProperty("token", SPUtils.getInstance().getString("token"))
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        // HttpURLConnection's inputStream throws an IOException when the status is an HTTP error,
        // so only successful bodies come back.
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /**
     * A finger's tap at the middle of [view] as it shows in its window: down and up at that place of the window,
     * after a frame is drawn (as the screen draws before a finger lands: a scroll under way comes to rest).
     */
    fun tap(view: View) {
        // The bitmap matches the root's size. A root not yet laid out has width 0, and
        // createBitmap then throws.
        val frame = Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888)
        repeat(2) { view.rootView.draw(Canvas(frame)) }
        // For a view at (100, 300) in the window that is 200×80, the touch lands at (200, 340).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up share one timestamp and no meta state, and both go to the same point.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sending through the root lets the hierarchy's own hit testing choose the view, as it
            // would for a finger.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        // Idling runs the click the view posts after ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text that the QR code in a [size]×[size] square of [picture], from ([x], [y]), holds (ZXing's reader). */
    fun qrText(picture: Bitmap, x: Int = 0, y: Int = 0, size: Int = picture.width): String {
        // getPixels reads a size×size square with stride size, and throws if the square leaves the
        // bitmap. The defaults read a width×width square from the top-left corner.
        val pixels = IntArray(size * size).also { picture.getPixels(it, 0, size, x, y, size, size) }
        // decode throws ZXing's NotFoundException when no QR code is found in the square.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(size, size, pixels)))).text
    }

    /** The text of the toast shown last (utilcode's ToastUtils shows it in its own view). */
    fun latestToast(): String? {
        // With no toast view, this falls back to ShadowToast's recorded text, which is null when
        // no toast was shown.
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        // The view is either the TextView itself or the platform message view inside it.
        return (view as? TextView ?: view.findViewById(android.R.id.message)).text.toString()
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    fun texts(view: View): List<String> {
        // An INVISIBLE or GONE view adds nothing, and neither do any of its children.
        if (view.visibility != View.VISIBLE) return emptyList()
        val found = ArrayList<String>()
        // Blank texts are left out.
        if (view is TextView && !view.text.isNullOrBlank()) {
            found.add(view.text.toString())
        }
        if (view is ViewGroup) {
            // The walk is depth-first, with children in index order, so texts come in layout
            // order.
            for (i in 0 until view.childCount) {
                found.addAll(texts(view.getChildAt(i)))
            }
        }
        return found
    }
}
