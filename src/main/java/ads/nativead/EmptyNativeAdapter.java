/*
 * Meets the native-ad adapter contract with a load that does nothing and never calls the callback.
 */
package ads.nativead;

import android.app.Activity;

import mrec.MrecAdCallbacks;

public final class EmptyNativeAdapter extends BaseNativeAdapter {
    @Override
    public void loadAd(Activity activity, int adWidth, int adHeight, MrecAdCallbacks.MrecLoadCallback callback) {
    }
}
