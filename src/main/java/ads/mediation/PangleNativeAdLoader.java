/*
 * Loads a Pangle native ad and relays its events to the host's material callback. load stores the
 * callback and the app and placement ids, creates the renderer, and starts Pangle initialisation
 * with a PangleInitListener. PangleLoadListener takes the loaded ad and binds it into the renderer
 * at the configured size. renderCallback turns the renderer's video, click, impression and close
 * events into material-callback calls. materialCallback and renderer are shared by these steps and
 * set only by load.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.util.AdLog;

import ad.cache.AdHelper;
import ad.cache.AdReleaseUtil;
import core.PauseHost;
import renderer.PangleAdRenderer;

public final class PangleNativeAdLoader extends BaseNativeAdapter {
    public MainMaterialCallback materialCallback;
    public String appId="";
    public String posId="";
    public PangleAdRenderer renderer;

    @Override
    public void load(Activity activity, PauseHost.AdEventCallback callback) {
        materialCallback=callback;
        appId=adConfig.appId;
        posId=adConfig.unitId;
        AdLog.d(StringBuilderFactory.createBuilder("appID ").append(appId).append(", posID ").append(posId).toString());
        // Created before initialisation, so release and onAdLoaded always find a renderer
        // once load has run.
        renderer=new PangleAdRenderer(activity);
        AdSdkInitializer.initPangle(activity.getApplicationContext(), appId, new PangleInitListener(this, activity));
    }

    @Override
    public void release() {
        try{
            if (null!= renderer){
                AdReleaseUtil.release(renderer.adView);
            }
        }catch (Exception e){
            AdLog.e(e.getMessage(),e);
        }
    }

    class PangleAdCallback implements PangleAdRenderer.PangleAdCallback{
        @Override
        public void onVideoAdComplete() {
            // The renderer callbacks use materialCallback without a null check, so they rely on
            // load having set it.
            materialCallback.onAdVideoComplete();
        }

        @Override
        public void onAdLoaded(View view) {
            materialCallback.onAdLoaded(view);
        }

        @Override
        public void onVideoAdPlay() {
            materialCallback.onAdVideoStart();
        }

        @Override
        public void onVideoAdPaused() {

        }

        @Override
        public void onVideoError() {
            notifyFailure("");
        }

        @Override
        public void onAdClick() {
            // The click is reported first; with closeOnClick set, the view is then released and a
            // close reported, so the host sees the click before the close.
            materialCallback.onAdClick();
            if (closeOnClick) {
                release();
                materialCallback.onAdClose();
            }
        }

        @Override
        public void onAdImpression() {
            // The impression carries ad info built from adConfig alone, because no Pangle ad
            // object is passed.
            materialCallback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onAdClose() {
            materialCallback.onAdClose();
        }
    }
    public PangleAdCallback renderCallback=new PangleAdCallback();

    final class PangleLoadListener implements PAGNativeAdLoadListener {

        @Override
        public void onError(int errorCode, String errorMsg) {
            // For example, code 3 with message "x" is reported as "3, x".
            String message = errorCode + ", " + errorMsg;
            PangleNativeAdLoader.this.notifyFailure(message);
        }

        @Override
        public void onAdLoaded(PAGNativeAd pagNativeAd) {
            // Fall back to the default size when the config leaves it unset
            int weight = adConfig != null && adConfig.expressWidth != 0 ? adConfig.expressWidth : 1000;
            int weight_max = adConfig != null && adConfig.expressHeight != 0 ? adConfig.expressHeight : 570;
            // The logo view is optional in the renderer, so it is made visible only when present.
            if (renderer.adLogoView!=null){
                renderer.adLogoView.setVisibility(View.VISIBLE);
            }
            // Attached before bindAd, so any event the renderer raises while binding already has a
            // target.
            renderer.callback=renderCallback;
            renderer.bindAd(pagNativeAd,weight,weight_max,renderStyle,renderOptions);
        }
    }
    public final PangleLoadListener loadListener = new PangleLoadListener();
}
