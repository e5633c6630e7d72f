/*
 * Adapts the Unity Ads SDK to the splash-ad contract. load stores the activity, the callback and
 * the app and placement IDs from adConfig, then starts SDK initialization with a
 * UnityInitListener, which reads the placement and load listener through the static accessors. The
 * two Unity listener objects forward SDK events to the stored callback. show depends on the
 * activity and placementId that load set, so load must come first.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.util.AdLog;
import ad.cache.AdHelper;
import config.AdSlotConfig;
import ads.mrec.SplashAd;

public final class UnitySplashAd extends BaseSplashAd {
    public Activity activity;
    public MainSplashAdCallBack callBack;
    public String appId = "";
    public String placementId = "";
    public IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {

        @Override
        public final void onUnityAdsAdLoaded(String placementId) {
            callBack.onAdLoaded();
        }

        @Override
        public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            // The failure text puts the SDK error value in brackets, followed by the SDK's own
            // message.
            notifyFailure(" with error: [" + error + "] " + message);
        }
    };
    public IUnityAdsShowListener showListener = new IUnityAdsShowListener() {

        @Override
        public final void onUnityAdsShowClick(String placementId) {
            callBack.onAdClick();
        }

        @Override
        public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
            // Both complete and close are reported, in that order, whatever completionState says.
            callBack.onAdComplete();
            callBack.onAdClose();
        }

        @Override
        public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            notifyFailure(" with error: [" + error + "] " + message);
        }

        @Override
        public final void onUnityAdsShowStart(String placementId) {
            // The ad info passed on is built from this slot's adConfig only, with null as the
            // first argument.
            callBack.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }
    };

    // Accessors used by UnityInitListener once the SDK is initialized.
    public static String getPlacementId(UnitySplashAd ad) {
        return ad.placementId;
    }

    public static IUnityAdsLoadListener getLoadListener(UnitySplashAd ad) {
        return ad.loadListener;
    }

    @Override
    public final void load(Activity activity, ViewGroup viewGroup, SplashAd.SplashCallback splashCallBack) {
        this.activity = activity;
        callBack = splashCallBack;
        AdSlotConfig adInfo = this.adConfig;
        appId = adInfo.appId;
        String placementId = adInfo.placementId;
        // The placement ID must be stored before initialization starts, because the init listener
        // reads it through getPlacementId.
        this.placementId = placementId;
        // Loading starts from the init listener after the SDK is ready.
        AdSdkInitializer.initUnity(activity.getApplicationContext(), appId, new UnityInitListener(this));
    }

    @Override
    public final void show() {
        try {
            // activity is still null if show runs before load, so this check also rejects an early
            // show.
            if (activity != null && !activity.isFinishing()) {
                UnityAds.show(activity, placementId, new UnityAdsShowOptions(), showListener);
            } else {
                notifyFailure("SplashAD activity is finish!");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onException(e);
        }
    }
}
