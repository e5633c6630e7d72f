/*
 * Builds the rewarded ad only after the SDK reports ready, using MaxRewardedAd.getInstance for the
 * owner's unitId. The ad is stored in the owner's rewardedAd field so the owner can reach it
 * later. An init failure goes to the owner's notifyFailure as "code, message".
 */
package ad.vungle;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.inf.IComCallback;

/**
 * Runs after AppLovin SDK init finishes: creates the rewarded ad for the unit, attaches the ad's
 * listener and starts the load.
 */
public final class ApplovinInitCallback implements IComCallback {
    public final ApplovinRewardAd rewardAd;
    public final Activity activity;
    public final MainRewardVideoAdCallBack callback;

    public ApplovinInitCallback(ApplovinRewardAd rewardAd, Activity activity, MainRewardVideoAdCallBack callback) {
        this.rewardAd = rewardAd;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        rewardAd.rewardedAd = MaxRewardedAd.getInstance(rewardAd.unitId, activity);
        // The listener goes on before loadAd, so the load result reaches it.
        rewardAd.rewardedAd.setListener(rewardAd.listener);
        rewardAd.rewardedAd.loadAd();
    }

    @Override
    public void onFailed(int code, String message) {
        rewardAd.notifyFailure(code + ", " + message);
    }
}
