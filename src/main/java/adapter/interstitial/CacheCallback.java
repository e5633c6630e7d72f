/*
 * Reports the result of a video preload for an ImageAdapter. Success, failure and CacheTimeoutTask
 * all read and then bump the adapter's shared callbackCount under its lock, and whichever finds it
 * at zero reports; later arrivals see a nonzero count and stay silent.
 */
package adapter.interstitial;

import android.app.Activity;

import com.yk.e.pl.PreloadTask;
import com.yk.e.util.CoreUtils;

public final class CacheCallback implements PreloadTask.IPreloadCallback {

    public final ImageAdapter adapter;
    public final Activity activity;

    public CacheCallback(ImageAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onSuccess(int index) {
        // The ad id is recorded before the count check, so it is stored even when a timeout or
        // failure was already reported.
        CoreUtils.addCacheVideoAdsID(activity, adapter.adId);
        // The check and the report run on the UI thread here, while onFailed runs them on its
        // calling thread.
        activity.runOnUiThread(new Runnable() {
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
                    ImageAdapter.onVideoCached(adapter, activity);
                }
            }
        });
    }

    @Override
    public void onCancel(int index) {

    }

    @Override
    public void onFailed(int index, String msg) {
        // only the first result (cached, failed or timed out) is reported
        boolean first;
        synchronized (adapter) {
            first = adapter.callbackCount == 0;
        }
        if (first) {
            synchronized (adapter) {
                adapter.callbackCount++;
            }
            adapter.onCacheFailed(msg);
        }
    }
}
