/*
 * Feeds the series detail screen: on each emission it picks this series' completed episodes, sorts
 * them by episode, and hands the highest-numbered one to the activity.
 */
package com.jalrilio.duanju.ui.home.cache.ui.download

import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import kotlinx.coroutines.flow.FlowCollector

internal class SeriesDetailDownloadsCollector constructor(
    val activity: SeriesDetailActivity
) : FlowCollector<Map<String, VideoCacheManager.DownloadInfo>> {
    suspend fun onDownloadsChanged(map: Map<String, VideoCacheManager.DownloadInfo>) {
        val seriesTasks = map.values.filter {
            // Matches on the activity's current seriesId, so any download belonging to another
            // series is skipped.
            it.seriesId == activity.seriesId && it.status == VideoCacheManager.DownloadStatus.COMPLETED
        }.sortedBy { it.episode }
        if (seriesTasks.isNotEmpty()) {
            val sortTasks = seriesTasks.sortedBy { it.createTime }
            // After the episode sort, last() is the highest-numbered completed episode.
            activity.setSortEpisodeBean(seriesTasks.last())
            // These are the createTime values of the highest and lowest episodes and are only
            // logged.
            var lastTime = seriesTasks.last().createTime
            var startTime = seriesTasks.first().createTime
            MLog.debug("zhangsan", "排序后数据：$lastTime" + "--" + startTime)
        }
        // The list is submitted even when empty, which clears the adapter.
        activity.adapter.submitList(seriesTasks)
    }

    override suspend fun emit(value: Map<String, VideoCacheManager.DownloadInfo>) {
        onDownloadsChanged(value)
    }
}
