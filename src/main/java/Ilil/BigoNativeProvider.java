package Ilil;

import ads.mrec.AdRequestCallback;

import android.app.Activity;

import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainBannerCallBack;

import sg.bigo.ads.api.NativeAd;

/**
 * Bigo 平台原生广告加载器
 * <p>
 * 通过 Bigo SDK 加载原生广告。
 * 流程：创建 {@link BigoInteractionListener} → 初始化 Bigo SDK →
 * 创建 NativeAdRequest 和 NativeAdLoader → 加载广告 → 创建 BigoAdRenderer。
 */
public final class BigoNativeProvider extends NativeProviderBase {

    public BigoInteractionListener interactionListener;
    public MainBannerCallBack bannerCallback;
    public String slotId = "";
    public NativeAd nativeAd;

    /**
     * One interaction listener per provider, reused for every ad loaded through it.
     */
    public BigoNativeProvider() {
        this.interactionListener = new BigoInteractionListener(this);
    }

    @Override
    public final void loadAd(Activity activity, AdRequestCallback.BannerCallback callback) {
        // The callback and slot id are stored before init, because BigoNativeLoader reads both
        // after init succeeds.
        this.bannerCallback = callback;
        String appID = adConfig.appId;
        slotId = adConfig.unitId;
        AdSdkInitializer.initBigo(activity, appID, new BigoNativeLoader(this, activity));
    }
}
