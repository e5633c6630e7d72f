package app.admob.banner;

import android.app.Activity;

import ads.mrec.AdLoader2;
import ads.mrec.ThirdBannerAd;

// Stand-in for the ad mediation core: the third-banner adapter base. Its host (ThirdBannerAd) hands
// load the listener its events go back through.
public abstract class BannerAdBase extends AdLoader2 {
    public boolean isFullScreen() {
        return false;
    }

    public abstract void load(Activity activity, ThirdBannerAd.BannerListener listener);
}
