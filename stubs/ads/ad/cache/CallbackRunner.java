package ad.cache;

// Stand-in for the ad SDK core (com.yk.e): hands a placement's area index to its callback on the
// UI thread.
public class CallbackRunner implements Runnable {
    private final AdHelper.AdCallback callback;
    private final int index;

    public CallbackRunner(AdHelper.AdCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void run() {
        callback.onAreaIndex(index);
    }
}
