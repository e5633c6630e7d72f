package adapter.interstitial;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitCallback implements IUnityAdsInitializationListener {
    public final UnityInterstitialAdapter adapter;

    public UnityInitCallback(UnityInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Unity SDK initialized; load the interstitial ad
     */
    @Override
    public void onInitializationComplete() {
        // Loading starts only after init completes. The adapter's loadListener reports the load
        // result.
        UnityAds.load(adapter.placementId, adapter.loadListener);
    }

    /**
     * Failed to initialize interstitial ad
     *
     * @param error   The error code
     * @param message Error message
     */
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error,
                                       String message) {
        // Only the message is passed on; the error code is dropped.
        adapter.notifyFailure(message);
    }
}
