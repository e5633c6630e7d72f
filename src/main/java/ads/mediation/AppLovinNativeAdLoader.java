/*
 * Loads a MAX native ad through MaxNativeAdManager and relays its events to the host's material
 * callback. load builds the manager from the adapter's config, size and timeout, attaches the
 * listeners, then starts the request. AdCallbackForwarder passes loaded, shown and clicked events
 * on, and CloseClickListener releases the ad view before reporting a close. The manager and
 * callback fields are set only in load, so isAdInvalid, release and the close handler depend on
 * load having run first.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;

import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import ad.cache.AdReleaseUtil;
import ad.cache.MaxNativeAdManager;
import core.PauseHost;
import widget.AdViewListeners;
import app.ui.ErrorLogger;

public final class AppLovinNativeAdLoader extends BaseNativeAdapter {
    /**
     * Null until load runs, which is why the forwarders and the close handler check it before
     * every use.
     */
    public MainMaterialCallback materialCallback;
    public MaxNativeAdManager adManager;

    public final class AdCallbackForwarder implements MaxNativeAdManager.NativeAdCallback {
        @Override
        public void onAdLoaded(View nativeAdView) {
            if (materialCallback != null)
                materialCallback.onAdLoaded(nativeAdView);
        }

        @Override
        public void onAdShow(AdInfo adInfo) {
            if (materialCallback != null)
                materialCallback.onAdShow(adInfo);
        }

        @Override
        public void onAdClick() {
            if (materialCallback != null)
                materialCallback.onAdClick();
        }
    }

    @Override
    public void load(Activity activity, PauseHost.AdEventCallback callback) {
        try {
            String adUnitId = adConfig.unitId;
            materialCallback = callback;
            adManager = new MaxNativeAdManager(activity, adType, placement, adUnitId, adConfig, timeoutMillis, new AdCallbackForwarder());
            // Fall back to the default size when the config leaves it unset
            adManager.setSize(null != adConfig && adConfig.expressWidth != 0 ? adConfig.expressWidth : 1000, null != adConfig && adConfig.expressHeight != 0 ? adConfig.expressHeight : 570, width, height);
            adManager.eventListener = new MaxAdListenerAdapter(this);
            adManager.setClickListener(closeClickListener);
            adManager.load(activity);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // Any setup failure is logged and reported through onException instead of
            // propagating.
            onException(e);
        }
    }

    @Override
    public boolean isAdInvalid() {
        try {
            // Each link is checked so that a missing manager, ad or native ad falls through to
            // true, treating an ad that is not loaded like an expired one; an exception from the
            // expiry check also ends at true.
            if (null != adManager && null != adManager.ad && null != adManager.ad.getNativeAd()) {
                return adManager.ad.getNativeAd().isExpired();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, StringBuilderFactory.createBuilder("isExpired error, msg = "), e);
        }
        return true;
    }

    @Override
    public boolean supportsPreload() {
        // True, so callers are expected to consult isAdInvalid before showing.
        return true;
    }

    @Override
    public void release() {
        try {
            // If load never ran, adManager is null; the resulting exception is caught below and
            // only logged.
            if (null != adManager.renderer) {
                AdReleaseUtil.release(adManager.renderer.adView);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    public CloseClickListener closeClickListener = new CloseClickListener();

    final class CloseClickListener implements AdViewListeners.CloseClickListener {
        @Override
        public void onClick(View v) {
            release();
            if (materialCallback != null) {
                materialCallback.onAdClose();
            }
        }
    }
}
