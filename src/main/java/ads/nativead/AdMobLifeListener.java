/*
 * Destroys the AdMob native ad when the host's lifecycle reports destruction. AdMobNativeLoader
 * registers it, and only onDestroy does any work.
 */
package ads.nativead;

import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.e.object.LifeListener;

public final class AdMobLifeListener implements LifeListener {
    public final AdMobNativeLoader loader;

    public AdMobLifeListener(AdMobNativeLoader adMobNativeLoader) {
        this.loader = adMobNativeLoader;
    }

    @Override
    public final void onCreate(Bundle bundle) {
    }

    @Override
    public final void onDestroy() {
        // The ad is read from the loader at destroy time, so whichever ad the loader holds then is
        // destroyed, and nothing happens if none is held.
        NativeAd nativeAd = this.loader.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
