/*
 * Lifecycle listener that releases the host FacebookSplashAd's interstitial when the page is
 * destroyed; every other lifecycle callback is empty. The interstitial is read at destroy time, so
 * whichever ad the host holds then is destroyed, and a null one is skipped.
 */
package app.splash;

import android.os.Bundle;

import com.facebook.ads.InterstitialAd;
import com.yk.e.object.LifeListener;

/**
 * 页面销毁时释放Facebook插屏广告
 */
public final class FacebookDestroyListener implements LifeListener {

    public final FacebookSplashAd host;

    public FacebookDestroyListener(FacebookSplashAd host) {
        this.host = host;
    }

    @Override public final void onCreate(Bundle bundle) { }
    @Override public final void onStart() { }
    @Override public final void onResume() { }
    @Override public final void onPause() { }
    @Override public final void onStop() { }
    @Override
    public final void onDestroy() {
        InterstitialAd interstitialAd = host.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
