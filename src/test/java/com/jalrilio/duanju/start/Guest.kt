/*
 * Helpers for tests that open a screen as a guest. signIn runs FunUtil.init and steps the main
 * looper until its callback answers, then checks that a token was kept. open and next build a
 * screen and let it settle, next taking the intent the previous screen started; dialog finds the
 * newest shown dialog of a type. settle and step work like AppStart's but sleep 10 ms per step.
 */
package com.jalrilio.duanju.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.other.FunUtil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A screen of the app opened as its callers open it, for a guest that the app's own init (FunUtil.init
 * against the backend stand-in) has signed in. Needs the app's Application
 * (`@Config(application = AppApplication::class)`) and AppStart.startBackend().
 */
object Guest {

    /** Builds the screen of [intent] and lets its requests answer. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle(2_000)
        return activity
    }

    /** Runs the app's init from [activity] until it answers; the guest's token and settings are then kept. */
    fun signIn(activity: AppActivity) {
        // null means init has not answered yet; otherwise it holds init's result.
        var answered: Boolean? = null
        FunUtil.init(activity) { answered = it }
        repeat(200) {
            // return@repeat only skips this pass, so once init answers, the remaining passes do
            // nothing.
            if (answered != null) return@repeat
            step()
        }
        // After 200 steps (10 s of looper time) with no answer, or with false, check throws
        // IllegalStateException.
        check(answered == true) { "init did not answer with success" }
        check(SPUtils.getInstance().getString("token").isNotEmpty()) { "init kept no token" }
    }

    /** The screen [activity] started last, opened. */
    fun <T : Activity> next(activity: Activity): T {
        // The recorded intent is taken off the queue; if the screen started none, error throws and
        // names the screen.
        val intent = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} started no screen")
        return open(intent)
    }

    /** The shown dialog of [type], the newest first. */
    fun <T : Dialog> dialog(type: Class<T>): T? =
        ShadowDialog.getShownDialogs().lastOrNull { type.isInstance(it) && it.isShowing }?.let { type.cast(it) }

    /** Lets main-thread time pass while the request threads answer. */
    fun settle(millis: Long) {
        // settle(2_000) runs 40 steps: 2 s of looper time and about 400 ms of real sleep.
        repeat((millis / 50).toInt()) { step() }
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A 10 ms real sleep per step, half of AppStart's, gives request threads time to post.
        Thread.sleep(10)
    }
}
