/*
 * Loads a Vungle native ad for a slot and reports the rendered view and its events to the caller's
 * callback. loadAd stores the activity, callback, offsets, app id and unit id, then starts Vungle
 * setup with VungleInitListener. The listener checks that a loaded ad can play, builds a
 * VungleAdRenderer sized from adConfig and placed at the offsets, and hands its adView to the
 * callback. Clicks and impressions are forwarded, and load and play errors both end in
 * notifyFailure.
 */
package ads.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.util.AdLog;

import ad.cache.AdHelper;
import ad.cache.AdReleaseUtil;
import config.AdSlotConfig;
import mrec.MrecAdCallbacks;
import renderer.VungleAdRenderer;

public final class VungleNativeLoader extends BaseNativeAdapter {
    /**
     * The activity is kept because the renderer is built inside the listener, after loadAd has
     * returned.
     */
    public Activity activity;
    public MainNativeAdCallBack callBack;
    public int offsetX;
    public int offsetY;

    public String appId = "";
    public String posId = "";
    public final NativeAdListener listener = new NativeAdListener() {
        @Override
        public final void onAdClicked(@NonNull BaseAd baseAd) {
            VungleNativeLoader.this.callBack.onAdClick();
        }

        @Override
        public final void onAdEnd(@NonNull BaseAd baseAd) {
        }

        @Override
        public final void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
            // Errors are reported as three texts joined with ", ": getMessage, getErrorMessage and
            // getLocalizedMessage.
            VungleNativeLoader.this.notifyFailure(vungleError.getMessage() + ", " + vungleError.getErrorMessage() + ", " + vungleError.getLocalizedMessage());
        }

        @Override
        public final void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
            // A playback failure uses the same format and path as a load failure.
            VungleNativeLoader.this.notifyFailure(vungleError.getMessage() + ", " + vungleError.getErrorMessage() + ", " + vungleError.getLocalizedMessage());
        }

        @Override
        public final void onAdImpression(@NonNull BaseAd baseAd) {
            VungleNativeLoader vungleNativeLoader = VungleNativeLoader.this;
            vungleNativeLoader.callBack.onAdShow(AdHelper.buildAdInfo(null, vungleNativeLoader.adConfig));
        }

        @Override
        public final void onAdLeftApplication(@NonNull BaseAd baseAd) {
        }

        @Override
        public final void onAdLoaded(@NonNull BaseAd baseAd) {
            // A null ad, or one that reports it cannot play, is treated as a load failure and
            // nothing is rendered.
            if (baseAd == null || !baseAd.canPlayAd()) {
                VungleNativeLoader.this.notifyFailure("");
                return;
            }
            try {
                VungleNativeLoader vungleNativeLoader = VungleNativeLoader.this;
                AdSlotConfig adInfo2 = vungleNativeLoader.adConfig;
                // fall back to 1056x465 when no size is configured
                int i2 = (adInfo2 == null || adInfo2.expressWidth == 0) ? 1056 : adInfo2.expressWidth;
                int i;
                // Fallbacks apply per dimension, so an adConfig of 0x250 gives 1056x250.
                if (adInfo2 == null || (i = adInfo2.expressHeight) == 0) {
                    i = 465;
                }
                // The cast requires the loaded ad to be a Vungle NativeAd; a mismatch throws and
                // is handled by the catch below.
                VungleAdRenderer vungleAdRenderer = new VungleAdRenderer(vungleNativeLoader.activity, (NativeAd) baseAd, i2, i, vungleNativeLoader.offsetX, VungleNativeLoader.this.offsetY);
                AdReleaseUtil.release(vungleAdRenderer.adView);
                VungleNativeLoader.this.callBack.onAdLoaded(vungleAdRenderer.adView);
            } catch (Exception e) {
                // Any exception while building or reporting the view is logged and passed to
                // onException instead of leaving the SDK callback.
                AdLog.e(e.getMessage(), e);
                VungleNativeLoader.this.onException(e);
            }
        }

        @Override
        public final void onAdStart(@NonNull BaseAd baseAd) {
        }
    };

    public VungleNativeLoader() {
        super(0);
    }

    @Override
    public final void loadAd(Activity activity, int i, int i2, MrecAdCallbacks.MrecLoadCallback nativeLoadCallback) {
        this.activity = activity;
        this.callBack = nativeLoadCallback;
        this.offsetX = i;
        this.offsetY = i2;
        this.appId = this.adConfig.appId;
        this.posId = this.adConfig.unitId;
        AdLog.d(StringBuilderFactory.createBuilder("appID ").append(this.appId).append(", posID ").append(this.posId).toString());
        // Vungle setup gets the application context, while the activity goes to
        // VungleInitListener.
        AdSdkInitializer.initVungle(activity.getApplicationContext(), this.appId, new VungleInitListener(this, activity));
    }
}
