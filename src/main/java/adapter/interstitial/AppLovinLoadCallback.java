/*
 * Builds the interstitial only once the SDK reports ready and stores it in the adapter's
 * interstitial field so the adapter can reach it later. An init failure reaches the adapter as
 * "code, message".
 */
package adapter.interstitial;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.yk.e.inf.IComCallback;

/**
 * Runs after AppLovin SDK init finishes: creates the interstitial for the unit, attaches the
 * adapter's listener and starts the load.
 */
public final class AppLovinLoadCallback implements IComCallback {
    public final AppLovinInterstitialAdapter adapter;
    public final Activity activity;

    public AppLovinLoadCallback(AppLovinInterstitialAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        adapter.interstitial = new MaxInterstitialAd(adapter.unitId, activity);
        // The listener goes on before loadAd, so the load result reaches it.
        adapter.interstitial.setListener(adapter.adListener);
        adapter.interstitial.loadAd();
    }

    @Override
    public void onFailed(int code, String message) {
        adapter.notifyFailure(code + ", " + message);
    }
}
