package ad.placement;

import android.app.Activity;

import app.ad.cache.AdCacheData;

// Stand-in for the ad mediation core: the splash placement (the other placements are the project's own).
// Every call is routed to the shared cache under this class's fixed placement key.
public final class SplashPlacement extends AdListener2 {
    public String placement = "splash";

    public static volatile SplashPlacement instance;

    public SplashPlacement(int flags) {
    }

    @Override
    public final synchronized AdCacheData getAdCache(String placement) {
        return super.getAdCache(this.placement);
    }

    @Override
    public final synchronized void setAdCache(AdCacheData adCacheData, String placement) {
        super.setAdCache(adCacheData, this.placement);
    }

    @Override
    public final synchronized void loadAd(Activity activity, String placement, AdCacheData adCacheData) {
        super.loadAd(activity, this.placement, adCacheData);
    }

    @Override
    public final synchronized int getStatus(String placement) {
        return super.getStatus(this.placement);
    }

    @Override
    public final synchronized void cancelLoad(String placement) {
        super.cancelLoad(this.placement);
    }
}
