/*
 * Continues an AppLovinSplashAd load once the AppLovin SDK is initialized. Success creates a
 * MaxAppOpenAd for the loader's unitId on the application context, attaches the loader's
 * adListener before loadAd so no load event is missed, and then starts loading. Failure forwards
 * only the message to loader.notifyFailure.
 */
package app.splash;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.yk.e.inf.IComCallback;

/**
 * 开屏AD AppLovin初始化回调
 */
public final class AppLovinLoadCallback implements IComCallback {
    public final AppLovinSplashAd loader;
    public final Activity activity;

    public AppLovinLoadCallback(AppLovinSplashAd loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int code, String message) {
        loader.notifyFailure(message);
    }

    @Override
    public final void onSuccess() {
        loader.appOpenAd = new MaxAppOpenAd(loader.unitId, activity.getApplicationContext());
        loader.appOpenAd.setListener(loader.adListener);
        loader.appOpenAd.loadAd();
    }
}
