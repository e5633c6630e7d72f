package ad.vungle;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainRewardVideoAdCallBack;

import ad.cache.AdHelper;
import ads.mrec.RewardAdManager;

// Stand-in for the ad mediation core: the Facebook rewarded adapter. load starts Facebook
// (FacebookLoadCallback then loads the rewarded video).
public final class FacebookRewardAd extends RewardAdBase {
    public RewardedVideoAd rewardedVideoAd;
    public MainRewardVideoAdCallBack callback;
    public String placementId = "";

    public RewardedVideoAdListener adListener = new RewardedVideoAdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            notifyFailure(adError.getErrorCode() + ", " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            callback.onAdVideoCache();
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
        public void onRewardedVideoCompleted() {
            callback.onReward("");
            callback.onAdVideoComplete();
        }

        @Override
        public void onRewardedVideoClosed() {
            callback.onAdClose();
        }
    };

    @Override
    public void load(Activity activity, int type, RewardAdManager.RewardCallback cb) {
        this.activity = activity;
        callback = cb;
        placementId = adConfig.placementId;
        AdSdkInitializer.initFacebook(activity.getApplicationContext(), new FacebookLoadCallback(this, activity));
    }

    @Override
    public void show() {
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.show();
        } else {
            notifyFailure("ChannelAD is not ready!");
        }
    }
}
