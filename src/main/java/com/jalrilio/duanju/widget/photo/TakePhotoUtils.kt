/*
 * Opens the camera or the gallery picker for a result, and reads or writes bitmaps for the chosen
 * image. The camera intent carries a FileProvider content uri for one fixed cache file.
 * createImageUri yields that same uri again afterwards, so the caller can read the photo back
 * through loadBitmap. Each new photo overwrites the last one.
 */
package com.jalrilio.duanju.widget.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.jalrilio.duanju.other.MLog
import java.io.File
import java.io.FileOutputStream

/**
 * 拍照、相册选图: the camera always writes to one file in the app's cache, so the uri handed to
 * the camera and the one read back after it are the same.
 */
object TakePhotoUtils {

    private const val PHOTO_FILE = "take_photo.jpg"

    /**
     * The content uri of the camera's output file, shared through the app's FileProvider.
     */
    @JvmStatic
    fun createImageUri(context: Context): Uri {
        // The external cache is used when present, otherwise the internal cache.
        val file = File(context.externalCacheDir ?: context.cacheDir, PHOTO_FILE)
        // The authority is the package name plus ".fileprovider", so it follows the application
        // id.
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    /**
     * type "1" opens the camera, writing to [createImageUri]; any other type opens the gallery.
     */
    @JvmStatic
    fun open(activity: Activity, type: String, requestCode: Int) {
        val intent = if (type == "1") {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, createImageUri(activity))
                // The uri grants let the camera app write the photo into this app's file.
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            Intent(Intent.ACTION_PICK).apply {
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            }
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Null when the uri is null or holds no readable image.
     */
    @JvmStatic
    fun loadBitmap(context: Context, uri: Uri?): Bitmap? {
        if (uri == null) {
            return null
        }
        return try {
            // A null stream and an undecodable image both give null; any exception is logged and
            // swallowed.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            MLog.error("TakePhotoUtils", e.message)
            null
        }
    }

    /**
     * Writes the bitmap as a JPEG; a null bitmap writes nothing.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, file: File) {
        if (bitmap == null) {
            return
        }
        try {
            file.parentFile?.mkdirs()
            // JPEG at quality 90 of 100, after creating any missing parent folders; failures are
            // only logged, so the caller gets no sign of them.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            MLog.error("TakePhotoUtils", e.message)
        }
    }
}
