package ads.mediation;

import com.applovin.mediation.MaxAd;

import ad.cache.MaxNativeAdManager;

public final class MaxAdListenerAdapter implements MaxNativeAdManager.NativeAdEventListener {

    public final AppLovinNativeAdLoader loader;

    public MaxAdListenerAdapter(AppLovinNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onNativeAdLoaded(MaxAd maxAd) {
        // adSource is set before handleMaxAd so handling sees it, e.g. network "X" gives
        // "applovin_X".
        loader.adSource = "applovin_" + maxAd.getNetworkName();
        loader.handleMaxAd(maxAd);
    }

    @Override
    public final void onLoadFailed(String str) {
        loader.notifyLoadFailed(str);
    }

    @Override
    public final void onRevenuePaid(double d) {
        // The revenue amount is passed to the loader unchanged.
        loader.updateRevenue(d);
    }
}
