/*
 * Loads an AdMob native ad for one placement and relays its events to the caller's callback. load
 * stores the callback and placement id, starts AdMob initialisation with a GoogleInitListener, and
 * registers a GoogleLifeCycleListener so the ad is destroyed along with the host. The nested
 * GoogleAdListener forwards impressions, clicks and load results. holder and nativeAd are read by
 * that listener and by the lifecycle hook, but nothing shown here assigns them.
 */
package ad.nativead;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

import ad.cache.AdHelper;
import ad.cache.AdReleaseUtil;
import ads.mrec.AdHost.NativeAdLoadCallback;
import renderer.GoogleAdRenderer;

public final class GoogleNativeLoader extends BaseNativeLoader {

    public GoogleAdRenderer holder;
    public String unitId = "";

    public MainWdNativeAdCallback callback;
    public NativeAd nativeAd;

    public AdInfo adInfo;
    public final GoogleAdListener adListener = new GoogleAdListener();

    public GoogleNativeLoader() {
        super(0);
    }

    @Override
    public final void load(Activity act, NativeAdLoadCallback callback) {
        // Stored before initialisation starts because GoogleAdListener calls it later from SDK
        // callbacks.
        this.callback = callback;

        unitId = adConfig.placementId;
        AdLog.d("unitID "+ unitId);

        AdSdkInitializer.initAdMob(act, new GoogleInitListener(this, act));

        Constant.addFragmentListener(act, new GoogleLifeCycleListener(this));
    }

    final class GoogleAdListener extends AdListener {

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            callback.onAdShow(AdHelper.buildAdInfo(adInfo, adConfig));
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            callback.onAdClick();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();

            // If no renderer has been set, a loaded ad is never reported to the callback.
            if (holder != null) {
                AdReleaseUtil.release(holder.adView);
                callback.onAdLoaded(holder.adView);
            }

        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The failure message is the error code and the message, separated by a comma.
            notifyFailure(loadAdError.getCode()+", "+loadAdError.getMessage());
        }

    }

}
