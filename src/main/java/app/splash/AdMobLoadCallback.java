/*
 * Bridges AdMob initialization to ad loading. On success it builds a default AdRequest and loads
 * an app-open ad for the static AdMobAppOpenAd.unitId, with the host's loadCallback receiving the
 * result. On failure it passes only the message to host.notifyFailure and drops the code.
 */
package app.splash;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.yk.e.inf.IComCallback;

/**
 * 开屏AD AdMob初始化回调
 */
public final class AdMobLoadCallback implements IComCallback {

    public final AdMobAppOpenAd host;
    public final Activity activity;

    public AdMobLoadCallback(AdMobAppOpenAd host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int code, String message) {
        host.notifyFailure(message);
    }

    @Override
    public final void onSuccess() {
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(activity, AdMobAppOpenAd.unitId, request, host.loadCallback);
    }
}
