/*
 * Links Unity Ads init to the rewarded load: the owner's placementId is loaded with the owner's
 * loadListener, which then receives the load result.
 */
package ad.vungle;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Runs after Unity Ads init finishes: starts the rewarded load for the ad's placement.
 */
public final class UnityInitCallback implements IUnityAdsInitializationListener {
    public final UnityRewardAd rewardAd;

    public UnityInitCallback(UnityRewardAd rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void onInitializationComplete() {
        UnityAds.load(rewardAd.placementId, rewardAd.loadListener);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // The error kind is dropped; only the message reaches notifyFailure.
        rewardAd.notifyFailure(message);
    }
}
