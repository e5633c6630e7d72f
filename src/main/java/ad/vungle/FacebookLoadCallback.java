/*
 * Continues a Facebook rewarded-video load once SDK setup succeeds, creating the ad on the
 * application context with the host's placement id and loading it with the host's listener; a
 * setup failure passes only its message to the host.
 */
package ad.vungle;

import android.app.Activity;

import com.facebook.ads.RewardedVideoAd;
import com.yk.e.inf.IComCallback;

public final class FacebookLoadCallback implements IComCallback {
    public final Activity activity;
    public final FacebookRewardAd host;

    public FacebookLoadCallback(FacebookRewardAd host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        host.rewardedVideoAd = new RewardedVideoAd(activity.getApplicationContext(), host.placementId);
        host.rewardedVideoAd.loadAd(host.rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(host.adListener).build());
    }

    @Override
    public void onFailed(int i, String s) {
        host.notifyFailure(s);
    }
}
