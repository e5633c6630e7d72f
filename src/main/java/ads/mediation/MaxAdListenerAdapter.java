/*
 * Forwards AppLovin MAX native ad events from MaxNativeAdManager to one AppLovinNativeAdLoader. A
 * ready ad sets the loader's network name and ad, a failure message goes to notifyFailure, and
 * revenue goes to setRevenue.
 */
package ads.mediation;

import com.applovin.mediation.MaxAd;

import ad.cache.MaxNativeAdManager;

public final class MaxAdListenerAdapter implements MaxNativeAdManager.NativeAdEventListener {

    public final AppLovinNativeAdLoader loader;

    public MaxAdListenerAdapter(AppLovinNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdReady(MaxAd maxAd) {
        // networkName is set before setMaxAd so handling sees it, e.g. network "X" gives
        // "applovin_X".
        loader.networkName = "applovin_" + maxAd.getNetworkName();
        loader.setMaxAd(maxAd);
    }

    @Override
    public final void onLoadFailed(String str) {
        loader.notifyFailure(str);
    }

    @Override
    public final void onRevenue(double d) {
        // The revenue value reaches the loader unchanged.
        loader.setRevenue(d);
    }
}
