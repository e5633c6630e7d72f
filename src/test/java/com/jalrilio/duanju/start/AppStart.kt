package com.jalrilio.duanju.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val server = BackendServer(0).start()
        // RequestServer reads this host first
        SPUtils.getInstance().put("backup_host", server.baseUrl(), true)
        return server
    }

    /** Builds the launcher activity and follows the screens it starts; answers the last one. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        var activity = build(intent)
        while (true) {
            val next = waitForNextStart(activity) ?: return activity
            intent = next
            activity = build(intent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle(activity, 2_000)
        return activity
    }

    /** Lets up to 10 s of main-thread time pass (while requests answer) for the screen to start another. */
    private fun waitForNextStart(activity: Activity): Intent? {
        repeat(200) {
            // a system screen (the permission request) is not followed
            shadowOf(activity).nextStartedActivity?.let { if (it.component != null) return it }
            step()
        }
        return null
    }

    /** Lets main-thread time pass so that the screen's requests answer and it shows their data. */
    fun settle(activity: Activity, millis: Long) {
        repeat((millis / 50).toInt()) { step() }
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val found = ArrayList<String>()
        if (view is TextView && !view.text.isNullOrBlank()) {
            found.add(view.text.toString())
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                found.addAll(texts(view.getChildAt(i)))
            }
        }
        return found
    }
}
