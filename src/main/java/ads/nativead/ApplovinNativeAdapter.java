/*
 * Adapts an AppLovin MAX native ad to the shared native-ad loader contract. loadAd builds a
 * MaxNativeAdManager with the configured placement and timeout, sizes it, attaches a listener and
 * starts the load. The manager reports show, click and load events through the inner bridge, which
 * passes them on to the callback stored by loadAd. isAdInvalid reads the expiry state of the ad
 * the manager holds, so it only reports a real state after a load has produced an ad.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import ad.cache.MaxNativeAdManager;
import app.ui.ErrorLogger;
import mrec.MrecAdCallbacks;

public final class ApplovinNativeAdapter extends BaseNativeAdapter {
    public MainNativeAdCallBack callback;
    public MaxNativeAdManager nativeAdManager;

    @Override
    public boolean supportsPreload() {
        return true;
    }

    @Override
    public boolean isAdInvalid() {
        try {
            if (nativeAdManager != null && nativeAdManager.ad != null) {
                MaxAd ad = nativeAdManager.ad;
                if (ad != null && ad.getNativeAd() != null) {
                    return ad.getNativeAd().isExpired();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, StringBuilderFactory.createBuilder("isExpired error, msg = "), e);
        }
        return true;
    }

    @Override
    public void loadAd(Activity activity, int adWidth, int adHeight, MrecAdCallbacks.MrecLoadCallback callback) {
        try {
            String placementId = adConfig.placementId;
            // Stored before the manager is built, so the bridge has a target for its forwarded
            // events.
            this.callback = callback;
            nativeAdManager = new MaxNativeAdManager(activity, adType, placement, placementId,
                    adConfig, timeoutMillis, new AdCallbackBridge());
            // Fall back to the default ad size when none is configured
            nativeAdManager.setSize(adConfig != null && adConfig.expressWidth != 0 ? adConfig.expressWidth : 1056,
                    adConfig != null && adConfig.expressHeight != 0 ? adConfig.expressHeight : 465, adWidth, adHeight);
            nativeAdManager.eventListener = new AppLovinAdListener(this);
            // The listener is set before load so the manager has it when the request starts.
            nativeAdManager.load(activity);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // Construction and load errors are logged and passed to onException instead of
            // propagating to the caller.
            onException(e);
        }
    }

    /**
     * Passes the manager's events to the callback given to loadAd. Each event is dropped while no
     * callback is set.
     */
    public final class AdCallbackBridge implements MaxNativeAdManager.NativeAdCallback {
        @Override
        public void onAdShow(AdInfo info) {
            if (callback != null) {
                callback.onAdShow(info);
            }
        }

        @Override
        public void onAdClick() {
            if (callback != null) {
                callback.onAdClick();
            }
        }

        @Override
        public void onAdLoaded(View view) {
            if (callback != null) {
                callback.onAdLoaded(view);
            }
        }
    }
}
