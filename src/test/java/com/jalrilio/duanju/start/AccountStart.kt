/*
 * Helpers for account tests that talk to a BackendServer over OkHttp and drive the app's screens
 * under Robolectric. register and code post forms directly and read fields of the JSON answer.
 * loggedIn stores in SPUtils what a past login would have left, so it must run before mine
 * launches the app. mine, open and pick then drive Home, started screens and menu dialogs, waiting
 * through AppStart.settle or by idling the main looper.
 */
package com.jalrilio.duanju.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.jalrilio.backend.BackendServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.fragment.MineFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start of the account jobs, after AppStart.startBackend (the app as a new install finds it):
 * the user allowing notifications when Home asks, then Home's Mine tab.
 */
object AccountStart {

    /**
     * An account made earlier (through the server; question 1 is the server's first security
     * question); answers its token.
     */
    fun register(server: BackendServer, account: String, password: String, answer: String): String {
        // The security question is sent as "1" and the caller's answer goes with it.
        val form = FormBody.Builder().add("account", account).add("password", password)
            .add("question", "1").add("answer", answer).build()
        val request = Request.Builder().url(server.baseUrl() + "/api/public/register").post(form).build()
        OkHttpClient().newCall(request).execute().use {
            // The token is read from data.token of the JSON answer. An answer without a data
            // object or token throws, which fails the calling test.
            return JsonParser.parseString(it.body!!.string()).asJsonObject
                .getAsJsonObject("data").get("token").asString
        }
    }

    /** The code the server answers a form posted to path. */
    fun code(server: BackendServer, path: String, vararg fields: String): Int {
        val form = FormBody.Builder()
        // fields alternate between name and value: code(server, path, "account", "a", "password",
        // "p") posts two fields. With an odd count, the last index reads fields[i + 1] past the
        // end and throws.
        for (i in fields.indices step 2) {
            form.add(fields[i], fields[i + 1])
        }
        val request = Request.Builder().url(server.baseUrl() + path).post(form.build()).build()
        OkHttpClient().newCall(request).execute().use {
            // Only the top-level code is returned; the rest of the answer is discarded.
            return JsonParser.parseString(it.body!!.string()).asJsonObject.get("code").asInt
        }
    }

    /** As a user who logged in on an earlier start: the account's token and form are kept. */
    fun loggedIn(server: BackendServer, account: String, password: String) {
        // The account is registered with a fixed security answer, and the token it returns is
        // stored under "token".
        SPUtils.getInstance().put("token", register(server, account, password, "Rex"))
        SPUtils.getInstance().put("account", account)
        SPUtils.getInstance().put("password", password)
    }

    /** Launches the app to Home, the user allowing notifications when it asks, and opens the Mine tab. */
    fun mine(): MineFragment {
        // Granting the permission first means Home's notification request finds it already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = AppStart.launch() as HomeActivity
        // Index 4 is the tab switchFragment is asked to show; settle then lets its requests
        // answer.
        home.switchFragment(4)
        AppStart.settle(home, 1_000)
        // first throws NoSuchElementException if no MineFragment was added.
        return home.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
    }

    /** Builds the screen a started intent names and lets its requests answer. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        AppStart.settle(activity, 1_000)
        return activity
    }

    /** Taps a choice in the menu dialog shown last. */
    fun pick(position: Int) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list)
        // The dialog's list is measured and laid out by hand in a 1000×1000 box so that view
        // holders exist. Without a layout pass findViewHolderForAdapterPosition answers null and
        // the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling runs whatever the click posted to the main thread before the caller checks the
        // result.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
