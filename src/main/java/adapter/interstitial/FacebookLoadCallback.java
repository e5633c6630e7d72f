/*
 * Continues a Facebook interstitial load once SDK initialization reports back. On success it
 * creates the ad on the host adapter from its placementId and loads it with the host's adListener;
 * on failure it calls the host's notifyFailure.
 */
package adapter.interstitial;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.yk.e.inf.IComCallback;

public final class FacebookLoadCallback implements IComCallback {

    public final FacebookInterstitialAdapter host;
    public final Activity activity;

    public FacebookLoadCallback(FacebookInterstitialAdapter host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        host.interstitialAd = new InterstitialAd(activity.getApplicationContext(),
                host.placementId);

        // The ad is assigned to the host before loading, so the host holds the same instance that
        // is being loaded.
        InterstitialAd interstitialAd = host.interstitialAd;
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(host.adListener)
                .build());
    }

    @Override
    public void onFailed(int code, String msg) {
        // Only msg reaches notifyFailure; the code is dropped.
        host.notifyFailure(msg);
    }
}
