package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaSourceErrors.DownloadError.DownloadErrorDetail
import java.io.File

/**
 * Represents the state of a file download process.
 */
internal sealed class DownloadState {
    /**
     * Represents the download progress.
     */
    internal data class Progress(
        /**
         * The number of bytes downloaded so far.
         */
        val bytesDownloaded: Long,
        /**
         * The total size of the file in bytes.
         */
        val totalBytes: Long
    )

    /**
     * Represents a download still running. onFile reports it with Progress(0, 0) as soon as the
     * target file is known, before any bytes arrive. Later onProgress calls carry the real counts
     * for the same file.
     */
    internal data class InProgress(
        /**
         * The file that is being downloaded.
         */
        val file: File,
        /**
         * The current progress of the download.
         */
        val progress: Progress
    ) : DownloadState()

    /**
     * Represents a successful download completion.
     */
    internal data class Complete(
        /**
         * The file that has been successfully downloaded.
         */
        val file: File
        ) : DownloadState()

    /**
     * Represents a failed download, containing the error detail.
     */
    internal data class Failure(
        /**
         * The error that occurred during the download.
         */
        val failure: DownloadErrorDetail
    ) : DownloadState()
}
