/*
 * Builds Android share intents for text, links, images, several images, files, and direct sends to
 * a chosen package. Callers reach it through the lazily created singleton from getInstance. Most
 * methods fill an ACTION_SEND intent, wrap it in a titled system chooser and start it, catching
 * any exception and showing the same toast. shareToApp skips the chooser and returns a Boolean
 * instead. Files are handed out as content URIs from the app's FileProvider via fileUri, with read
 * permission granted on the intent.
 */
package com.jalrilio.duanju.ui.home.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.util.ArrayList

class ShareManager private constructor() {

     object AppPackage {
        const val wechat = "com.tencent.mm"
        const val qq = "com.tencent.mobileqq"
        const val weibo = "com.sina.weibo"
        const val alipay = "com.eg.android.AlipayGphone"
        const val dingtalk = "com.alibaba.android.rimet"
        const val wework = "com.tencent.wework"
        const val facebook = "com.facebook.katana"
        const val messenger = "com.facebook.orca"
        const val twitter = "com.twitter.android"
        const val whatsapp = "com.whatsapp"
        const val instagram = "com.instagram.android"
        const val telegram = "org.telegram.messenger"
        const val gmail = "com.google.android.gm"
    }

    /**
     * subject is added as EXTRA_SUBJECT only when non-null. Any failure to start is printed and
     * shown as the no-app toast, so callers get no error back.
     */
    fun shareText(
        context: Context,
        text: String,
        subject: String? = null,
        title: String = "分享到"
    ) {
        try {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            }.also {
                context.startActivity(Intent.createChooser(it, title))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showNoAppToast(context)
        }
    }

    fun shareLink(
        context: Context,
        url: String,
        subject: String? = null,
        extra: String? = null,
        shareTitle:String="分享链接"
    ) {
        // A blank line follows each part that is present. For example, subject "Hi", extra null
        // and url "u" give "Hi", a blank line, then "u". With both null, the text is the url
        // alone. A subject therefore appears both in the body and as EXTRA_SUBJECT.
        val text = buildString {
            subject?.let { append(it).append("\n\n") }
            extra?.let { append(it).append("\n\n") }
            append(url)
        }
        shareText(context, text, subject, shareTitle)
    }

    /**
     * The read-grant flag lets the receiving app open a content URI it could not otherwise read,
     * such as one from fileUri.
     */
    fun shareImage(
        context: Context,
        imageUri: Uri,
        title: String = "分享图片",
        text: String? = null
    ) {
        try {
            Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                text?.let { putExtra(Intent.EXTRA_TEXT, it) }
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }.also {
                context.startActivity(Intent.createChooser(it, title))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showNoAppToast(context)
        }
    }
    /**
     * The list type is ArrayList because putParcelableArrayListExtra requires one.
     */
    fun shareImages(
        context: Context,
        imageUris: ArrayList<Uri>,
        title: String= "分享图片",
        text: String? = null
    ) {
        try {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "image/*"
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
                text?.let { putExtra(Intent.EXTRA_TEXT, it) }
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }.also {
                context.startActivity(Intent.createChooser(it, title))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showNoAppToast(context)
        }
    }
    /**
     * The authority is the package name plus ".fileprovider" and must equal that of a FileProvider
     * the app declares. getUriForFile throws IllegalArgumentException for a file outside that
     * provider's configured paths.
     */
    fun fileUri(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )
    }

    /**
     * 根据文件扩展名获取MIME类型
     */
    fun mimeTypeOf(file: File): String {
        return when {
            file.name.endsWith(".jpg") || file.name.endsWith(".jpeg") -> "image/jpeg"
            file.name.endsWith(".png") -> "image/png"
            file.name.endsWith(".gif") -> "image/gif"
            file.name.endsWith(".pdf") -> "application/pdf"
            file.name.endsWith(".doc") -> "application/msword"
            file.name.endsWith(".docx") -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            file.name.endsWith(".xls") -> "application/vnd.ms-excel"
            file.name.endsWith(".xlsx") -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            file.name.endsWith(".ppt") -> "application/vnd.ms-powerpoint"
            file.name.endsWith(".pptx") -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            file.name.endsWith(".zip") -> "application/zip"
            file.name.endsWith(".txt") -> "text/plain"
            else -> "*/*"
        }
    }

    /**
     * 分享文件（通用文件分享）
     * @param context 上下文
     * @param file 文件对象
     * @param mimeType 文件的MIME类型，默认根据文件扩展名自动识别
     * @param title 分享对话框标题
     * @param text 分享文本，可选
     */
    fun shareFile(
        context: Context,
        file: File,
        mimeType: String = mimeTypeOf(file),
        title: String = "分享文件",
        text: String? = null
    ) {
        // A fileUri failure, such as a file outside the provider paths, lands in the same catch
        // and shows the same no-app toast as a missing target app.
        try {
            // 获取文件URI
            val uri = fileUri(context, file)

            Intent(Intent.ACTION_SEND).apply {
                // 设置MIME类型
                type = mimeType

                // 添加文件Uri
                putExtra(Intent.EXTRA_STREAM, uri)

                // 添加文本内容
                text?.let { putExtra(Intent.EXTRA_TEXT, it) }

                // 授予临时权限
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }.also {
                context.startActivity(Intent.createChooser(it, title))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showNoAppToast(context)
        }
    }

    /**
     * 分享到应用包名
     */
    fun shareToApp(
        context: Context,
        packageName: String,
        className: String? = null,
        text: String? = null,
        uri: Uri? = null,
        mimeType: String = if (uri != null) "image/*" else "text/plain"
    ): Boolean {
        // setPackage limits resolution to packageName, and a non-null className pins the exact
        // activity. Returns true once startActivity returns. Any exception, such as
        // ActivityNotFoundException when the package is not installed, yields false with no toast.
        return try {
            Intent(Intent.ACTION_SEND).apply {
                type = mimeType
                text?.let { putExtra(Intent.EXTRA_TEXT, it) }
                uri?.let {
                    putExtra(Intent.EXTRA_STREAM, it)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                setPackage(packageName)
                className?.let { setClassName(packageName, it) }
            }.also {
                context.startActivity(it)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun showNoAppToast(context: Context) {
        Toast.makeText(context, "没有找到可用的分享应用", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Double-checked locking. The volatile field lets the unlocked first read see a fully
         * built instance, and the second check inside synchronized stops two threads from each
         * creating one.
         */
        @Volatile
        private var INSTANCE: ShareManager? = null

        fun getInstance(): ShareManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ShareManager().also { INSTANCE = it }
            }
        }


    }
}
