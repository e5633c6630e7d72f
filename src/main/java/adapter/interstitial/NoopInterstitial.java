package adapter.interstitial;

import android.app.Activity;

import ads.InterstitialManager;

/**
 * Loading and showing do nothing, so the load callback is never invoked.
 */
public final class NoopInterstitial extends InterstitialAdapter {

    public NoopInterstitial() {
    }

    public NoopInterstitial(int i) {
    }

    @Override
    public void loadAd(Activity activity, InterstitialManager.Callback callback) {
        //空实现
    }

    @Override
    public void showAd() {
        //空实现
    }
}
