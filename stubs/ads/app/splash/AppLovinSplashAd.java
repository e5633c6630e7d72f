package app.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.yk.ads.AdSdkInitializer;

import ad.cache.AdHelper;
import ads.mrec.SplashAd;

// Stand-in for the ad mediation core: the AppLovin app-open splash adapter. load starts AppLovin
// (AppLovinLoadCallback then loads the MaxAppOpenAd) and a TimeoutTask; a failure after the
// timeout is dropped.
public final class AppLovinSplashAd extends BaseSplashAd {
    public MaxAppOpenAd appOpenAd;
    public SplashAd.SplashCallback callback;
    public String unitId = "";
    public boolean loaded = false;
    public boolean timedOut = false;

    public MaxAdListener adListener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            loaded = true;
            if (!timedOut) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            notifyFailure(error.getCode() + ", " + error.getMessage());
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            callback.onAdShow(AdHelper.buildAdInfo(ad, placement));
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            callback.onAdClose();
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            callback.onAdClick();
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            notifyFailure(error.getCode() + ", " + error.getMessage());
        }
    };

    @Override
    public void load(Activity activity, ViewGroup adContainer, SplashAd.SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
        unitId = adConfig.unitId;
        new Handler(Looper.getMainLooper()).postDelayed(new TimeoutTask(this), timeoutMillis);
        AdSdkInitializer.initApplovin(activity.getApplicationContext(), new AppLovinLoadCallback(this, activity));
    }

    @Override
    public void show() {
        if (appOpenAd != null && appOpenAd.isReady()) {
            appOpenAd.showAd();
        } else {
            notifyFailure("ChannelAD is not ready!");
        }
    }

    @Override
    public void notifyFailure(String reason) {
        if (!timedOut) {
            super.notifyFailure(reason);
        }
    }
}
