package adapter.interstitial;

public final class LoadTimeoutTask implements Runnable {

    public final TimedAdLoader loader;

    public LoadTimeoutTask(TimedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Fires only if loading has not finished; the error is reported before isTimedOut is set.
        if (!loader.isLoadFinished) {
            loader.onLoadError("load ad time out!");
            loader.isTimedOut = true;
        }
    }
}
