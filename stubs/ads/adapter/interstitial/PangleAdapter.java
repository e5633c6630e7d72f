package adapter.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainInterstitialAdCallBack;

import base.BannerHost;

// Stand-in for the ad mediation core: the Pangle interstitial adapter. load starts Pangle
// (PangleInitCallback then loads the interstitial).
public final class PangleAdapter extends InterstitialAdapter {
    public PAGInterstitialAd interstitialAd;
    public MainInterstitialAdCallBack callback;
    public String placementId = "";

    public PAGInterstitialAdLoadListener loadListener = new PAGInterstitialAdLoadListener() {
        @Override
        public void onAdLoaded(PAGInterstitialAd ad) {
            interstitialAd = ad;
            callback.onAdLoaded();
        }

        @Override
        public void onError(int code, String message) {
            notifyFailure(code + ", " + message);
        }
    };

    @Override
    public void load(Activity activity, BannerHost.AdCallback bannerCallback) {
        this.activity = activity;
        callback = bannerCallback;
        placementId = adConfig.placementId;
        AdSdkInitializer.initPangle(activity.getApplicationContext(), adConfig.appId, new PangleInitCallback(this));
    }

    @Override
    public void show() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            notifyFailure("ChannelAD is not ready!");
        }
    }
}
