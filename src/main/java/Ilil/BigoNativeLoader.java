/*
 * Runs after the Bigo SDK initialises and loads one native ad for the provider's slotId. On
 * success it stores the ad on the provider, attaches the provider's interaction listener and
 * renders it in an ExpressAdView sized from the config. It then hands the view's root to the
 * banner callback. Load errors and init failures both end in the provider's notifyFailure.
 */
package Ilil;

import bigo.ExpressAdView;

import ad.cache.AdReleaseUtil;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.yk.e.inf.IComCallback;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

/**
 * Bigo 平台原生广告加载回调
 * <p>
 * 初始化成功后创建 NativeAdRequest 和 NativeAdLoader，
 * 加载 Bigo 原生广告并通过 {@link BigoAdRenderer} 渲染广告视图。
 */
public final class BigoNativeLoader implements IComCallback {

    public final BigoNativeProvider provider;
    public final Activity activity;

    public BigoNativeLoader(BigoNativeProvider provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // slotId is set by the provider's loadAd before the SDK is initialised, so it is ready
        // when this runs.
        NativeAdRequest adRequest = new NativeAdRequest.Builder()
                .withSlotId(provider.slotId)
                .build();
        NativeAdLoader adLoader = new NativeAdLoader.Builder()
                .withAdLoadListener(new AdLoadListener() {
                    @Override
                    public void onAdLoaded(@NonNull Ad ad) {
                        // The cast assumes the native loader returns a NativeAd. The ad is kept on
                        // the provider so that later events and other code can reach it.
                        provider.nativeAd = (NativeAd) ad;
                        // The listener is attached before the view is built, so impressions and
                        // clicks from the rendered ad reach the banner callback.
                        provider.nativeAd.setAdInteractionListener(provider.interactionListener);
                        // A missing config or a zero dimension falls back to 1000 by 570.
                        int width = provider.adConfig != null && provider.adConfig.expressWidth != 0
                                ? provider.adConfig.expressWidth : 1000;
                        int height = provider.adConfig != null && provider.adConfig.expressHeight != 0
                                ? provider.adConfig.expressHeight : 570;
                        ExpressAdView adRenderer = new ExpressAdView(activity, provider.nativeAd);
                        adRenderer.configure(activity, width, height, provider.adWidth, provider.adHeight);
                        adRenderer.render();
                        AdReleaseUtil.release(adRenderer.rootView);

                        // The callback receives the root view only after configure, render and
                        // release have run on it.
                        provider.bannerCallback.onAdLoaded(adRenderer.rootView);
                    }

                    @Override
                    public void onError(@NonNull AdError adError) {
                        // The failure text is "code, message"; for example, code 2 with message
                        // "no fill" gives "2, no fill".
                        provider.notifyFailure(adError.getCode() + ", " + adError.getMessage());
                    }
                }).build();

        adLoader.loadAd(adRequest);
    }

    @Override
    public void onFailed(int code, String message) {
        // An init failure passes only the message, so the code is dropped.
        provider.notifyFailure(message);
    }
}
