/*
 * Base for interstitial adapters: each subclass loads with an activity and a host callback, then
 * shows; subclasses read muted when setting up playback.
 */
package adapter.interstitial;

import android.app.Activity;

import ads.mrec.AdLoader2;
import base.BannerHost;

public abstract class InterstitialAdapter extends AdLoader2 {
    public boolean muted = false;

    public abstract void show();

    public abstract void load(Activity mActivity, BannerHost.AdCallback bannerCallback);

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }
}
