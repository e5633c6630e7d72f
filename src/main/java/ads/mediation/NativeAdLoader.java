/*
 * Loads an AdMob native ad for one slot. load stores the callback and unitId, starts AdMob
 * initialization with an AdMobInitListener, and registers a LifeCycleListener that destroys
 * nativeAd when the activity is destroyed. adListener forwards clicks, impressions, failures and
 * loads to the callback; a load is delivered only when a renderer is set. closeClickListener and
 * onAdOpened, the latter only with closeOnClick set, both release the ad before reporting
 * onAdClose.
 */
package ads.mediation;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

import ad.cache.AdReleaseUtil;
import ad.cache.AdHelper;
import core.PauseHost;
import renderer.GoogleAdRenderer;

public final class NativeAdLoader extends BaseNativeAdapter {

    public NativeAd nativeAd;
    /**
     * Passed together with adConfig when an impression is reported.
     */
    public AdInfo adInfo;
    public MainMaterialCallback callback;
    /**
     * Its adView is the view that onAdLoaded hands to the callback and that release frees.
     */
    public GoogleAdRenderer renderer;
    public String unitId = "";

    public final AdListener adListener = new AdListener() {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            callback.onAdClick();
        }

        @Override
        public final void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            // Load failures reach notifyFailure as "code, message". For example, code 3 with
            // message "No fill" gives "3, No fill".
            notifyFailure(loadAdError.getCode() + ", " + loadAdError.getMessage());
        }

        @Override
        public final void onAdImpression() {
            super.onAdImpression();
            // Reports the impression with this slot's adInfo and adConfig.
            callback.onAdShow(AdHelper.buildAdInfo(adInfo, adConfig));
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            GoogleAdRenderer googleAdRenderer = renderer;
            // Without a renderer, no view is delivered and no failure is reported either.
            if (googleAdRenderer != null) {
                // The view goes through AdReleaseUtil.release before the callback receives it.
                AdReleaseUtil.release(googleAdRenderer.adView);
                callback.onAdLoaded(renderer.adView);
            }
        }

        @Override
        public final void onAdOpened() {
            super.onAdOpened();
            // Opening the ad counts as a close when closeOnClick is set: the ad is released first,
            // then onAdClose is reported.
            if (closeOnClick) {
                release();
                callback.onAdClose();
            }
        }

        @Override
        public final void onAdSwipeGestureClicked() {
            super.onAdSwipeGestureClicked();
        }
    };
    /**
     * A single listener bound to this loader, so every close tap releases this loader's ad.
     */
    public final CloseClickListener closeClickListener = new CloseClickListener(this);

    @Override
    public final void load(Activity activity, PauseHost.AdEventCallback listener) {
        callback = listener;
        // adConfig must be set before load. There is no catch here, so a null adConfig throws to
        // the caller.
        unitId = adConfig.unitId;
        AdLog.d("unitID " + unitId);
        AdSdkInitializer.initAdMob(activity, new AdMobInitListener(this, activity));
        // The lifecycle hook makes sure nativeAd is destroyed when the activity is destroyed, even
        // if release is never called.
        Constant.addFragmentListener(activity, new LifeCycleListener(this));
    }

    @Override
    public final void release() {
        // The renderer's view is freed before the ad is destroyed. Either step may be skipped when
        // null, and exceptions are only logged.
        try {
            if (renderer != null) {
                AdReleaseUtil.release(renderer.adView);
            }
            NativeAd nativeAd2 = nativeAd;
            if (nativeAd2 != null) {
                nativeAd2.destroy();
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }
}
