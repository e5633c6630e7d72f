/*
 * Loads a Vungle native ad and relays its events to the host's material callback. load saves the
 * activity, callback and ids, then starts Vungle initialisation with a VungleInitListener. When
 * adListener reports a playable ad, it builds a VungleAdRenderer at the configured size, renders
 * it, wires the close button to closeClickListener and hands the view to the host. Load and play
 * errors become failures. renderer is created only on a successful load, so release does nothing
 * before then.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.util.AdLog;

import ad.cache.AdHelper;
import ad.cache.AdReleaseUtil;
import core.PauseHost;
import renderer.VungleAdRenderer;

public final class VungleNativeAdLoader extends BaseNativeAdapter {
    public String appId = "";
    public String posId = "";
    public VungleAdRenderer renderer;
    public final NativeAdListenerImpl adListener = new NativeAdListenerImpl();
    public MainMaterialCallback materialCallback;
    /**
     * Kept so that the renderer built later in onAdLoaded uses the same activity that started the
     * load.
     */
    public Activity hostActivity;

    @Override
    public void load(Activity activity, PauseHost.AdEventCallback callback) {
        hostActivity = activity;
        materialCallback = callback;
        appId = adConfig.appId;
        posId = adConfig.unitId;
        AdLog.d(StringBuilderFactory.createBuilder("appID ").append(appId).append(", posID ").append(posId).toString());
        AdSdkInitializer.initVungle(activity.getApplicationContext(), appId, new VungleInitListener(this, activity));
    }

    @Override
    public void release() {
        try {
            if (null != renderer) {
                AdReleaseUtil.release(renderer.adView);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    final class ClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The view is released first, and the close is reported to the host afterwards.
            release();
            materialCallback.onAdClose();
        }
    }

    public final ClickListenerImpl closeClickListener = new ClickListenerImpl();

    final class NativeAdListenerImpl implements NativeAdListener {
        @Override
        public void onAdClicked(@NonNull BaseAd baseAd) {
            // Unlike the Pangle path, when closeOnClick is set the close is reported before the
            // click.
            if (closeOnClick) {
                release();
                materialCallback.onAdClose();
            }
            materialCallback.onAdClick();
        }

        @Override
        public void onAdEnd(@NonNull BaseAd baseAd) {

        }

        @Override
        public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
            // The three error texts are joined with commas; a null part appears as the word null
            // through string concatenation.
            notifyFailure(vungleError.getMessage() + ", " + vungleError.getErrorMessage() + ", " + vungleError.getLocalizedMessage());
        }

        @Override
        public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
            notifyFailure(vungleError.getMessage() + ", " + vungleError.getErrorMessage() + ", " + vungleError.getLocalizedMessage());
        }

        @Override
        public void onAdImpression(@NonNull BaseAd baseAd) {
            materialCallback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onAdLeftApplication(@NonNull BaseAd baseAd) {

        }

        @Override
        public void onAdLoaded(@NonNull BaseAd baseAd) {
            // An ad that cannot be played counts as a failure with an empty message, and no
            // renderer is created.
            if (!baseAd.canPlayAd()) {
                notifyFailure("");
                return;
            }
            try {
                // Fall back to the default size when the config leaves it unset
                renderer = new VungleAdRenderer(hostActivity, (NativeAd) baseAd, null != adConfig && adConfig.expressWidth != 0 ? adConfig.expressWidth : 1000, null != adConfig && adConfig.expressHeight != 0 ? adConfig.expressHeight : 570, renderStyle, renderOptions);
                renderer.render();
                renderer.setCloseClickListener(closeClickListener);
                AdReleaseUtil.release(renderer.adView);
                materialCallback.onAdLoaded(renderer.adView);
            } catch (Exception e) {
                AdLog.e(e.getMessage(), e);
                notifyFailure("");
            }
        }

        @Override
        public void onAdStart(@NonNull BaseAd baseAd) {

        }
    }
}
