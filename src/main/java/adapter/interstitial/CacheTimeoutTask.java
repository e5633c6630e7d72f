/*
 * Runnable that reports a caching timeout to its ImageAdapter through onCacheFailed, unless a
 * success or failure has already raised the shared callbackCount above zero.
 */
package adapter.interstitial;

public final class CacheTimeoutTask implements Runnable {

    public final ImageAdapter adapter;

    public CacheTimeoutTask(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        boolean first;
        synchronized (adapter) {
            first = adapter.callbackCount == 0;
        }
        if (first) {
            synchronized (adapter) {
                adapter.callbackCount++;
            }
            adapter.onCacheFailed("视频缓冲超时");
        }
    }
}
