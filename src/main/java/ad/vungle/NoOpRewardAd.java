/*
 * A placeholder reward ad whose load and show do nothing, so it never invokes a callback; both
 * constructors pass 0 to the base class.
 */
package ad.vungle;

import android.app.Activity;

import ads.mrec.RewardAdManager;

public final class NoOpRewardAd extends RewardAdBase {
    public NoOpRewardAd() {
        super(0);
    }

    @Override
    public void load(Activity activity, int type, RewardAdManager.RewardCallback cb) {

    }

    @Override
    public void show() {

    }

    public NoOpRewardAd(int i) {
        super(0);
    }
}
