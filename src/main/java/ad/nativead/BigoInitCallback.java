/*
 * Carries a BigoNativeLoader from SDK init to an ad load. Init success builds a request for the
 * loader's slot and a NativeAdLoader whose listener writes the result back through
 * BigoNativeLoader's static accessors. Init failure goes straight to the loader.
 */
package ad.nativead;

import android.app.Activity;

import com.yk.e.inf.IComCallback;

import ad.cache.AdReleaseUtil;
import bigo.ExpressAdView;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

/**
 * Runs after Bigo init finishes: requests one native ad for the loader's slot. A loaded ad gets the
 * loader's interaction listener and is handed over in its express view.
 */
public final class BigoInitCallback implements IComCallback {
    public final BigoNativeLoader loader;
    public final Activity activity;

    public BigoInitCallback(BigoNativeLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        NativeAdRequest request = new NativeAdRequest.Builder().withSlotId(BigoNativeLoader.getPlacementId(loader)).build();
        NativeAdLoader nativeAdLoader = new NativeAdLoader.Builder().withAdLoadListener(new AdLoadListener<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                // The ad is stored and given the interaction listener before the view is built, so
                // the view handed to the callback already belongs to a wired ad.
                BigoNativeLoader.setNativeAd(loader, nativeAd);
                nativeAd.setAdInteractionListener(BigoNativeLoader.getAdListener(loader));
                ExpressAdView expressAdView = new ExpressAdView(activity, nativeAd);
                expressAdView.render();
                AdReleaseUtil.release(expressAdView.rootView);
                BigoNativeLoader.getCallback(loader).onAdLoaded(expressAdView.rootView);
            }

            @Override
            public void onError(AdError adError) {
                // A load error becomes "code, message"; for example, code 1001 and message "no
                // fill" give "1001, no fill".
                BigoNativeLoader.notifyLoadFailure(loader, adError.getCode() + ", " + adError.getMessage());
            }
        }).build();
        nativeAdLoader.loadAd(request);
    }

    @Override
    public void onFailed(int code, String message) {
        // Init failure passes only the message, and it goes through notifyFailure rather than
        // notifyLoadFailure.
        BigoNativeLoader.notifyFailure(loader, message);
    }
}
