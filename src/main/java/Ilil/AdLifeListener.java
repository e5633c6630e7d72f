package Ilil;

import android.os.Bundle;

import com.facebook.ads.NativeAdBase;
import com.yk.e.object.LifeListener;

/**
 * Lifecycle hook that acts only on destroy, where it releases the Facebook native ad. Every other
 * lifecycle event is a no-op.
 */
public final class AdLifeListener implements LifeListener {
    public final FacebookNativeAd nativeAd;

    @Override // com.yk.e.object.LifeListener
    public final void onPause() {
    }

    @Override // com.yk.e.object.LifeListener
    public final void onResume() {
    }

    @Override // com.yk.e.object.LifeListener
    public final void onStart() {
    }

    @Override // com.yk.e.object.LifeListener
    public final void onStop() {
    }

    public AdLifeListener(FacebookNativeAd facebookNativeAd) {
        this.nativeAd = facebookNativeAd;
    }

    @Override // com.yk.e.object.LifeListener
    public final void onDestroy() {
        // nativeAd stays null if no ad was created, and destroy is skipped in that case.
        NativeAdBase nativeAdBase = this.nativeAd.nativeAd;
        if (nativeAdBase != null) {
            nativeAdBase.destroy();
        }
    }

    @Override // com.yk.e.object.LifeListener
    public final void onCreate(Bundle bundle) {
    }
}
