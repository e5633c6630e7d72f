package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.util.Constant;

import ad.cache.AdHelper;
import ads.mrec.SplashAd;

// Stand-in for the ad mediation core: the Facebook splash adapter (a Facebook interstitial). load
// starts Facebook (InterstitialLoadCallback then loads the ad); FacebookDestroyListener releases it
// with the activity.
public final class FacebookSplashAd extends BaseSplashAd {
    public InterstitialAd interstitialAd;
    public SplashAd.SplashCallback callback;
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
    public void load(Activity activity, ViewGroup adContainer, SplashAd.SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
        placementId = adConfig.placementId;
        Constant.addFragmentListener(activity, new FacebookDestroyListener(this));
        AdSdkInitializer.initFacebook(activity.getApplicationContext(), new InterstitialLoadCallback(this, activity));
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
