/*
 * Loads an AdMob native ad for a slot and passes its events on to the caller's callback. loadAd
 * records the callback and the unit id from adConfig, starts AdMob setup through
 * AdMobInitCallback, and registers AdMobLifeListener so the held nativeAd is destroyed with the
 * activity. The shared listener turns AdMob load, failure, click and impression events into
 * callback calls. renderer, nativeAd and loadTime are read here but never assigned a loaded value
 * in this class.
 */
package ads.nativead;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

import ad.cache.AdHelper;
import ad.cache.AdReleaseUtil;
import mrec.MrecAdCallbacks;
import renderer.GoogleAdRenderer;

public final class AdMobNativeLoader extends BaseNativeAdapter {
    public MainNativeAdCallBack callBack;
    public GoogleAdRenderer renderer;

    public NativeAd nativeAd;
    public long loadTime = 0;

    public AdInfo adInfo;
    public String unitId = "";
    /**
     * Every forwarding handler calls callBack directly, so these events depend on loadAd having
     * stored it first.
     */
    public final AdListener listener = new AdListener() {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            AdMobNativeLoader.this.callBack.onAdClick();
        }

        @Override
        public final void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            // Failures become one "code, message" text before reaching notifyFailure.
            AdMobNativeLoader.this.notifyFailure(loadAdError.getCode() + ", " + loadAdError.getMessage());
        }

        @Override
        public final void onAdImpression() {
            super.onAdImpression();
            AdMobNativeLoader adMobNativeLoader = AdMobNativeLoader.this;
            // Impression info combines the loader's adInfo with the slot's adConfig.
            adMobNativeLoader.callBack.onAdShow(AdHelper.buildAdInfo(adMobNativeLoader.adInfo, adMobNativeLoader.adConfig));
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            GoogleAdRenderer googleAdRenderer = AdMobNativeLoader.this.renderer;
            // The loaded view is reported only once a renderer has been assigned, and its adView
            // goes through AdReleaseUtil.release before the callback receives it.
            if (googleAdRenderer != null) {
                AdReleaseUtil.release(googleAdRenderer.adView);
                AdMobNativeLoader adMobNativeLoader = AdMobNativeLoader.this;
                adMobNativeLoader.callBack.onAdLoaded(adMobNativeLoader.renderer.adView);
            }
        }
    };

    public AdMobNativeLoader() {
        super(0);
    }

    @Override
    public final boolean supportsPreload() {
        return true;
    }

    @Override
    public final boolean isAdInvalid() {
        // While loadTime is still 0 the difference is the whole current time, so an unstamped ad
        // counts as expired. An ad stamped at T becomes invalid at T + 3,600,001 ms. Any exception
        // is logged and also treated as expired.
        try {
            // a loaded ad is kept for one hour
            return System.currentTimeMillis() - this.loadTime > 3600000L;
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            return true;
        }
    }

    @Override
    public final void loadAd(Activity activity, int i, int i2, MrecAdCallbacks.MrecLoadCallback nativeLoadCallback) {
        this.callBack = nativeLoadCallback;
        // The AdMob unit id is taken from unitId.
        this.unitId = this.adConfig.unitId;
        AdLog.d(StringBuilderFactory.createBuilder("unitID ").append(this.unitId).toString());
        AdSdkInitializer.initAdMob(activity, new AdMobInitCallback(this, activity, i, i2));
        // Registering this lifecycle listener ties destruction of the held nativeAd to this
        // activity.
        Constant.addFragmentListener(activity, new AdMobLifeListener(this));
    }
}
