/*
 * A native loader whose load does nothing, so its callback is never called: a caller gets neither
 * an ad nor a failure from it.
 */
package ad.nativead;

import android.app.Activity;

import ads.mrec.AdHost.NativeAdLoadCallback;

public final class EmptyNativeLoader extends BaseNativeLoader {

    public EmptyNativeLoader() {
        super(0);
    }

    /**
     * 原生普通loader
     *
     * @param activity activity
     * @param callback callback
     */
    @Override
    public void load(Activity activity, NativeAdLoadCallback callback) {

    }

    public EmptyNativeLoader(int i) {
        super(0);
    }
}
