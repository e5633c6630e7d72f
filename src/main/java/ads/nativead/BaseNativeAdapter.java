/*
 * Declares the native-ad adapter contract: each subclass loads an ad for an activity and a
 * container size, reporting through the given callback.
 */
package ads.nativead;

import android.app.Activity;

import ads.mrec.AdLoader2;
import mrec.MrecAdCallbacks;

public abstract class BaseNativeAdapter extends AdLoader2 {
    public BaseNativeAdapter() {}

    public BaseNativeAdapter(int i) {}

    public abstract void loadAd(Activity activity, int adWidth, int adHeight, MrecAdCallbacks.MrecLoadCallback callback);
}
