package ads.mediation;

public final class VideoCacheTimeoutRunnable implements Runnable {

    public final VideoCacheLoader loader;

    public VideoCacheTimeoutRunnable(VideoCacheLoader loader) {
        this.loader = loader;
    }

    // Reports a timeout when buffering has not finished yet.
    @Override
    public final void run() {
        if (!loader.bufferFinished) {
            // The flag is set before notifying, so it is already true when the failure is handled.
            loader.bufferTimedOut = true;
            loader.notifyCacheFailed("视频缓冲超时");
        }
    }
}
