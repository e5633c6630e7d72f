package ad.vungle;

/**
 * Timer task that fails the ad if the player has not prepared when it fires.
 */
public final class TimeoutRunnable implements Runnable {
    public final VideoAdController helper;

    public TimeoutRunnable(VideoAdController helper) {
        this.helper = helper;
    }

    // Fails the ad when the video has not finished buffering in time
    @Override
    public void run() {
        // Does nothing if the player prepared first. timedOut is set before the error is reported.
        if (!helper.prepared) {
            helper.timedOut = true;
            helper.notifyError("视频缓冲超时");
        }
    }
}
