/*
 * Lifecycle hook that NativeAdLoader.load registers for the activity. Only onDestroy acts: it
 * destroys whatever NativeAd the loader holds at that moment. All other callbacks are empty.
 */
package ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.e.object.LifeListener;

public final class LifeCycleListener implements LifeListener {

    public final NativeAdLoader loader;

    public LifeCycleListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onCreate(Bundle bundle) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        // The field is read when the activity is destroyed, so the ad the loader holds at that
        // moment is the one destroyed.
        NativeAd nativeAd = loader.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
