/*
 * Implements load and show with empty bodies, so using it never loads an ad and never calls the
 * supplied callback.
 */
package adapter.interstitial;

import android.app.Activity;

import base.BannerHost;

public final class EmptyInterstitialAdapter extends InterstitialAdapter {

    public EmptyInterstitialAdapter() {
    }

    @Override
    public void show() {

    }

    @Override
    public void load(Activity mActivity, BannerHost.AdCallback adCallback) {

    }

    public EmptyInterstitialAdapter(int ignored) {
    }
}
