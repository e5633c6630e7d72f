/*
 * Loads a Pangle native ad and forwards its rendered view and events to a banner callback. loadAd
 * stores the callback and the app and placement ids from adConfig, creates a PangleNativeAdHelper
 * renderer and starts the Pangle SDK with a PangleInitCallback. When loadListener gets an ad, it
 * attaches renderListener to the renderer and renders at this provider's width and height.
 * renderListener then passes show, load, click and close on to callBack. renderer and callBack are
 * set only in loadAd, so both listeners need it to have run first.
 */
package Ilil;

import ads.mrec.AdRequestCallback;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.util.AdLog;

import ad.cache.AdHelper;

import ad.nativead.PangleNativeAdHelper;

/**
 * @noinspection all
 * */
public final class PangleNativeAd extends NativeProviderBase {
    public PangleNativeAd() {
        super(0);
    }

    @Override
    public void loadAd(Activity activity, AdRequestCallback.BannerCallback adRequestCallback) {
        this.callBack = adRequestCallback;
        this.appId = adConfig.appId; this.placementId = adConfig.placementId;
        AdLog.d("appID " + appId + ", posID " +placementId);
        this.renderer = new PangleNativeAdHelper(activity);
        AdSdkInitializer.initPangle(activity.getApplicationContext(), appId, new PangleInitCallback(this, activity));
    }

    public String appId = "", placementId = "";
    public MainBannerCallBack callBack;
    public PangleNativeAdHelper renderer;
    public final PAGNativeAdLoadListener loadListener = new PAGNativeAdLoadListener() {
        @Override
        public void onAdLoaded(PAGNativeAd ad) {
            // Defaults of 1000 by 570 apply when adConfig is null or a side is 0, and the renderer
            // receives them alongside this provider's own width and height.
            int exWidth = 1000;
            if (adConfig != null && adConfig.expressWidth != 0) exWidth = adConfig.expressWidth;
            int exHeight = 570;
            if (adConfig != null && adConfig.expressHeight != 0) exHeight = adConfig.expressHeight;
            // The listener is attached before render so that the renderer's result reaches
            // callBack.
            renderer.listener = renderListener;
            renderer.render(ad, exWidth, exHeight, PangleNativeAd.this.width, PangleNativeAd.this.height);
        }
        @Override
        public void onError(int i, String s) {
            notifyFailure(i + ", " + s);
        }
    };

    public PangleNativeAdHelper.Listener renderListener = new PangleNativeAdHelper.Listener() {
        @Override
        public void onAdShow() {
            callBack.onAdShow(AdHelper.buildAdInfo(null, adConfig));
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
            // A video error is reported as a failure with an empty message; play, pause and
            // complete are ignored.
            PangleNativeAd.this.notifyFailure("");
        }
        @Override
        public void onVideoAdPlay() {}
        @Override
        public void onVideoAdPaused() {}
        @Override
        public void onVideoAdComplete() {}
    };
}
