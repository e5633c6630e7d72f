/*
 * Adapts Unity Ads rewarded video to RewardAdBase. load stores the activity, callback, app id and
 * placement id, then starts SDK initialization with a UnityInitCallback holding this instance, and
 * loadListener reports caching or load failure. show plays the stored placement on the stored
 * activity, so it relies on load having run first.
 */
package ad.vungle;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainRewardVideoAdCallBack;

import ad.cache.AdHelper;
import ads.mrec.RewardAdManager;

public final class UnityRewardAd extends RewardAdBase {
    public MainRewardVideoAdCallBack callback;
    public String appId = "";
    public String placementId = "";
    public Activity activity;

    @Override
    public void load(Activity activity, int type, RewardAdManager.RewardCallback cb) {
        this.activity = activity;
        callback = cb;
        appId = adConfig.appId;
        placementId = adConfig.placementId;
        // The application context is used for initialization, while the activity itself is kept
        // for show.
        AdSdkInitializer.initUnity(activity.getApplicationContext(), appId, new UnityInitCallback(this));
    }

    @Override
    public void show() {
        // activity and placementId are both set only in load; before load, activity is still null.
        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), showListener);
    }

    public IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            callback.onAdVideoCache();
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            // The reason starts with a space and embeds the error value in brackets, giving " with
            // error: [E] text" for error E and message "text".
            notifyFailure(" with error: [" + error + "] " + message);
        }
    };

    public IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            notifyFailure(" with error: [" + error + "] " + message);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            callback.onAdShow(AdHelper.buildAdInfo(null, placement));
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            callback.onAdClick();
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // Only the COMPLETED state grants the reward; any other completion state still reports
            // video-complete and then close, in that order.
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                callback.onReward("");
            }
            callback.onAdVideoComplete();
            callback.onAdClose();
        }
    };
}
