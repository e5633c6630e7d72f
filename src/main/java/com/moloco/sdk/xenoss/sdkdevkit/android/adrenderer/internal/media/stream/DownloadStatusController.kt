/*
 * Keeps the latest download state and forwards each download event into statusFlow while a
 * collector is active. Each on* method first overwrites currentStatus, so getStatus reflects the
 * last event even with no collector, then invokes the matching callback if one is installed. Each
 * new collection installs all four callbacks, replacing those of any earlier collector. Events
 * that happened before collection began are not replayed into the flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

internal class DownloadStatusController(initialStatus: DownloadState) : DownloadStatusSource {
    private var fileCallback: ((File) -> Unit)? = null
    private var progressCallback: ((File, DownloadState.Progress) -> Unit)? = null
    private var completeCallback: ((DownloadState.Complete) -> Unit)? = null
    private var failureCallback: ((DownloadState.Failure) -> Unit)? = null

    /**
     * Starts as the constructor's initialStatus and is replaced by every event.
     */
    private var currentStatus = initialStatus

    /**
     * callbackFlow is cold, so each collection runs this block with its own channel.
     */
    val statusFlow: Flow<DownloadState> = callbackFlow {
        fileCallback = { file -> sendFile(file) }
        progressCallback = { file, progress -> sendProgress(file, progress) }
        completeCallback = { result -> sendComplete(result) }
        failureCallback = { error -> sendFailure(error) }
        val installedFileCallback = fileCallback
        // Closing a collection clears the callbacks only if a later collector has not replaced them.
        awaitClose {
            if (fileCallback === installedFileCallback) detachCallbacks()
        }
    }

    override fun getStatus(): DownloadState {
        return currentStatus
    }

    override fun onFile(file: File) {
        // A newly reported file starts at Progress(0, 0), the same value sendFile emits.
        currentStatus = DownloadState.InProgress(file, DownloadState.Progress(0, 0))
        fileCallback?.invoke(file)
    }

    override fun onFailure(error: DownloadState.Failure) {
        currentStatus = error
        failureCallback?.invoke(error)
    }

    override fun onComplete(result: DownloadState.Complete) {
        currentStatus = result
        completeCallback?.invoke(result)
    }

    override fun onProgress(file: File, progress: DownloadState.Progress) {
        currentStatus = DownloadState.InProgress(file, progress)
        progressCallback?.invoke(file, progress)
    }

    /**
     * trySend does not suspend; if the channel cannot take the value, the failed result is ignored
     * and the event is not delivered.
     */
    private fun ProducerScope<DownloadState>.sendFile(file: File) {
        trySend(DownloadState.InProgress(file, DownloadState.Progress(0, 0)))
    }

    private fun ProducerScope<DownloadState>.sendProgress(file: File, progress: DownloadState.Progress) {
        trySend(DownloadState.InProgress(file, progress))
    }

    private fun ProducerScope<DownloadState>.sendComplete(result: DownloadState.Complete) {
        trySend(result)
    }

    private fun ProducerScope<DownloadState>.sendFailure(error: DownloadState.Failure) {
        trySend(error)
    }

    /**
     * Once cleared, events update only currentStatus until another collection starts.
     */
    private fun detachCallbacks() {
        fileCallback = null
        progressCallback = null
        completeCallback = null
        failureCallback = null
    }
}
