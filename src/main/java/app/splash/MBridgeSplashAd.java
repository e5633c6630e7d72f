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

    public ViewGroup lightning;
    public Activity knowledge;
    public MainSplashAdCallBack language;
    public int laughter = 10;
    public String literature = "";
    public String lovely = "";
    public String lucky = "";
    public String magnificent = "";
    /**
     * Stays null until inform sets it; the lifecycle listener checks for null, show does not.
     */
    public MBSplashHandler memory;

    public MBSplashLoadListener message = new MBSplashLoadListener() {
        @Override
        public void onLoadSuccessed(MBridgeIds ids, int reqType) {
            language.onAdLoaded();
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
     * Show events go to the caller's callback, each guarded because language may be null; failures
     * go to notifyFailure.
     */
    public MBSplashShowListener midnight = new MBSplashShowListener() {
        @Override
        public void onShowSuccessed(MBridgeIds ids) {
            if (language != null) {
                language.onAdShow(AdHelper.buildAdInfo(null, adConfig));
            }
        }

        @Override
        public void onShowFailed(MBridgeIds ids, String message) {
            notifyFailure(message);
        }

        @Override
        public void onAdClicked(MBridgeIds ids) {
            if (language != null) language.onAdClick();
        }

        @Override
        public void onDismiss(MBridgeIds ids, int type) {
            if (language != null) language.onAdClose();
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
     * Static accessors for the fields; only inform writes one.
     */
    public static MBSplashLoadListener January(MBridgeSplashAd splashAd) {
        return splashAd.message;
    }

    public static String increase(MBridgeSplashAd splashAd) {
        return splashAd.magnificent;
    }

    public static MBSplashHandler infinite(MBridgeSplashAd splashAd) {
        return splashAd.memory;
    }

    public static void inform(MBridgeSplashAd splashAd, MBSplashHandler handler) {
        splashAd.memory = handler;
    }

    public static String innocent(MBridgeSplashAd splashAd) {
        return splashAd.lucky;
    }

    public static int journey(MBridgeSplashAd splashAd) {
        return splashAd.laughter;
    }

    public static MBSplashShowListener justice(MBridgeSplashAd splashAd) {
        return splashAd.midnight;
    }

    @Override
    public void load(Activity activity, ViewGroup container, SplashAd.SplashCallback listener) {
        knowledge = activity;
        language = listener;
        lightning = container;
        // The assignments inside the arguments copy the IDs from adConfig, so the log and the
        // fields always match before init reads them.
        AdLog.i(String.format("appKey %s, appID %s, placementId %s, unitID %s",
                literature = adConfig.appKey,
                lovely = adConfig.appId,
                lucky = adConfig.placementId,
                magnificent = adConfig.unitId));

        try {
            // The app ID (lovely) is passed before the app key (literature), the reverse of the
            // log order.
            AdSdkInitializer.initMintegral(activity.getApplicationContext(), lovely, literature, new MintegralSplashInit(this, activity));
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
            if (knowledge != null && !knowledge.isFinishing()) {
                // Shows at once when already loaded; otherwise loads and shows in one call.
                if (memory.isReady()) {
                    memory.show(lightning);
                } else {
                    memory.loadAndShow(lightning);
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
