/*
 * Loads and shows a Unity Ads interstitial. load saves the activity and callback, reads the game
 * and placement ids from adConfig, and starts SDK initialization; UnityInitCallback then loads the
 * placement through loadListener. show plays the ad with showListener. Both listeners forward
 * events to the stored callback and send load or show errors to notifyFailure.
 */
package adapter.interstitial;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainInterstitialAdCallBack;

import base.BannerHost;
import ad.cache.AdHelper;

public final class UnityInterstitialAdapter extends InterstitialAdapter {
    public String gameId = "", placementId = "";
    public MainInterstitialAdCallBack callback;
    public Activity activity;

    public UnityInterstitialAdapter() {

    }

    /**
     * Perform init for Unity interstitial ad
     */
    @Override
    public void load(Activity mActivity, final BannerHost.AdCallback adCallback) {
        // Kept because show takes no activity and needs one.
        activity = mActivity;
        callback = adCallback;
        gameId = adConfig.appId;
        placementId = adConfig.unitId;

        // Nothing is loaded until UnityInitCallback reports that initialization completed.
        AdSdkInitializer.initUnity(activity.getApplicationContext(), gameId, new UnityInitCallback(this));
    }

    /**
     * Load the unity interstitial ad callback
     */
    public IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            callback.onAdLoaded();
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error,
                                           String message) {
            notifyFailure(" with error: [" + error + "] " + message);
        }
    };

    /**
     * Unity interstitial ad playback callback
     */
    public IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError,
                                          String s1) {
            notifyFailure(" with error: [" + unityAdsShowError + "] " + s1);
        }

        @Override
        public void onUnityAdsShowStart(String s) {
            // Unity passes no ad object here, so the ad info is built from null and the placement
            // alone.
            callback.onAdShow(AdHelper.buildAdInfo(null, placement));
        }

        @Override
        public void onUnityAdsShowClick(String s) {
            callback.onAdClick();
        }

        @Override
        public void onUnityAdsShowComplete(String s,
                                           UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            // Close is reported for every completion state, whether the ad was skipped or watched
            // to the end.
            callback.onAdClose();
        }
    };

    @Override
    public void show() {
        // Uses the activity and placementId saved by load, so show must follow load.
        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), showListener);
    }
}
