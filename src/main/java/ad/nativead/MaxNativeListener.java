package ad.nativead;

import com.applovin.mediation.MaxAd;

import ad.cache.MaxNativeAdManager;

/**
 * Forwards MaxNativeAdManager events to a NativeAdSlot.
 */
public final class MaxNativeListener implements MaxNativeAdManager.NativeAdEventListener {
    public final NativeAdSlot slot;

    public MaxNativeListener(NativeAdSlot slot) {
        this.slot = slot;
    }

    @Override
    public void onAdReady(MaxAd ad) {
        // Set before setMaxAd so the slot already sees the name, for example "applovin_"
        // followed by the mediated network's name.
        slot.networkName = "applovin_"+ad.getNetworkName();
        slot.setMaxAd(ad);
    }

    @Override
    public void onLoadFailed(String msg) {
        slot.notifyFailure(msg);
    }

    @Override
    public void onRevenue(double adRevenue) {
        slot.setRevenue(adRevenue);
    }

}
