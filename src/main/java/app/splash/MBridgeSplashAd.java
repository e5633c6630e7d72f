package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import ad.cache.AdHelper;
import ads.mrec.SplashAd;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

/**
 * Splash ad on the Mintegral SDK: load stores the views and starts init, and show shows the
 * ad.
 */
public final class MBridgeSplashAd extends BaseSplashAd {

    public ViewGroup adContainer;
    public Activity hostActivity;
    public MainSplashAdCallBack splashCallback;
    public int loadTimeoutSec = 10;
    public String appKey = "";
    public String appId = "";
    public String placementId = "";
    public String unitId = "";
    /**
     * Stays null until setSplashHandler sets it; the lifecycle listener checks for null, show does not.
     */
    public MBSplashHandler splashHandler;

    public MBSplashLoadListener loadListener = new MBSplashLoadListener() {
        @Override
        public void onLoadSuccessed(MBridgeIds ids, int reqType) {
            splashCallback.onAdLoaded();
        }

        @Override
        public void onLoadFailed(MBridgeIds ids, String message, int reqType) {
            notifyFailure(message);
        }

        @Override
        public void isSupportZoomOut(MBridgeIds ids, boolean supported) {
            AdLog.d("isSupportZoomOut " + supported);
        }
    };

    /**
     * Show events go to the caller's callback, each guarded because splashCallback may be null; failures
     * go to notifyFailure.
     */
    public MBSplashShowListener showListener = new MBSplashShowListener() {
        @Override
        public void onShowSuccessed(MBridgeIds ids) {
            if (splashCallback != null) {
                splashCallback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
            }
        }

        @Override
        public void onShowFailed(MBridgeIds ids, String message) {
            notifyFailure(message);
        }

        @Override
        public void onAdClicked(MBridgeIds ids) {
            if (splashCallback != null) splashCallback.onAdClick();
        }

        @Override
        public void onDismiss(MBridgeIds ids, int type) {
            if (splashCallback != null) splashCallback.onAdClose();
        }

        @Override
        public void onZoomOutPlayStart(MBridgeIds ids) {
            AdLog.d("onZoomOutPlayStart");
        }

        @Override
        public void onZoomOutPlayFinish(MBridgeIds ids) {
            AdLog.d("onZoomOutPlayFinish");
        }

        @Override
        public void onAdTick(MBridgeIds ids, long millisUntilFinished) {
            AdLog.d("onAdTick");
        }
    };

    /**
     * Static accessors for the fields; only setSplashHandler writes one.
     */
    public static MBSplashLoadListener getLoadListener(MBridgeSplashAd splashAd) {
        return splashAd.loadListener;
    }

    public static String getUnitId(MBridgeSplashAd splashAd) {
        return splashAd.unitId;
    }

    public static MBSplashHandler getSplashHandler(MBridgeSplashAd splashAd) {
        return splashAd.splashHandler;
    }

    public static void setSplashHandler(MBridgeSplashAd splashAd, MBSplashHandler handler) {
        splashAd.splashHandler = handler;
    }

    public static String getPlacementId(MBridgeSplashAd splashAd) {
        return splashAd.placementId;
    }

    public static int getLoadTimeoutSec(MBridgeSplashAd splashAd) {
        return splashAd.loadTimeoutSec;
    }

    public static MBSplashShowListener getShowListener(MBridgeSplashAd splashAd) {
        return splashAd.showListener;
    }

    @Override
    public void load(Activity activity, ViewGroup container, SplashAd.SplashCallback listener) {
        hostActivity = activity;
        splashCallback = listener;
        adContainer = container;
        // The assignments inside the arguments copy the IDs from adConfig, so the log and the
        // fields always match before init reads them.
        AdLog.i(String.format("appKey %s, appID %s, placementId %s, unitID %s",
                appKey = adConfig.appKey,
                appId = adConfig.appId,
                placementId = adConfig.placementId,
                unitId = adConfig.unitId));

        try {
            // The app ID is passed before the app key, the reverse of the
            // log order.
            AdSdkInitializer.initMintegral(activity.getApplicationContext(), appId, appKey, new MintegralSplashInit(this, activity));
            // Ties the handler to the activity's resume, pause and destroy.
            Constant.addFragmentListener(activity, new SplashLifeListener(this));
        } catch (Exception e) {
            // Any init exception is reported as a failure through notifyFailure instead of propagating.
            AdLog.e(e.getMessage(), e);
            notifyFailure(e.getMessage());
        }
    }

    @Override
    public void show() {
        try {
            // Showing needs a live activity; a finishing one reports failure instead.
            if (hostActivity != null && !hostActivity.isFinishing()) {
                // Shows at once when already loaded; otherwise loads and shows in one call.
                if (splashHandler.isReady()) {
                    splashHandler.show(adContainer);
                } else {
                    splashHandler.loadAndShow(adContainer);
                }
            } else {
                notifyFailure("SplashAD activity is finish!");
            }
        } catch (Exception e) {
            // Show errors, including one from a null handler, go to onException rather than
            // notifyFailure.
            AdLog.e(e.getMessage(), e);
            onException(e);
        }
    }
}
