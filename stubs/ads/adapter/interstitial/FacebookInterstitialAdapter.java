package adapter.interstitial;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainInterstitialAdCallBack;

import ad.cache.AdHelper;
import base.BannerHost;

// Stand-in for the ad mediation core: the Facebook interstitial adapter. load starts Facebook
// (FacebookLoadCallback then loads the interstitial).
public final class FacebookInterstitialAdapter extends InterstitialAdapter {
    public InterstitialAd interstitialAd;
    public MainInterstitialAdCallBack callback;
    public String placementId = "";

    public InterstitialAdListener adListener = new InterstitialAdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            notifyFailure(adError.getErrorCode() + ", " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            callback.onAdLoaded();
        }

        @Override
        public void onAdClicked(Ad ad) {
            callback.onAdClick();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            callback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            callback.onAdClose();
        }
    };

    @Override
    public void load(Activity activity, BannerHost.AdCallback bannerCallback) {
        this.activity = activity;
        callback = bannerCallback;
        placementId = adConfig.placementId;
        AdSdkInitializer.initFacebook(activity.getApplicationContext(), new FacebookLoadCallback(this, activity));
    }

    @Override
    public void show() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            notifyFailure("ChannelAD is not ready!");
        }
    }
}
