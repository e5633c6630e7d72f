package ad.vungle;

import android.app.Activity;

import com.vungle.ads.RewardedAd;
import com.yk.ads.AdSdkInitializer;

import ads.mrec.RewardAdManager;

// Stand-in for the ad mediation core: the Vungle rewarded adapter. load starts Vungle
// (VungleRewardedInitListener then loads the rewarded ad and its timeout).
public final class VungleRewardHolder extends RewardAdBase {
    public RewardedAd rewardedAd;
    public String placementId = "";
    public boolean isLoaded = false;
    public boolean isTimeout = false;
    public long loadTimeout;

    @Override
    public void load(Activity activity, int type, RewardAdManager.RewardCallback cb) {
        this.activity = activity;
        placementId = adConfig.placementId;
        loadTimeout = timeoutMillis;
        AdSdkInitializer.initVungle(activity.getApplicationContext(), adConfig.appId,
                new VungleRewardedInitListener(this, activity, cb));
    }

    @Override
    public void show() {
        if (rewardedAd != null && rewardedAd.canPlayAd()) {
            rewardedAd.play(activity);
        } else {
            notifyFailure("ChannelAD is not ready!");
        }
    }

    @Override
    public void notifyFailure(String reason) {
        if (!isTimeout) {
            super.notifyFailure(reason);
        }
    }
}
