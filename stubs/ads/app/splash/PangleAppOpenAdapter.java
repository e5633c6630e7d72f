package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.yk.ads.AdSdkInitializer;

import ads.mrec.SplashAd;

// Stand-in for the ad mediation core: the Pangle app-open splash adapter. load starts Pangle
// (AppOpenInitCallback then loads the app-open ad).
public final class PangleAppOpenAdapter extends BaseSplashAd {
    public PAGAppOpenAd appOpenAd;
    public SplashAd.SplashCallback callback;
    public String placementId = "";
    public int timeout;

    public PAGAppOpenAdLoadListener loadCallback = new PAGAppOpenAdLoadListener() {
        @Override
        public void onAdLoaded(PAGAppOpenAd ad) {
            appOpenAd = ad;
            callback.onAdLoaded();
        }

        @Override
        public void onError(int code, String message) {
            notifyFailure(code + ", " + message);
        }
    };

    @Override
    public void load(Activity activity, ViewGroup adContainer, SplashAd.SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
        placementId = adConfig.placementId;
        timeout = (int) timeoutMillis;
        AdSdkInitializer.initPangle(activity.getApplicationContext(), adConfig.appId, new AppOpenInitCallback(this));
    }

    @Override
    public void show() {
        if (appOpenAd != null) {
            appOpenAd.show(activity);
        } else {
            notifyFailure("ChannelAD is not ready!");
        }
    }
}
