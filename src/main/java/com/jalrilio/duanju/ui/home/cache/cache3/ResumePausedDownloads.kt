package com.jalrilio.duanju.ui.home.cache.cache3

import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager.DownloadStatus
import android.util.Log
import com.jalrilio.duanju.other.MLog

/**
 * Restarts every PAUSED, IDLE or FAILED download in a fixed order. It starts as many as there are
 * free slots under maxConcurrentDownloads, and puts the rest in waitingQueue as IDLE. Each resumed
 * URL has its pause flag cleared first, so the running job's progress listener does not abort it
 * at once.
 */
suspend fun VideoCacheManager.resumeAllPausedDownloads() {
    MLog.debug(logTag(), "========== 恢复所有暂停的下载 ==========")
    
    // 获取所有暂停的下载，并按优先级和创建时间排序
    val pausedDownloads = _downloads.value.values
        .filter { 
            it.status == DownloadStatus.PAUSED || 
            it.status == DownloadStatus.IDLE || 
            it.status == DownloadStatus.FAILED 
        }
        .sortedWith(compareBy({ it.priority }, { it.createTime }, { it.episode }))
    
    if (pausedDownloads.isEmpty()) {
        MLog.print(Log.VERBOSE, tag, "没有暂停的下载需要恢复")
        return
    }
    
    MLog.print(Log.VERBOSE, tag, "找到 ${pausedDownloads.size} 个需要恢复的下载:")
    
    // 计算当前活动下载数
    val activeCount = activeDownloads.size
    // For example, a maximum of 3 with 1 active gives 2 to start now. With 4 active, the negative
    // result is clamped to 0 and everything is queued.
    val canStartNow = (maxConcurrentDownloads - activeCount).coerceAtLeast(0)
    
    MLog.print(Log.VERBOSE, tag, "当前活动下载数: $activeCount")
    MLog.print(Log.VERBOSE, tag, "最大并发数: $maxConcurrentDownloads")
    MLog.print(Log.VERBOSE, tag, "可以立即开始: $canStartNow 个")
    
    // 分批处理：立即开始的和加入队列的
    val toStart = pausedDownloads.take(canStartNow)
    // Downloads beyond the free slots are queued in the same sorted order.
    val toQueue = pausedDownloads.drop(canStartNow)
    
    // 立即开始的下载
    MLog.print(Log.VERBOSE, tag, "立即开始 ${toStart.size} 个下载:")

    // 清除暂停标志
    for (download in toStart) {
        pauseFlags.remove(download.url)
        // An entry already active is skipped but still uses up one of the toStart slots.
        if (!activeDownloads.containsKey(download.url)) {
            updateDownload(download.url) {
                it.copy(
                    status = DownloadStatus.DOWNLOADING,
                    statusText = ""  // 初始时没有速度信息
                )
            }
            startQueued(download)
        } else {
            MLog.print(Log.VERBOSE, tag, "  ⚠️ 已经在下载中，跳过: ${download.name}")
        }
    }

    // 加入队列的下载
    if (toQueue.isNotEmpty()) {
        for (download in toQueue) {
            pauseFlags.remove(download.url)
            // The contains check inside the lock keeps a URL from being queued twice.
            synchronized(waitingQueue) {
                if (!waitingQueue.contains(download.url)) {
                    waitingQueue.add(download.url)
                    MLog.print(Log.VERBOSE, tag, "  ✓ 已加入队列: ${download.name} - 第${download.episode}集")
                }
            }
            // Queued entries show IDLE with no speed text until a slot frees up.
            updateDownload(download.url) {
                it.copy(
                    status = DownloadStatus.IDLE,
                    statusText = ""  // 在队列中不显示速度
                )
            }
        }
    }
    
    MLog.print(Log.VERBOSE, tag, "当前等待队列大小: ${waitingQueue.size}")
    MLog.print(Log.VERBOSE, tag, "========================================")
}
