/*
 * Looks up the area index for placementId through AdHelper and posts a CallbackRunner holding the
 * callback and that index to the activity's UI thread, passing -1 along unchanged when the lookup
 * fails.
 */
package ad.cache;

import android.app.Activity;

public final class UiTaskRunnable implements Runnable {

    public final Activity activity;
    public final String placementId;
    public final AdHelper.AdCallback callback;

    public UiTaskRunnable(Activity activity, String str, AdCallbackImpl adCallback) {
        this.activity = activity;
        this.placementId = str;
        this.callback = adCallback;
    }

    @Override
    public final void run() {
        int index = AdHelper.findAreaIndex(this.placementId);
        if (index == -1) {
            activity.runOnUiThread(new CallbackRunner(callback, index));
        } else {
            activity.runOnUiThread(new CallbackRunner(callback, index));
        }
    }
}
