/*
 * Interstitial adapter that does nothing: both constructors ignore their input, and load and show
 * return without calling any callback.
 */
package adapter.interstitial;

import android.app.Activity;

import base.BannerHost;

public final class NoopInterstitial extends InterstitialAdapter {

    public NoopInterstitial() {
    }

    public NoopInterstitial(int i) {
    }

    @Override
    public void load(Activity activity, BannerHost.AdCallback callback) {
        //空实现
    }

    @Override
    public void show() {
        //空实现
    }
}
