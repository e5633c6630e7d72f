/*
 * Copies plain text to the system clipboard and reads text from it, and checks or requests a
 * background clipboard-read permission that matters only on API 33 and above. The result of
 * requestPermission reaches the activity's permission callback under REQUEST_CODE.
 */
package com.jalrilio.duanju.other

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 剪切板（复制 + 粘贴）
 */
object ClipboardUtils {

    const val READ_CLIPBOARD_PERMISSION = "android.permission.READ_CLIPBOARD_IN_BACKGROUND"
    const val REQUEST_CODE = 1001

    fun hasReadPermission(context: Context): Boolean {
        // Below API 33 the permission counts as granted without a check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(context, READ_CLIPBOARD_PERMISSION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 剪切板设置文字
     */
    fun copyText(context: Context, content: String) {
        val cmb: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the whole primary clip with a single plain-text item labelled text.
        cmb.setPrimaryClip(ClipData.newPlainText("text", content))
    }

    /**
     * 剪切板读取文字
     */
    fun readText(context: Context): String? {
        val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (!clipboard.hasPrimaryClip()) return null
        val clip = clipboard.primaryClip
        // Only the first item is read, styled text comes back plain, and any failure gives null
        // just like an empty clipboard.
        if ((clip?.itemCount ?: 0) == 0) return null
        try { return clip!!.getItemAt(0).text?.toString() } catch (_: Exception) { }
        return null
    }

    /**
     * 请求 Android 13+ 后台剪贴板读取权限
     */
    fun requestPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (hasReadPermission(activity)) return
        ActivityCompat.requestPermissions(activity, arrayOf(READ_CLIPBOARD_PERMISSION), REQUEST_CODE)
    }
}
