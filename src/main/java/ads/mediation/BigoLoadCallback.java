/*
 * Runs once Bigo SDK setup finishes. On success it requests a native ad for the adapter's slot.
 * When the ad arrives, it wraps the ad in an ExpressAdView sized from the config and from the
 * adapter's width and height, then hands the root view to the adapter's callback. Setup failures
 * and load errors both end in notifyFailure.
 */
package ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.yk.e.inf.IComCallback;

import ad.cache.AdReleaseUtil;

import bigo.ExpressAdView;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

public class BigoLoadCallback implements IComCallback {
    public final BigoNativeAdapter adapter;
    public final Activity activity;

    public BigoLoadCallback(BigoNativeAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        NativeAdRequest nativeAdRequest = new NativeAdRequest.Builder().withSlotId(adapter.slotId).build();
        NativeAdLoader nativeAdLoader = new NativeAdLoader.Builder().withAdLoadListener(new AdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull Ad ad) {
                NativeAd nativeAd = (NativeAd) ad;
                adapter.nativeAd = nativeAd;
                // The shared interaction listener routes this ad's impressions, clicks and errors
                // back to the adapter.
                nativeAd.setAdInteractionListener(adapter.interactionListener);
                // The design size falls back to 1000 x 570 when adConfig is null or its express
                // width or height is 0; each dimension falls back on its own.
                int width = adapter.adConfig != null ? adapter.adConfig.expressWidth : 0;
                if(width == 0) width = 1000;
                int height = adapter.adConfig != null ? adapter.adConfig.expressHeight : 0;
                if(height == 0) height = 570;
                adapter.expressAdView = new ExpressAdView(activity, adapter.nativeAd);
                adapter.expressAdView.configure(activity, width, height, adapter.width, adapter.height);
                adapter.expressAdView.render();
                adapter.expressAdView.setCloseListener(adapter.closeListener);
                AdReleaseUtil.release(adapter.expressAdView.rootView);
                adapter.callback.onAdLoaded(adapter.expressAdView.rootView);
            }

            @Override
            public void onError(@NonNull AdError adError) {
                int code = adError.getCode();
                String message = adError.getMessage();
                adapter.notifyFailure(code + ", " + message);
            }
        }).build();
        nativeAdLoader.loadAd(nativeAdRequest);
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        // Only the message reaches notifyFailure here, so the error code is dropped, while the
        // load-error path sends "code, message".
        adapter.notifyFailure(errorMessage);
    }
}
