/*
 * Measures and clears the app's internal cache directory and, while external storage is mounted,
 * its external cache directory. getTotalCacheSize adds up file lengths recursively through
 * getDirSize and turns the byte total into text with formatSize. clearCache walks the same two
 * directories through deleteFile.
 */
package com.jalrilio.duanju.manager

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 获取缓存大小,清除缓存
 */
object CacheDataManager {
    // 清除内部缓存目录和外部缓存目录
    fun clearCache(context: Context) {
        deleteFile(context.cacheDir)
        // The external cache is only touched when the storage state is MEDIA_MOUNTED.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            deleteFile(context.externalCacheDir)
    }

    // 删除文件,目录则递归删除其中内容
    fun deleteFile(dir: File?): Boolean {
        // Only plain files reach delete(), and for them its result is returned. For null, an
        // unlistable directory or a directory whose entries were recursed into, the method returns
        // false.
        return if (dir == null) {
            false
        } else if (!dir.isDirectory) {
            dir.delete()
        } else {
            val children = dir.list() ?: return false
            for (i in children.indices) {
                deleteFile(File(dir, children[i]))
            }
            false
        }
    }

    // 递归计算目录大小
    fun getDirSize(dir: File): Long {
        var dirSize: Long = 0
        try {
            // A null listing from an I/O error or a non-directory counts as 0. Caught exceptions
            // are ignored, so a partial total can be returned.
            val files = dir.listFiles() ?: return 0
            for (file in files) {
                if (file.isDirectory)
                    dirSize += getDirSize(file)
                else {
                    val size = file.length()
                    dirSize += size
                }
            }
        } catch (e: Exception) {
        }
        return dirSize
    }

    /**
     * Divides by 1024 per step and stops at the first unit whose value is below 1024, rounding
     * half up to two decimals. Example: 1536.0 gives 1.5 KB and returns "1.50K", while anything
     * under 1024 bytes returns "0K".
     */
    fun formatSize(size: Double): String {
        var kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        var megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte)
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "K"
        }
        var gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte)
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M"
        }
        var teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte)
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }

    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getDirSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            // The external directory is asserted non-null while storage is mounted.
            cacheSize += getDirSize(context.externalCacheDir!!)
        return formatSize(cacheSize.toDouble())
    }

}
