/*
 * Finishes a Mintegral rewarded-video load after SDK initialization. On success it builds the
 * video handler from the ad's placement and unit ids, attaches the ad's listener, applies mute
 * setting 2 and starts loading. On failure it reports code and message as "code, message".
 */
package ad.vungle;

import android.app.Activity;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.yk.e.inf.IComCallback;

public final class MintegralInitCallback implements IComCallback {
    public final Activity activity;
    public final MintegralRewardAd rewardAd;

    public MintegralInitCallback(MintegralRewardAd rewardAd, Activity activity) {
        this.rewardAd = rewardAd;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        MintegralRewardAd rewardAd = this.rewardAd;
        rewardAd.rewardVideoHandler = new MBRewardVideoHandler(activity, rewardAd.placementId, rewardAd.unitId);
        MintegralRewardAd rewardAd2 = this.rewardAd;
        // The listener is attached before load() so that load results reach rewardVideoListener.
        rewardAd2.rewardVideoHandler.setRewardVideoListener(rewardAd2.rewardVideoListener);
        rewardAd.rewardVideoHandler.playVideoMute(2);
        rewardAd.rewardVideoHandler.load();
    }

    @Override
    public void onFailed(int i, String s) {
        rewardAd.notifyFailure(i + ", " + s);
    }
}
