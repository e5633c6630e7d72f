/*
 * Passes AppLovin MAX native ad events on to ApplovinNativeAdapter. A ready ad records a prefixed
 * network name and is then handed over, a load failure passes on its message, and revenue is
 * forwarded as reported.
 */
package ads.nativead;

import com.applovin.mediation.MaxAd;
import com.yk.ads.StringBuilderFactory;

import ad.cache.MaxNativeAdManager;

public final class AppLovinAdListener implements MaxNativeAdManager.NativeAdEventListener {
    public final ApplovinNativeAdapter adapter;
    public AppLovinAdListener(ApplovinNativeAdapter applovinNativeAdapter) {
        this.adapter = applovinNativeAdapter;
    }

    @Override
    public final void onAdReady(MaxAd maxAd) {
        ApplovinNativeAdapter applovinNativeAdapter = this.adapter;
        // networkName is set before setMaxAd runs. A network named "Foo" gives
        // "applovin_Foo".
        applovinNativeAdapter.networkName = StringBuilderFactory.createBuilder("applovin_").append(maxAd.getNetworkName()).toString();
        applovinNativeAdapter.setMaxAd(maxAd);
    }

    @Override
    public final void onLoadFailed(String str) {
        // The failure text reaches the adapter's notifyFailure unchanged.
        this.adapter.notifyFailure(str);
    }

    @Override
    public final void onRevenue(double d) {
        this.adapter.setRevenue(d);
    }
}
