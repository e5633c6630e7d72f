/*
 * Builds the completed-downloads list from each emitted snapshot of download tasks. It keeps only
 * COMPLETED tasks, folds them into one entry per series, and orders the entries by their newest
 * task.
 */
package com.jalrilio.duanju.ui.home.cache.ui.download

import android.view.View
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import kotlinx.coroutines.flow.FlowCollector

internal class CompletedFragmentDownloadsCollector constructor(
    val fragment: DownloadActivity.CompletedFragment
) : FlowCollector<Map<String, VideoCacheManager.DownloadInfo>> {
    suspend fun onDownloadsChanged(map: Map<String, VideoCacheManager.DownloadInfo>) {
        val completedTasks = map.values.filter {
            it.status == VideoCacheManager.DownloadStatus.COMPLETED
        }
        val groupedBySeries = completedTasks.groupBy { it.seriesId }
        // Example: series A has tasks created at 100 and 300 and series B one at 200, giving A (2
        // episodes, latestTime 300) and then B. Title and cover come from the group's first task.
        val seriesList = groupedBySeries.map { (seriesId, tasks) ->
            DownloadActivity.SeriesInfo(
                seriesId = seriesId,
                title = tasks.firstOrNull()?.name ?: "",
                coverUrl = tasks.firstOrNull()?.seriesCover ?: "",
                episodeCount = tasks.size,
                totalSize = tasks.sumOf { it.totalBytes },
                latestTime = tasks.maxOf { it.createTime }
            )
        }.sortedByDescending { it.latestTime }

        // The list is kept on the fragment as well as being handed to the adapter.
        fragment.seriesList = seriesList
        fragment.adapter.submitList(seriesList)

        // 更新空视图显示
        fragment.emptyView?.visibility =
            if (seriesList.isEmpty()) View.VISIBLE else View.GONE
        // Only one of the empty view and the content view is visible at a time.
        fragment.contentView?.visibility =
            if (seriesList.isEmpty()) View.GONE else View.VISIBLE
    }

    override suspend fun emit(value: Map<String, VideoCacheManager.DownloadInfo>) {
        onDownloadsChanged(value)
    }
}
