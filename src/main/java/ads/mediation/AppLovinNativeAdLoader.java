package ads.mediation;

import android.app.Activity;
import android.view.View;

import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import ad.cache.AdReleaseUtil;
import ad.cache.MaxNativeAdManager;
import mrec.AdCallbacks;
import app.ui.ErrorLogger;

/**
 * Hands loading and rendering to MaxNativeAdManager and relays its events to materialCallback.
 */
public final class AppLovinNativeAdLoader extends BaseNativeAdapter {
    public MainMaterialCallback materialCallback;
    public MaxNativeAdManager adManager;

    public final class AdCallbackForwarder implements MaxNativeAdManager.NativeAdCallback {
        @Override
        public void onAdLoaded(View nativeAdView) {
            // Each forward is skipped while no callback is set.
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
    public void load(Activity activity, AdCallbacks.MaterialCallback callback) {
        try {
            String adUnitId = adConfig.posId;
            // Assigned before the manager is built, so forwarded events find the callback.
            materialCallback = callback;
            adManager = new MaxNativeAdManager(activity, adFormat, adSource, adUnitId, adConfig, loadExtras, new AdCallbackForwarder());
            adManager.adOptions = adOptions;
            // Fall back to the default size when the config leaves it unset
            adManager.setAdSize(null != adConfig && adConfig.width != 0 ? adConfig.width : 1000, null != adConfig && adConfig.height != 0 ? adConfig.height : 570, renderStyle, renderOptions);
            adManager.loadListener = new MaxAdLoadListener(this);
            // The close button is shown and wired to closeClickListener, which detaches the view
            // and reports close.
            adManager.showCloseButton = true;
            adManager.closeClickListener = closeClickListener;
            adManager.loadAd(activity);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // Any setup failure is logged and reported through onLoadException instead of
            // propagating.
            onLoadException(e);
        }
    }

    @Override
    public boolean isExpired() {
        try {
            // No loaded native ad, or an exception during the check, counts as expired.
            if (null != adManager && null != adManager.maxAd && null != adManager.maxAd.getNativeAd()) {
                return adManager.maxAd.getNativeAd().isExpired();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, StringBuilderFactory.create("isExpired error, msg = "), e);
        }
        return true;
    }

    @Override
    public boolean supportsExpiry() {
        // True, so callers are expected to consult isExpired before showing.
        return true;
    }

    @Override
    public void removeAdView() {
        try {
            // Called before load, adManager is null and the exception is logged rather than
            // thrown.
            if (null != adManager.adRenderer) {
                AdReleaseUtil.removeFromParent(adManager.adRenderer.adView);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    public CloseClickListener closeClickListener = new CloseClickListener();

    final class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            removeAdView();
            if (materialCallback != null) {
                materialCallback.onAdClose();
            }
        }
    }
}
