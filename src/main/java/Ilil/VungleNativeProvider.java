/*
 * Loads one Vungle native ad. loadAd stores the activity and callback and reads the app and
 * placement IDs from the config. It then starts SDK initialisation with a VungleInitListener that
 * holds this provider. adListener handles the outcome: a playable ad is rendered by
 * VungleAdRenderer at the config size and its view goes to the banner callback, while impressions
 * and clicks are forwarded to that callback. A load failure, a play failure, an unplayable ad or a
 * render error ends in notifyFailure.
 */
package Ilil;

import renderer.VungleAdRenderer;

import ads.mrec.AdRequestCallback;

import ad.cache.AdReleaseUtil;
import ad.cache.AdHelper;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.util.AdLog;

/**
 * Vungle 平台原生广告加载器
 * <p>
 * 通过 Vungle SDK 加载原生广告。
 * 流程：初始化 Vungle SDK → 加载广告 → 创建 {@link VungleAdRenderer} 渲染广告视图。
 * <p>
 * 处理广告加载成功/失败、播放失败、展示和点击事件。
 */
public final class VungleNativeProvider extends NativeProviderBase {

    /**
     * Set by loadAd. The listener methods use these fields, so they rely on loadAd having run
     * first.
     */
    public MainBannerCallBack bannerCallback;
    public Activity activity;
    public String appId = "";
    public String placementId = "";

    /**
     * adListener is a field initialiser, so it exists as soon as the provider is constructed,
     * before any load starts.
     */
    public VungleNativeProvider() {}

    /** Vungle 广告事件监听器 */
    public final NativeAdListener adListener = new NativeAdListener() {
        @Override
        public void onAdLoaded(@NonNull BaseAd ad) {
            // A loaded ad that cannot play is reported as a failure with an empty message rather
            // than rendered.
            if (ad.canPlayAd()) {
                try {
                    // A missing config or a zero dimension falls back to 1000 by 570.
                    int width = adConfig != null && adConfig.expressWidth != 0
                            ? adConfig.expressWidth : 1000;
                    int height = adConfig != null && adConfig.expressHeight != 0
                            ? adConfig.expressHeight : 570;
                    // The cast assumes the loaded BaseAd is a Vungle NativeAd.
                    VungleAdRenderer vungleAdRenderer =
                            new VungleAdRenderer(activity, (NativeAd) ad, width,
                                    height, adWidth, adHeight);
                    AdReleaseUtil.release(vungleAdRenderer.adView);

                    // The callback receives the renderer's view after release has run on it.
                    bannerCallback.onAdLoaded(vungleAdRenderer.adView);
                } catch (Exception e) {
                    // A render exception is logged and reported as a failure with an empty
                    // message, so the callback still gets an outcome.
                    AdLog.e(e.getMessage(), e);
                    notifyFailure("");
                }
            } else {
                notifyFailure("");
            }
        }

        @Override
        public void onAdStart(@NonNull BaseAd baseAd) {
        }

        @Override
        public void onAdImpression(@NonNull BaseAd baseAd) {
            // The AdInfo is built from a null first argument and the current adConfig.
            bannerCallback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onAdEnd(@NonNull BaseAd baseAd) {
        }

        @Override
        public void onAdClicked(@NonNull BaseAd baseAd) {
            bannerCallback.onAdClick();
        }

        @Override
        public void onAdLeftApplication(@NonNull BaseAd baseAd) {
        }

        @Override
        public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
            // Load and play failures report the SDK's messages, while canPlayAd and render
            // failures report an empty one.
            notifyFailure(vungleError.getMessage() + ", " + vungleError.getErrorMessage() + ", " +
                    vungleError.getLocalizedMessage());
        }

        @Override
        public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
            // The failure text joins three parts with ", ": getMessage, getErrorMessage and
            // getLocalizedMessage.
            notifyFailure(vungleError.getMessage() + ", " + vungleError.getErrorMessage() + ", " +
                    vungleError.getLocalizedMessage());
        }
    };

    @Override
    public final void loadAd(Activity activity, AdRequestCallback.BannerCallback callback) {
        // The activity and callback are stored before initialisation starts, so the listener can
        // use them when it fires.
        this.activity = activity;
        this.bannerCallback = callback;
        appId = adConfig.appId;
        placementId = adConfig.unitId;

        AdLog.d("appID " + appId + ", posID " + placementId);
        // The SDK is initialised with the application context, while the activity goes to the init
        // listener.
        AdSdkInitializer.initVungle(activity.getApplicationContext(), appId, new VungleInitListener(this, activity));
    }
}
