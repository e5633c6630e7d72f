package Ilil;

import ads.mrec.AdRequestCallback;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.yk.ads.SdkInitHelper;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.util.AdLog;

import ad.cache.AdHelper;

import render.PangleNativeRenderer;

/**
 * @noinspection all
 * */
public final class PangleNativeAd extends NativeProviderBase {
    public PangleNativeAd() {
        super(0);
    }

    @Override
    public void loadAd(Activity activity, AdRequestCallback.Listener adRequestCallback) {
        this.callBack = adRequestCallback;
        // config is dereferenced without the null checks used in loadListener, so a null config
        // throws here.
        this.appId = config.appId; this.placementId = config.placementId;
        AdLog.d("appID " + appId + ", posID " +placementId);
        this.renderer = new PangleNativeRenderer(activity);
        // Loading goes on in PangleInitCallback after the SDK is initialized.
        SdkInitHelper.initPangle(activity.getApplicationContext(), new PangleInitCallback(this, activity), appId);
    }

    public String appId = "", placementId = "";
    public MainBannerCallBack callBack;
    public PangleNativeRenderer renderer;
    public final PAGNativeAdLoadListener loadListener = new PAGNativeAdLoadListener() {
        @Override
        public void onAdLoaded(PAGNativeAd ad) {
            // A zero or absent config size falls back to the 1000x570 ratio.
            int exWidth = 1000;
            if (config != null && config.adWidth != 0) exWidth = config.adWidth;
            int exHeight = 570;
            if (config != null && config.adHeight != 0) exHeight = config.adHeight;
            // The listener is attached before render so that render results reach this adapter.
            renderer.listener = renderListener;
            // The current express size is passed unadjusted, and the renderer gets the fallback
            // ratio with it.
            renderer.render(ad, exWidth, exHeight, PangleNativeAd.this.expressWidth, PangleNativeAd.this.expressHeight);
        }
        @Override
        public void onError(int i, String s) {
            // An SDK load error goes to notifyLoadFailed with the SDK code and message.
            notifyLoadFailed(i + ", " + s);
        }
    };

    public PangleNativeRenderer.RenderListener renderListener = new PangleNativeRenderer.RenderListener() {
        @Override
        public void onAdShow() {
            callBack.onAdShow(AdHelper.buildShowInfo(null, adData));
        }
        @Override
        public void onAdLoaded(View onView) {
            PangleNativeAd.this.callBack.onAdLoaded(onView);
        }
        @Override
        public void onAdClick() {
            PangleNativeAd.this.callBack.onAdClick();
        }
        @Override
        public void onAdClose() {
            PangleNativeAd.this.callBack.onAdClose();
        }
        @Override
        public void onVideoError() {
            // A video error is reported with an empty message.
            PangleNativeAd.this.notifyError("");
        }
        @Override
        public void onVideoAdPlay() {}
        @Override
        public void onVideoAdPaused() {}
        @Override
        public void onVideoAdComplete() {}
    };
}
