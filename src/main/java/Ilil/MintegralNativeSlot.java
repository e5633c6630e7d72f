/*
 * A native provider slot whose loadAd does nothing, so it never requests an ad or calls the
 * callback.
 */
package Ilil;

import android.app.Activity;

import ads.mrec.AdRequestCallback;

public final class MintegralNativeSlot extends NativeProviderBase {
    @Override // Ilil.NativeProviderBase
    public final void loadAd(Activity activity, AdRequestCallback.BannerCallback callBack) {
    }

    public MintegralNativeSlot() {
        super(0);
    }

    /**
     * The int argument is ignored; both constructors pass 0 up.
     */
    public MintegralNativeSlot(int i) {
        super(0);
    }
}
