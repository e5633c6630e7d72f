/*
 * Loads a Vungle native ad and hands a sized view of it to the caller. load saves the activity and
 * callback, takes the app and placement ids from adConfig, and starts Vungle initialisation with a
 * VungleInitCallback. VungleAdListener then receives the SDK events. A loaded ad is wrapped in a
 * SizedNativeAdView and passed on, while load and play failures both go through notifyFailure.
 */
package ad.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.IDUtil;

import ad.cache.AdHelper;
import ad.cache.AdReleaseUtil;
import ads.mrec.AdHost.NativeAdLoadCallback;
import ad.nativead.SizedNativeAdView;

public final class VungleNativeLoader extends BaseNativeLoader {

    public String appId = "";
    public String posId = "";

    public Activity act;
    public MainWdNativeAdCallback callback;

    public final VungleAdListener adListener = new VungleAdListener();

    public VungleNativeLoader() {
        super(0);
    }

    @Override
    public final void load(Activity act, NativeAdLoadCallback callback) {
        this.act = act;
        this.callback = callback;

        appId = adConfig.appId;
        posId = adConfig.placementId;
        AdLog.d("appID "+appId+", posID "+posId);

        AdSdkInitializer.initVungle(act.getApplicationContext(), appId, new VungleInitCallback(this, act));
    }

    final class VungleAdListener implements NativeAdListener {

        @Override
        public void onAdLoaded(@NonNull BaseAd baseAd) {
            // A missing ad, or one the SDK says cannot play, counts as a failed load with an empty
            // message, and no view is built.
            if (baseAd == null || !baseAd.canPlayAd()) {
                notifyFailure("");
                return;
            }

            try {
                // The cast and the view construction are inside the try, so any exception here
                // becomes a failure report instead of escaping the SDK callback.
                NativeAd nativeAd = (NativeAd) baseAd;
                // The height from the dimension resource named dp_135 is used for both size pairs,
                // with the width matching the parent.
                int height = act.getResources().getDimensionPixelOffset(IDUtil.getDimen(act, "dp_135"));
                SizedNativeAdView adView = new SizedNativeAdView(act, nativeAd, ViewGroup.LayoutParams.MATCH_PARENT, height, ViewGroup.LayoutParams.MATCH_PARENT, height);
                AdReleaseUtil.release(adView.view);
                callback.onAdLoaded(adView.view);
            } catch (Exception e) {
                AdLog.e(e.getMessage(), e);
                notifyFailure("");
            }

        }

        @Override
        public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
            // Joins three descriptions of the same error with commas into one failure message.
            String error = adError.getMessage()+", "+ adError.getErrorMessage()+", "+adError.getLocalizedMessage();
            notifyFailure(error);
        }

        @Override
        public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
            String error = adError.getMessage()+", "+ adError.getErrorMessage()+", "+adError.getLocalizedMessage();
            // A failure during playback is reported the same way as a load failure.
            notifyFailure(error);
        }

        @Override
        public void onAdImpression(@NonNull BaseAd baseAd) {
            callback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onAdLeftApplication(@NonNull BaseAd baseAd) {
        }

        @Override
        public void onAdClicked(@NonNull BaseAd baseAd) {
            callback.onAdClick();
        }

        @Override
        public void onAdEnd(@NonNull BaseAd baseAd) {
        }

        @Override
        public void onAdStart(@NonNull BaseAd baseAd) {
        }

    }

}
