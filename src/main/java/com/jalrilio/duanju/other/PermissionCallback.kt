/*
 * Base callback for XXPermissions requests that turns a denial into feedback for the user.
 * onDenied picks the response: a permanent denial opens a dialog, while other denials show a
 * toast. describePermissions builds the dialog text. It maps each permission to a localized group
 * label, drops unknown permissions and duplicate labels, and puts the joined labels into a failure
 * template. showPermissionDialog hosts the dialog on the current top activity, and its confirm
 * button opens the settings page for the denied permissions.
 */
package com.jalrilio.duanju.other

import android.content.Context
import android.os.Build
import com.jalrilio.duanju.R
import com.jalrilio.duanju.manager.ActivityManager
import com.jalrilio.duanju.ui.dialog.MessageDialog
import com.hjq.base.BaseDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils

/**
 *    desc   : 权限申请回调
 */
abstract class PermissionCallback : OnPermissionCallback {

    /**
     * Feedback depends on the case: a permanent denial (neverAskAgain) opens the go-to-settings
     * dialog, a list holding only ACCESS_BACKGROUND_LOCATION gets its own toast, and every other
     * denial gets the generic failure toast.
     */
    override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
        if (neverAskAgain) {
            showPermissionDialog(permissions)
        } else if (permissions.size == 1 && Permission.ACCESS_BACKGROUND_LOCATION == permissions[0]) {
            // Example: [ACCESS_BACKGROUND_LOCATION] with neverAskAgain false lands here, but
            // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] fails the size check and gets the
            // generic toast.
            ToastUtils.show(R.string.common_permission_fail_4)
        } else {
            ToastUtils.show(R.string.common_permission_fail_1)
        }
    }

    /**
     * Labels are kept in first-seen order with duplicates removed, joined, and placed into the
     * fail_3 template.
     */
    fun describePermissions(context: Context, permissions: List<String>): String {
        if (permissions.isEmpty()) {
            // An empty list gets the same generic fail_2 text as a list in which no permission is
            // recognized.
            return context.getString(R.string.common_permission_fail_2)
        }
        val desList = mutableListOf<String>()
        for (permission in permissions) {
            val resId: Int? = when (permission) {
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE,
                Permission.MANAGE_EXTERNAL_STORAGE ->
                    R.string.common_permission_storage
                Permission.CAMERA ->
                    R.string.common_permission_camera
                // The three location permissions share the plain location label whenever the
                // request also holds a foreground location permission. Only a list without a
                // foreground one gets the background label. Example: [FINE, BACKGROUND] yields the
                // plain label twice, and the dedupe below keeps one copy.
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION ->
                    if (permissions.contains(Permission.ACCESS_FINE_LOCATION) || permissions.contains(
                            Permission.ACCESS_COARSE_LOCATION
                        )
                    ) R.string.common_permission_location
                    else R.string.common_permission_location_background
                Permission.RECORD_AUDIO ->
                    R.string.common_permission_microphone
                Permission.READ_PHONE_STATE, Permission.READ_PHONE_NUMBERS,
                Permission.CALL_PHONE, Permission.USE_SIP, Permission.ANSWER_PHONE_CALLS, Permission.ADD_VOICEMAIL -> R.string.common_permission_phone
                // Call-log permissions get their own label on Android 10 (API 29, Q) and above,
                // and are folded into the phone label below that.
                @Suppress("DEPRECATION")
                Permission.READ_CALL_LOG, Permission.WRITE_CALL_LOG, Permission.PROCESS_OUTGOING_CALLS ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        R.string.common_permission_call_log
                    else R.string.common_permission_phone
                Permission.BODY_SENSORS ->
                    R.string.common_permission_sensors
                Permission.ACTIVITY_RECOGNITION ->
                    R.string.common_permission_activity_recognition
                Permission.SEND_SMS, Permission.RECEIVE_SMS,
                Permission.READ_SMS, Permission.RECEIVE_WAP_PUSH, Permission.RECEIVE_MMS ->
                    R.string.common_permission_sms
                Permission.WRITE_SETTINGS ->
                    R.string.common_permission_setting
                Permission.REQUEST_INSTALL_PACKAGES ->
                    R.string.common_permission_install
                Permission.SYSTEM_ALERT_WINDOW ->
                    R.string.common_permission_window
                Permission.NOTIFICATION_SERVICE ->
                    R.string.common_permission_notification
                @Suppress("DEPRECATION")
                Permission.READ_CONTACTS, Permission.WRITE_CONTACTS,
                Permission.GET_ACCOUNTS -> R.string.common_permission_contacts
                @Suppress("DEPRECATION")
                Permission.READ_CALENDAR, Permission.WRITE_CALENDAR ->
                    R.string.common_permission_calendar
                else ->
                    null
            }
            // Permissions without a description are skipped
            resId ?: continue
            val description = context.getString(resId)
            // Deduplication compares the resolved text, so READ_ and WRITE_EXTERNAL_STORAGE
            // together produce a single storage entry.
            if (!desList.contains(description)) {
                desList.add(description)
            }
        }

        if (desList.isNotEmpty()) {
            val builder = StringBuilder()
            for (description in desList) {
                // Labels are separated by the ideographic comma; storage then camera gives
                // "<storage>、<camera>", and a trailing space is added after the loop.
                if (builder.isEmpty()) {
                    builder.append(description)
                } else {
                    builder.append("、").append(description)
                }
            }
            builder.append(" ")
            return context.getString(R.string.common_permission_fail_3, builder.toString())
        }
        // Reached when every permission fell into the else branch and was skipped.
        return context.getString(R.string.common_permission_fail_2)
    }

    /**
     * The dialog needs a live top activity from ActivityManager; if there is none, or it is
     * finishing or destroyed, a permanent denial gets no feedback at all.
     */
    fun showPermissionDialog(permissions: MutableList<String>) {
        val top = ActivityManager.getInstance().topActivity
        if (top == null || top.isFinishing || top.isDestroyed) {
            return
        }
        val builder = MessageDialog.Builder(top)
            .setTitle(R.string.common_permission_alert)
            .setMessage(describePermissions(top, permissions))
            .setConfirm(R.string.common_permission_goto)
            .setCancel(null as? CharSequence?)
            .setAutoDismiss(false)
        builder.listener = object : MessageDialog.OnListener {
            override fun onConfirm(dialog: BaseDialog) {
                // Opens the settings page for exactly the permissions that were denied.
                XXPermissions.startPermissionActivity(top, permissions)
            }

            // Cancelling does nothing.
            override fun onCancel(dialog: BaseDialog) {}
        }
        builder.show()
    }
}
