package app.splash;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.yk.e.inf.IComCallback;

public final class InterstitialLoadCallback implements IComCallback {

    public final Activity activity;
    public final BannerHost host;

    public InterstitialLoadCallback(BannerHost host, Activity activity){
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The interstitial is created only after the SDK callback succeeds, using the application
        // context and host.lightning.
        host.laughter = new InterstitialAd(activity.getApplicationContext(), host.lightning);
        host.laughter.loadAd(host.laughter.buildLoadAdConfig().withAdListener(host.literature).build());
    }

    @Override
    public void onFailed(int advertID, String error) {
        // Load failure is reported through festival with the error.
        host.festival(error);
    }
}
