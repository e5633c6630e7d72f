package app.splash;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.yk.e.inf.IComCallback;

public final class InterstitialLoadCallback implements IComCallback {

    public final Activity activity;
    public final FacebookSplashAd host;

    public InterstitialLoadCallback(FacebookSplashAd host, Activity activity){
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The interstitial is created only after the SDK callback succeeds, using the application
        // context and host.placementId.
        host.interstitialAd = new InterstitialAd(activity.getApplicationContext(), host.placementId);
        host.interstitialAd.loadAd(host.interstitialAd.buildLoadAdConfig().withAdListener(host.adListener).build());
    }

    @Override
    public void onFailed(int advertID, String error) {
        // Load failure is reported through notifyFailure with the error.
        host.notifyFailure(error);
    }
}
