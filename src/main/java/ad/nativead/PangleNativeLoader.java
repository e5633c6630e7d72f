/*
 * Loads a Pangle native ad, renders it through PangleNativeAdHelper and passes the resulting view
 * to the caller. load saves the activity and callback, reads the app and placement ids from
 * adConfig, creates the helper and starts Pangle initialisation with a PangleInitListener. When
 * PangleLoadListener receives an ad, it wires PangleAdListener into the helper and renders the ad.
 * The helper's callbacks then report the view, impressions, clicks and closes.
 */
package ad.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.IDUtil;

import ad.cache.AdHelper;
import ads.mrec.AdHost.NativeAdLoadCallback;
import ad.nativead.PangleNativeAdHelper;

public final class PangleNativeLoader extends BaseNativeLoader {

    public String appId = "";
    public String posId = "";

    public Activity act;
    public PangleNativeAdHelper pangleHelper;
    public MainWdNativeAdCallback callback;

    public final PangleLoadListener loadListener = new PangleLoadListener();
    public PangleAdListener adListener = new PangleAdListener();

    public PangleNativeLoader() {
        super(0);
    }

    @Override
    public final void load(Activity act, NativeAdLoadCallback callback) {
        this.act = act;
        this.callback = callback;

        appId = adConfig.appId;
        posId = adConfig.placementId;
        AdLog.d("appID "+appId+", posID "+posId);

        // Created before initialisation so the helper already exists when onAdLoaded uses it.
        pangleHelper = new PangleNativeAdHelper(act);
        AdSdkInitializer.initPangle(act.getApplicationContext(), appId, new PangleInitListener(this, act));
    }

    final class PangleLoadListener implements PAGNativeAdLoadListener {

        @Override
        public void onError(int code, String message) {
            notifyFailure(code+", "+message);
        }

        @Override
        public void onAdLoaded(PAGNativeAd pagNativeAd) {
            // The height comes from the dimension resource named dp_135 and the width is
            // MATCH_PARENT; the same width and height pair is passed twice to render.
            int height = act.getResources().getDimensionPixelOffset(IDUtil.getDimen(act, "dp_135"));
            // The listener is set before prepare and render so that the rendered view and later
            // events reach adListener.
            pangleHelper.listener = adListener;
            pangleHelper.prepare();
            pangleHelper.render(pagNativeAd, ViewGroup.LayoutParams.MATCH_PARENT, height, ViewGroup.LayoutParams.MATCH_PARENT, height);

        }

    }

    final class PangleAdListener implements PangleNativeAdHelper.Listener {

        @Override
        public void onAdClick() {
            callback.onAdClick();
        }

        @Override
        public void onAdShow() {
            callback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onAdClose() {
            callback.onAdClose();
        }

        @Override
        public void onAdLoaded(View view) {
            callback.onAdLoaded(view);
        }

        @Override
        public void onVideoAdPlay() {
        }

        @Override
        public void onVideoError() {
            // A video error is reported as a failure with an empty message.
            notifyFailure("");
        }

        @Override
        public void onVideoAdPaused() {

        }

        @Override
        public void onVideoAdComplete() {

        }

    }

}
