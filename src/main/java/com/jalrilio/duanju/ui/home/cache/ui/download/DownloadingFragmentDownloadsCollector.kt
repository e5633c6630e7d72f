/*
 * Refreshes the in-progress download list on each task-map emission, showing every task that is
 * not COMPLETED.
 */
package com.jalrilio.duanju.ui.home.cache.ui.download

import android.view.View
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadingFragmentDownloadsCollector(
    val fragment: DownloadActivity.DownloadingFragment
) : FlowCollector<Map<String, VideoCacheManager.DownloadInfo>> {
    suspend fun onDownloadsChanged(map: Map<String, VideoCacheManager.DownloadInfo>) {
        // Tasks are ordered by seriesId, and within each series by episode number.
        val downloadingTasks = map.values.filter {
            it.status != VideoCacheManager.DownloadStatus.COMPLETED
        }.sortedWith(compareBy<VideoCacheManager.DownloadInfo>({ it.seriesId }, { it.episode }))

        // The fragment keeps the same list that the adapter displays.
        fragment.downloadingList = downloadingTasks
        fragment.adapter.submitList(downloadingTasks)
        // An empty result shows the empty view and hides the content.
        fragment.emptyView?.visibility =
            if (downloadingTasks.isEmpty()) View.VISIBLE else View.GONE
        fragment.contentView?.visibility =
            if (downloadingTasks.isEmpty()) View.GONE else View.VISIBLE
    }

    override suspend fun emit(value: Map<String, VideoCacheManager.DownloadInfo>) {
        onDownloadsChanged(value)
    }
}
