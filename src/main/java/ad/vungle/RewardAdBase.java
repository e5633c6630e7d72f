/*
 * Abstract base for the reward ad adapters. Subclasses implement load, which receives the callback
 * for later events, and show; the int constructor ignores its argument.
 */
package ad.vungle;

import android.app.Activity;

import ads.mrec.AdLoader2;
import ads.mrec.RewardAdManager;

public abstract class RewardAdBase extends AdLoader2 {
    public RewardAdBase() {}

    public abstract void load(Activity activity, int type, RewardAdManager.RewardCallback cb);
    public abstract void show();

    public RewardAdBase(int i) {}
}
