/*
 * Runs after the Google Mobile Ads SDK initialises and requests one native ad for the provider's
 * adUnitId. When the ad arrives it stores the ad and its load time on the provider and attaches
 * the provider's paid-event listener. It then builds a GoogleAdRenderer, which the provider keeps,
 * and renders it at the config size. Load events go to the provider's adListener, and an init
 * failure goes to notifyFailure.
 */
package Ilil;

import renderer.GoogleAdRenderer;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.yk.e.inf.IComCallback;

/**
 * Google 平台原生广告加载回调
 * <p>
 * 初始化成功后创建 AdLoader，设置原生广告视频选项和广告选择按钮位置，
 * 创建 {@link GoogleAdRenderer} 渲染广告视图。
 */
public final class GoogleNativeLoader implements IComCallback {

    public final GoogleNativeProvider provider;
    public final Activity activity;

    public GoogleNativeLoader(GoogleNativeProvider provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // 原生广告视频选项（不静音开始播放）
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        // 原生广告选项（视频选项）
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        AdLoader adLoader = new AdLoader.Builder(activity, provider.adUnitId)
                .withNativeAdOptions(adOptions)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The timestamp is taken when the ad arrives and stored with it in
                        // loadTime.
                        long wAdMapAdTime = System.currentTimeMillis();
                        provider.nativeAd = nativeAd;
                        provider.loadTime = wAdMapAdTime;
                        // The provider's paid-event listener is attached before rendering, so
                        // revenue events for this ad reach it.
                        nativeAd.setOnPaidEventListener(provider.paidEventListener);
                        // A missing config or a zero dimension falls back to 1000 by 570.
                        int width = provider.adConfig != null && provider.adConfig.expressWidth != 0
                                ? provider.adConfig.expressWidth : 1000;
                        int height = provider.adConfig != null && provider.adConfig.expressHeight != 0
                                ? provider.adConfig.expressHeight : 570;

                        // The renderer is kept on the provider rather than in a local, so the
                        // provider can reach the rendered ad later.
                        provider.renderer = new GoogleAdRenderer(activity, nativeAd);
                        provider.renderer.render(activity, width, height, provider.adWidth, provider.adHeight);
                    }
                })
                .withAdListener(provider.adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                        .build())
                .build();
        // The request is a default AdRequest with no extras.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onFailed(int code, String message) {
        // An init failure passes only the message.
        provider.notifyFailure(message);
    }
}
