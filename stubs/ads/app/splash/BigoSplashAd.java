package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.yk.ads.AdSdkInitializer;

import ad.cache.AdHelper;
import ads.mrec.SplashAd;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

// Stand-in for the ad mediation core: the Bigo splash adapter. load starts Bigo (BigoLoadCallback
// then loads the splash ad).
public final class BigoSplashAd extends BaseSplashAd {
    public sg.bigo.ads.api.SplashAd splashAd;
    public SplashAd.SplashCallback callback;
    public ViewGroup container;
    public String slotId = "";

    public AdInteractionListener interactionListener = new AdInteractionListener() {
        @Override
        public void onAdError(AdError error) {
            notifyFailure(error.getCode() + ", " + error.getMessage());
        }

        @Override
        public void onAdImpression() {
            callback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onAdClicked() {
            callback.onAdClick();
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
            callback.onAdClose();
        }
    };

    @Override
    public void load(Activity activity, ViewGroup adContainer, SplashAd.SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.container = adContainer;
        slotId = adConfig.placementId;
        AdSdkInitializer.initBigo(activity.getApplicationContext(), adConfig.appId, new BigoLoadCallback(this, activity));
    }

    @Override
    public void show() {
        if (splashAd != null) {
            splashAd.showInAdContainer(container);
        } else {
            notifyFailure("ChannelAD is not ready!");
        }
    }
}
