/*
 * Reports "load timeout" only when the owner's loaded flag is still false at the moment it runs.
 * An ad that has already arrived is left untouched.
 */
package ad.vungle;

/**
 * Fails the AppLovin rewarded load when no ad has arrived in time.
 */
public final class ApplovinTimeoutRunnable implements Runnable {
    public final ApplovinRewardAd rewardAd;

    public ApplovinTimeoutRunnable(ApplovinRewardAd rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void run() {
        if (!rewardAd.loaded) {
            rewardAd.notifyFailure("load timeout");
        }
    }
}
