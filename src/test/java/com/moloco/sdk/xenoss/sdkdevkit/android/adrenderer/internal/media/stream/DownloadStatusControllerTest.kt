/*
 * Checks that `DownloadStatusController` sends its state changes to a flow collector and keeps the
 * last one for `getStatus`. The expected list holds exactly three states, none carrying the 1/10
 * progress reported before collecting began.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadStatusControllerTest {
    @Test
    fun reportsEachChangeToTheCollectorAndKeepsTheLatest() = runBlocking {
        val file = File("video.mp4")
        val controller = DownloadStatusController(DownloadState.InProgress(file, DownloadState.Progress(0, 0)))
        val received = mutableListOf<DownloadState>()
        controller.onProgress(file, DownloadState.Progress(1, 10))

        // `Dispatchers.Unconfined` runs the collector at once up to its first suspension, so it is
        // collecting before the next calls. `take(3)` ends collection after three values, letting
        // `join` return.
        val collector = launch(Dispatchers.Unconfined) { controller.statusFlow.take(3).toList(received) }
        // `onFile` adds no value of its own to the expected list.
        controller.onFile(file)
        controller.onProgress(file, DownloadState.Progress(5, 10))
        controller.onComplete(DownloadState.Complete(file))
        // The timeout fails the test instead of hanging if fewer than three states ever arrive.
        withTimeout(5_000) { collector.join() }

        assertEquals(
            listOf(
                DownloadState.InProgress(file, DownloadState.Progress(0, 0)),
                DownloadState.InProgress(file, DownloadState.Progress(5, 10)),
                DownloadState.Complete(file),
            ),
            received,
        )
        // After collection ends, `getStatus` still holds the last state, Complete.
        assertEquals(DownloadState.Complete(file), controller.getStatus())
    }
}
