/*
 * Relays native ad events from MaxNativeAdManager to an AppLovinHost. A load failure passes its
 * message to notifyFailure. A ready ad first tags the host's network name and then hands the MaxAd
 * to setMaxAd. Revenue goes straight to setRevenue.
 */
package Ilil;

import com.applovin.mediation.MaxAd;
import com.yk.ads.StringBuilderFactory;

import ad.cache.MaxNativeAdManager;

public final class AppLovinAdCallback implements MaxNativeAdManager.NativeAdEventListener {
    public final AppLovinHost host;

    public AppLovinAdCallback(AppLovinHost appLovinHost) {
        this.host = appLovinHost;
    }

    @Override // ad.cache.MaxNativeAdManager.NativeAdEventListener
    public final void onLoadFailed(String str) {
        this.host.notifyFailure(str);
    }

    @Override // ad.cache.MaxNativeAdManager.NativeAdEventListener
    public final void onAdReady(MaxAd maxAd) {
        // The network name is set before setMaxAd so the host sees it, e.g. "Foo" becomes
        // "applovin_Foo".
        this.host.networkName = StringBuilderFactory.createBuilder("applovin_").append(maxAd.getNetworkName()).toString();
        this.host.setMaxAd(maxAd);
    }

    @Override // ad.cache.MaxNativeAdManager.NativeAdEventListener
    public final void onRevenue(double d) {
        // The amount is passed on unchanged, with no check here for zero or negative values.
        this.host.setRevenue(d);
    }
}
