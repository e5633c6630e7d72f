/*
 * Fixes the key for all inherited cache, load, status and cancel calls, and makes them
 * synchronized so that callers sharing one instance never run two of these operations at once.
 */
package ad.placement;

import android.app.Activity;

import app.ad.cache.AdCacheData;

// Every call is routed to the shared cache under this class's fixed placement key.
public final class MrecPlacement extends AdListener2 {
    /**
     * Mutable and public; whatever value it holds at call time is the key used.
     */
    public String placement = "MREC";

    public static volatile MrecPlacement instance;

    @Override
    public final synchronized AdCacheData getAdCache(String placement) {
        // The caller's key plays no part; a request for "native" still reads the "MREC" entry.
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
