/*
 * Loads a Pangle native ad for a slot and maps its events onto the caller's callback. loadAd
 * records the callback, the offsets, and the app and unit ids from adConfig, creates a
 * PangleAdRenderer, and starts Pangle setup with PangleSdkInitCallback. When an ad arrives,
 * listener sizes it from adConfig, points the renderer at adCallback and has it draw the ad. The
 * renderer's loaded, click, close, impression and video events then come back through adCallback
 * to the caller.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.util.AdLog;

import ad.cache.AdHelper;
import config.AdSlotConfig;
import mrec.MrecAdCallbacks;
import renderer.PangleAdRenderer;

public final class PangleNativeLoader extends BaseNativeAdapter {
    public MainNativeAdCallBack callBack;
    public int offsetX;
    public int offsetY;
    public PangleAdRenderer renderer;

    public String appId = "";
    public String posId = "";
    /**
     * Reads renderer, the offsets and adConfig, so it works only after loadAd has filled them in.
     */
    public final PAGNativeAdLoadListener listener = new PAGNativeAdLoadListener() {
        @Override
        public final void onAdLoaded(PAGNativeAd pAGNativeAd) {
            PAGNativeAd pAGNativeAd2 = pAGNativeAd;
            PangleNativeLoader pangleNativeLoader = PangleNativeLoader.this;
            AdSlotConfig adInfo2 = pangleNativeLoader.adConfig;
            // fall back to 1056x465 when no size is configured
            int i2 = (adInfo2 == null || adInfo2.expressWidth == 0) ? 1056 : adInfo2.expressWidth;
            int i;
            // Each dimension falls back on its own, so a width of 0 with a height of 250 gives
            // 1056x250.
            if (adInfo2 == null || (i = adInfo2.expressHeight) == 0) {
                i = 465;
            }
            PangleAdRenderer pangleAdRenderer = pangleNativeLoader.renderer;
            // adCallback is set before render so the renderer has somewhere to report the view it
            // builds.
            pangleAdRenderer.callback = pangleNativeLoader.adCallback;
            pangleAdRenderer.render(pAGNativeAd2, i2, i, pangleNativeLoader.offsetX, PangleNativeLoader.this.offsetY);
        }

        @Override
        public final void onError(int i, String str) {
            // Errors become one "code, message" text.
            PangleNativeLoader.this.notifyFailure(i + ", " + str);
        }
    };
    public PangleAdRenderer.PangleAdCallback adCallback = new PangleAdRenderer.PangleAdCallback() {
        @Override
        public final void onAdClick() {
            PangleNativeLoader.this.callBack.onAdClick();
        }

        @Override
        public final void onAdClose() {
            PangleNativeLoader.this.callBack.onAdClose();
        }

        @Override
        public final void onAdImpression() {
            PangleNativeLoader pangleNativeLoader = PangleNativeLoader.this;
            // Impression info is built without ad-level info, from the slot's adConfig alone.
            pangleNativeLoader.callBack.onAdShow(AdHelper.buildAdInfo(null, pangleNativeLoader.adConfig));
        }

        @Override
        public final void onAdLoaded(View view) {
            PangleNativeLoader.this.callBack.onAdLoaded(view);
        }

        @Override
        public final void onVideoAdComplete() {
            PangleNativeLoader.this.callBack.onAdVideoComplete();
        }

        // Video pauses are not passed on.
        @Override
        public final void onVideoAdPaused() {
        }

        @Override
        public final void onVideoAdPlay() {
            PangleNativeLoader.this.callBack.onAdVideoStart();
        }

        @Override
        public final void onVideoError() {
            // A video playback error takes the same failure path as a load error.
            PangleNativeLoader.this.notifyFailure("");
        }
    };

    public PangleNativeLoader() {
        super(0);
    }

    @Override
    public final void loadAd(Activity activity, int i, int i2, MrecAdCallbacks.MrecLoadCallback nativeLoadCallback) {
        this.callBack = nativeLoadCallback;
        this.offsetX = i;
        this.offsetY = i2;
        this.appId = this.adConfig.appId;
        this.posId = this.adConfig.unitId;
        AdLog.d(StringBuilderFactory.createBuilder("appID ").append(this.appId).append(", posID ").append(this.posId).toString());
        // Each loadAd call creates a new renderer, and the listener draws with whichever renderer
        // is current.
        this.renderer = new PangleAdRenderer(activity);
        Context applicationContext = activity.getApplicationContext();
        String appId = this.appId;
        // Pangle setup gets the application context, while the activity itself goes to
        // PangleSdkInitCallback.
        AdSdkInitializer.initPangle(applicationContext, appId, new PangleSdkInitCallback(this, activity));
    }
}
