/*
 * Loads one AppLovin MAX native ad through a MaxNativeAdManager and forwards its results to the
 * banner callback that loadAd receives. loadAd stores the callback, builds the manager with this
 * provider's config, timeout and a NativeCallbackImpl, sizes it, attaches an AppLovinAdCallback
 * and then starts loading. NativeCallbackImpl reads the stored callback each time an event
 * arrives. isAdInvalid checks the manager's loaded ad afterwards, so it depends on loadAd having
 * run.
 */
package Ilil;

import ad.cache.MaxNativeAdManager;

import ads.mrec.AdRequestCallback;

import app.ui.ErrorLogger;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

/**
 * AppLovin 平台原生广告加载器
 * <p>
 * 通过 {@link MaxNativeAdManager} 加载 MAX 原生广告。
 * 与其他平台不同，AppLovin 使用独立的 MaxNativeAdManager 管理器。
 */
public final class AppLovinHost extends NativeProviderBase {

    public MaxNativeAdManager adManager;
    public MainBannerCallBack bannerCallback;

    public AppLovinHost() {}

    /** 开始请求 AppLovin 原生广告 */
    @Override
    public final void loadAd(Activity activity, AdRequestCallback.BannerCallback callback) {
        // Any exception from reading config or building and starting the manager is logged and
        // passed to onException instead of reaching the caller.
        try {
            // 读取广告位 ID
            String posId = adConfig.unitId;

            // The callback is stored before the manager exists, so any event the manager reports
            // through NativeCallbackImpl already finds it.
            this.bannerCallback = callback;
            adManager = new MaxNativeAdManager(activity, adType, placement,
                    posId, adConfig, timeoutMillis,
                    new NativeCallbackImpl());

            // 设置广告容器大小
            int width = adConfig != null && adConfig.expressWidth != 0
                    ? adConfig.expressWidth : 1000;
            // A missing config or a zero dimension falls back to 1000 by 570; for example,
            // expressWidth 0 with expressHeight 300 gives 1000 by 300.
            int height = adConfig != null && adConfig.expressHeight != 0
                    ? adConfig.expressHeight : 570;
            // The configured or fallback size is passed together with the container size that the
            // base class holds.
            adManager.setSize(width, height, adWidth, adHeight);

            // 设置广告状态回调
            adManager.eventListener = new AppLovinAdCallback(this);

            // 开始加载
            adManager.load(activity);
        } catch (Exception e) {
            // A failure is logged and then reported through onException, so loadAd never throws to
            // its caller.
            AdLog.e(e.getMessage(), e);
            onException(e);
        }
    }

    /** 检查广告是否过期 */
    @Override
    public final boolean isAdInvalid() {
        try {
            // Returns true unless a loaded native ad exists, so a provider that was never loaded,
            // or one whose ad came back empty, counts as invalid.
            if (adManager != null) {
                MaxAd ad = adManager.ad;
                if (ad != null && ad.getNativeAd() != null) {
                    return ad.getNativeAd().isExpired();
                }
            }
        } catch (Exception e) {
            // Any exception while checking is logged and falls through to true.
            ErrorLogger.log(e, StringBuilderFactory.createBuilder("isExpired error, msg = "), e);
        }
        return true;
    }

    /** 始终返回 true */
    @Override
    public final boolean supportsPreload() { return true; }

    /** AppLovin 广告回调实现 */
    public final class NativeCallbackImpl implements MaxNativeAdManager.NativeAdCallback {
        @Override
        public final void onAdLoaded(View nativeAdView) {
            // The field is copied to a local and null-checked, so events that arrive while no
            // callback is set are dropped.
            MainBannerCallBack cb = bannerCallback;
            if (cb != null) cb.onAdLoaded(nativeAdView);
        }

        @Override
        public final void onAdClick() {
            MainAdCallBack cb = bannerCallback;
            if (cb != null) cb.onAdClick();
        }

        @Override
        public final void onAdShow(AdInfo info) {
            MainBannerCallBack cb = bannerCallback;
            if (cb != null) cb.onAdShow(info);
        }
    }
}
