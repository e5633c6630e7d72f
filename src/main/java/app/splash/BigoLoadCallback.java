/*
 * Continues a BigoSplashAd load after Bigo initialization. On success it builds a splash request
 * carrying the host's slotId and the app logo and name from AdHelper, and loads it through a
 * SplashAdLoader. The listener stores the loaded ad on the host, attaches the host's
 * interactionListener and signals host.callback; initialization and load errors both reach
 * host.notifyFailure.
 */
package app.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.yk.e.inf.IComCallback;

import ad.cache.AdHelper;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.SplashAd;
import sg.bigo.ads.api.SplashAdLoader;
import sg.bigo.ads.api.SplashAdRequest;

/**
 * 开屏AD Bigo初始化回调
 */
public final class BigoLoadCallback implements IComCallback {

    public final BigoSplashAd host;
    public final Activity activity;

    public BigoLoadCallback(BigoSplashAd host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int code, String message) {
        host.notifyFailure(message);
    }

    @Override
    public final void onSuccess() {
        SplashAdRequest request = new SplashAdRequest.Builder()
                .withSlotId(host.slotId)
                .withAppLogo(AdHelper.getAppLogo(activity))
                .withAppName(AdHelper.getAppName(activity))
                .build();

        AdLoadListener mListener = new AdLoadListener() {
            @Override
            public final void onAdLoaded(@NonNull Ad ad) {
                // The ad is stored and given its interaction listener before
                // host.callback.onAdLoaded, so the host can show it straight away.
                SplashAd autoRequest = (SplashAd) ad;
                host.splashAd = autoRequest;
                autoRequest.setAdInteractionListener(host.interactionListener);
                host.callback.onAdLoaded();
            }

            @Override
            public final void onError(@NonNull AdError e) {
                // Load errors keep the code in the form "code, message", while initialization
                // failures in onFailed pass the message alone.
                host.notifyFailure(e.getCode() + ", " + e.getMessage());
            }
        };

        SplashAdLoader loader = new SplashAdLoader.Builder().withAdLoadListener(mListener).build();
        loader.loadAd(request);
    }
}
