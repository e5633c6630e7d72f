/*
 * Loads every stored download entry into the in-memory map keyed by URL, then turns each entry
 * stored as DOWNLOADING, IDLE or FAILED into PAUSED with an empty statusText. If there are no
 * entries, onNoDownloads is called and loading still goes on.
 */
package com.jalrilio.duanju.ui.home.cache.cache3

import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager.DownloadStatus
import com.jalrilio.duanju.database.table.DownloadEntry
import com.jalrilio.duanju.other.MLog

suspend fun VideoCacheManager.loadDownloadsFromDatabase() {
    try {
        val entries = database.queryAllDownloads()
        
        // 数据库为空时通知，之后照常处理
        if (entries.isNullOrEmpty()) {
            onNoDownloads()
        }

        val downloadMap = entries!!.associate { entry ->
            entry.url to entry.toDownloadInfo()
        }

        // The whole map is replaced, not merged, so the PAUSED updates below act on the entries
        // just loaded.
        _downloads.value = downloadMap

        // 找出需要恢复的下载（DOWNLOADING、IDLE、FAILED => PAUSED）
        val downloadingEntries = entries.filter { entry ->
            entry.status == "DOWNLOADING" || entry.status == "IDLE" || entry.status == "FAILED"
        }

        for (entry in downloadingEntries) {
            // 重置为PAUSED
            updateDownload(entry.url) {
                it.copy(
                    status = DownloadStatus.PAUSED,
                    statusText = ""
                )
            }
        }

    } catch (e: Exception) {
        // Any failure in the query, the mapping or the updates is only logged, so whatever state
        // was set before it stays.
        MLog.error(logTag(), "从数据库加载下载状态失败$e")
    }
}
