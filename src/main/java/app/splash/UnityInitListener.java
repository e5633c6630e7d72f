package app.splash;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Listener for Unity SDK init completion.
 */
public final class UnityInitListener implements IUnityAdsInitializationListener {

    public final UnitySplashAd splashAd;

    public UnityInitListener(UnitySplashAd splashAd){
        this.splashAd = splashAd;
    }

    @Override
    public void onInitializationComplete() {
        // The ad is loaded only after init succeeds, using the ad's placement id and load
        // listener.
        UnityAds.load(UnitySplashAd.getPlacementId(splashAd), UnitySplashAd.getLoadListener(splashAd));
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
        // Init failure is reported through notifyFailure with the SDK's message.
        splashAd.notifyFailure(message);
    }
}
