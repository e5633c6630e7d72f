/*
 * Checks how VideoCacheManager restores downloads from the database when the process starts again.
 * Reflection clears the DBHelper and VideoCacheManager singletons, so both are built fresh. Three
 * rows are written through DownloadDao before the manager exists. getInstance then builds a
 * manager that reads the rows on a background thread. The test polls `downloads` for up to 5 s and
 * then checks each row's status, isCompleted and downloadSpace.
 */
package com.jalrilio.duanju.ui.home.cache.cache3

import com.jalrilio.duanju.database.DBHelper
import com.jalrilio.duanju.database.DownloadDao
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager.DownloadInfo
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager.DownloadStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.jalrilio.duanju.app.AppApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class VideoCacheManagerTest {

    /**
     * Builds the database row for one episode through mapDownload. Every row has totalBytes 2048,
     * so the space total shows which rows are counted.
     */
    private fun row(url: String, episode: Int, status: DownloadStatus) = VideoCacheManager.mapDownload(
        DownloadInfo(url, "Drama", episode, 100 + episode, "7", "", "{}", status = status, totalBytes = 2048)
    )

    @Test
    fun afterARestartUnfinishedDownloadsComeBackPausedAndFinishedOnesStayFinished() {
        // a new process: no database helper or manager kept from an earlier test
        DBHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // With the field cleared, getInstance builds a new manager, which reads the rows written
        // below.
        VideoCacheManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // After the DBHelper reset, this DAO works through a newly opened helper.
        val dao = DownloadDao.getInstance()
        dao.insertOrUpdateDownload(row("http://127.0.0.1:9/e1.mp4", 1, DownloadStatus.DOWNLOADING))
        dao.insertOrUpdateDownload(row("http://127.0.0.1:9/e2.mp4", 2, DownloadStatus.FAILED))
        dao.insertOrUpdateDownload(row("http://127.0.0.1:9/e3.mp4", 3, DownloadStatus.COMPLETED))

        val manager = VideoCacheManager.getInstance(RuntimeEnvironment.getApplication())
        // The loop also stops at the deadline. The assertions then report whatever had loaded by
        // then.
        val deadline = System.currentTimeMillis() + 5_000
        // The rows are read back on a background thread; wait until all three are in and settled.
        while (System.currentTimeMillis() < deadline &&
            manager.downloads.value.values.count { it.status != DownloadStatus.DOWNLOADING && it.status != DownloadStatus.FAILED } < 3) {
            Thread.sleep(20)
        }

        val statuses = manager.downloads.value.values.sortedBy { it.episode }.map { it.episode to it.status }
        // Unfinished rows, both downloading and failed, come back as PAUSED, while COMPLETED is
        // kept.
        assertEquals(
            listOf(1 to DownloadStatus.PAUSED, 2 to DownloadStatus.PAUSED, 3 to DownloadStatus.COMPLETED),
            statuses
        )
        // isCompleted is looked up by the episode's URL.
        assertEquals(true, manager.isCompleted("http://127.0.0.1:9/e3.mp4"))
        // Only the finished episode counts whole; the others have no bytes yet.
        assertEquals(2048L, manager.downloadSpace())
    }
}
