/*
 * Downloads one URL fully into the cache, resuming at cachedBytes, and publishes status through
 * updateDownload. It marks the entry DOWNLOADING, learns the total size from the first progress
 * callback, and sends progress and speed at most once per second. It aborts by throwing when
 * pauseFlags is set for the URL, and ends as COMPLETED, PAUSED or FAILED. The finally block frees
 * the active slot, clears task flags and calls onTaskFinished so the next queued task can start.
 */
package com.jalrilio.duanju.ui.home.cache.cache3

import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager.DownloadInfo
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager.DownloadStatus
import android.net.Uri
import android.util.Log
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheWriter
import com.jalrilio.duanju.R
import com.jalrilio.duanju.other.MLog
import java.io.InterruptedIOException
import java.util.Locale

/**
 * 开始实际下载任务
 */
suspend fun VideoCacheManager.startDownloadJob(url: String, cachedBytes: Long, download: DownloadInfo) {
    try {
        // 视频总大小，下载过程中动态获取
        var totalSize = 0L
        MLog.debug(logTag(), "获取到视频总大小: $totalSize 字节")

        // 立即更新初始需要一个状态表示正在下载中
        updateDownload(url) {
            // 总大小未知时沿用已记录的大小
            val knownTotal = if (totalSize > 0) totalSize else if (it.totalBytes > 0) it.totalBytes else 0L
            // For example, 30 MB cached of a known 120 MB gives an initial progress of 0.25.
            val initialProgress = if (knownTotal > 0 && cachedBytes > 0) {
                (cachedBytes.toFloat() / knownTotal).coerceIn(0f, 1f)
            } else {
                0f
            }
            val updated = it.copy(
                status = DownloadStatus.DOWNLOADING,
                progress = initialProgress,
                downloadedBytes = cachedBytes,
                totalBytes = knownTotal,
                errorMessage = null,
                statusText= applicationContext.resources.getString(R.string.text_download_prepar_text)
            )
            MLog.debug(tag, "初始化下载状态: ${updated.name}, " +
                "totalBytes=$knownTotal, downloadedBytes=$cachedBytes, " +
                "progress=${(100 * initialProgress).toInt()}%")
            updated
        }

        MLog.print(Log.VERBOSE, tag, "创建下载任务: $url, 从位置: $cachedBytes, 总大小: $totalSize")

        // 创建DataSpec，如果有缓存则指定起始位置
        val dataSpec = if (cachedBytes > 0) {
            DataSpec.Builder()
                .setUri(Uri.parse(url))
                .setPosition(cachedBytes)
                .build()
        } else {
            DataSpec.Builder()
                .setUri(Uri.parse(url))
                .build()
        }

        // 创建CacheWriter用于下载
        val progressListener = object : CacheWriter.ProgressListener {
            // Starting at 0 lets the first callback pass the one-second throttle at once.
            private var lastUpdateTime = 0L
            private val updateInterval = 1000L // 每秒更新一次
            
            // Media3的onProgress回调参数含义：
            // requestLength: 这次CacheWriter请求要写入的长度（可能小于totalSize，因为是从cachedBytes开始的）
            // bytesCached: 累计缓存的字节数（从0开始，即本次请求中）
            // newBytesCached: 新缓存的字节数（相对于上次回调）
            // 所以总下载进度 = cachedBytes + bytesCached
            // 注意：requestLength + cachedBytes 应该等于 totalSize（如果totalSize正确）
            override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
                // The total is learned only once: 40,000,000 cached plus a requestLength of
                // 60,000,000 gives 100,000,000.
                if (requestLength > 0 && totalSize == 0L) {
                    totalSize = if (cachedBytes > 0) cachedBytes + requestLength
                    else requestLength
                    Log.d(logTag(), "下载时动态获取文件大小: ${download.name}, requestLength=$requestLength, cachedBytes=$cachedBytes, actualTotalSize=${totalSize}字节 (${"%.1f".format(Locale.US,totalSize / (1024.0 * 1024.0))}MB)")
                    updateDownload(url) {
                        it.copy(totalBytes = totalSize)
                    }
                }
                // 检查内部暂停标志
                if (pauseFlags[url] == true) {
                    MLog.debug(tag, "检测到暂停标志，中断下载: $url")
                    // Throwing from the listener aborts cache(). The catch below treats it as a
                    // pause, not a failure. An IOException, so that CacheWriter closes its source
                    // and frees the cached span for the resumed download.
                    throw InterruptedIOException("下载已暂停")
                }

                val currentTime = System.currentTimeMillis()
                if (currentTime - lastUpdateTime >= updateInterval) {
                    lastUpdateTime = currentTime

                    // 计算总下载进度：已缓存的字节 + 本次下载的字节
                    val totalDownloaded = cachedBytes + bytesCached
                    // 确保不会超过总大小（如果totalSize正确，这里不应该超过）
                    val actualTotal = if (totalSize > 0) totalDownloaded.coerceAtMost(totalSize)
                                     else totalDownloaded
                    val percentage = if (totalSize > 0) {
                        (actualTotal.toFloat() / totalSize).coerceIn(0f, 1f)
                    } else 0f

                    // 调试日志：检查是否超过总大小
                    if (totalSize > 0 && totalDownloaded > totalSize) {
                        MLog.warn(
                            tag,
                            "警告：下载大小超过总大小！url=$url, totalDownloaded=$totalDownloaded, totalSize=$totalSize, cachedBytes=$cachedBytes, bytesCached=$bytesCached"
                        )
                    }

                    // 使用真实速度（严格1秒采样）：每秒最多一次采样，无采样则速度置空
                    val lastSample = speedSamples[url]
                    var speedText = ""
                    if (lastSample != null) {
                        // The stored sample holds the bytes and time of the last speed reading. It
                        // is replaced only when at least 1 s has passed and bytes grew; otherwise
                        // speedText stays empty.
                        val (bytesA, timeA) = lastSample
                        val deltaTime = currentTime - timeA
                        val deltaBytes = totalDownloaded - bytesA
                        if (deltaTime >= 1000L && deltaBytes > 0) {
                            // For example, 2,000,000 bytes over 2,000 ms gives 1,000,000 bytes per
                            // second.
                            val instantBps = (deltaBytes * 1000) / deltaTime
                            speedText = formatSpeed(instantBps)
                            speedSamples[url] = Pair(totalDownloaded, currentTime)
                        }
                    } else {
                        speedSamples[url] = Pair(totalDownloaded, currentTime)
                    }

                    // 更新下载进度
                    updateDownload(url) {
                        it.copy(
                            progress = percentage,
                            downloadedBytes = totalDownloaded,
                            statusText = speedText
                        )
                    }
                    // The pending-start mark is dropped once the first throttled progress update
                    // has been published.
                    pendingStarts.remove(url)
                }
            }
        }

        val cacheWriter = CacheWriter(
            cacheDataSourceFactory(true).createDataSource(),
            dataSpec,
            null,
            progressListener
        )

        // 执行下载
        var downloadSuccessful = false
        try {
            MLog.print(Log.VERBOSE, tag, "开始执行 CacheWriter.cache()...")
            cacheWriter.cache()
            MLog.print(Log.VERBOSE, tag, "CacheWriter完成: $url")
            downloadSuccessful = true
        } catch (_: InterruptedException) {
            MLog.print(Log.VERBOSE, tag, "下载被暂停（InterruptedException）: $url")
        } catch (e: Exception) {
            // The InterruptedIOException thrown by the listener lands here and is swallowed only
            // while the pause flag is set. Anything else is rethrown to the outer catch, which
            // marks the download FAILED.
            if (pauseFlags[url] == true) {
                MLog.print(Log.VERBOSE, tag, "下载被暂停（其他异常）: $url, ${e.message}")
            } else {
                MLog.print(5, tag, "CacheWriter异常: $url--$e")
                throw e
            }
        }

        // 下载完成后再检查暂停标志
        if (pauseFlags[url] != true && downloadSuccessful) {
            MLog.print(Log.VERBOSE, tag, "下载完成: $url")
            // Bytes come from the actual cached size, while totalBytes keeps any size learned
            // during the download.
            val actualFileSize = getActualFileSize(url)
            updateDownload(url) {
                it.copy(
                    status = DownloadStatus.COMPLETED,
                    progress = 1f,
                    downloadedBytes = actualFileSize,
                    totalBytes = if (it.totalBytes > 0) it.totalBytes else actualFileSize,
                    statusText = ""
                )
            }
        } else if (pauseFlags[url] == true) {
            MLog.print(Log.VERBOSE, tag, "下载被暂停: $url")
            // a pause made before the job marked itself DOWNLOADING above ends PAUSED too
            updateDownload(url) {
                it.copy(status = DownloadStatus.PAUSED, statusText = "")
            }
        }

    } catch (e: Exception) {
        if (pauseFlags[url] == true) {
            // 暂停导致的异常，静默，不记录错误
            MLog.debug(tag, "下载被暂停（异常捕获）: $url")
        } else {
            // 其它导致的异常，正常打印异常
            Log.e(tag, "下载失败: $url", e)
            val actualFileSize = getActualFileSize(url)
            // The last published progress is kept instead of being recomputed from the cached
            // size.
            val currentProgress = _downloads.value[url]?.progress ?: 0f
            updateDownload(url) {
                it.copy(
                    status = DownloadStatus.FAILED,
                    progress = currentProgress,
                    downloadedBytes = actualFileSize,
                    errorMessage = e.message,
                    statusText = ""
                )
            }
        }
    } finally {
        // 移除活动下载标记（保留暂停标志和状态，以便下次可以继续下载）
        activeDownloads.remove(url)
        // activeDownloads loses the URL just above and before onTaskFinished, so the finished task
        // no longer counts toward the maxConcurrentDownloads limit.
        clearTaskFlags(url)
        MLog.debug(tag, "下载任务清理完成: $url")
        // 处理队列中的下一个任务
        onTaskFinished()
    }
}
