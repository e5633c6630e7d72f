/*
 * Keeps at most one cached native ad per string key in a singleton map. put adds an entry only
 * when the key is free, take hands an entry out and removes it so it is used once, and destroy
 * releases the ad and its loader before removing the entry. Exceptions are logged and never thrown
 * to callers.
 */
package ad.cache;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yk.e.util.AdLog;

import java.util.concurrent.ConcurrentHashMap;

public final class NativeAdCache {
    public static volatile NativeAdCache instance;
    public final ConcurrentHashMap<String, CachedNativeAd> cache = new ConcurrentHashMap<>();

    public final static NativeAdCache getInstance() {
        if (instance == null) {
            synchronized (NativeAdCache.class) {
                if (instance == null) {
                    instance = new NativeAdCache();
                }
            }
        }
        return instance;
    }

    /**
     * Holder for a native ad, its loader and its view, filled through the setters; the int
     * constructor ignores its argument.
     */
    public final static class CachedNativeAd {
        public MaxNativeAdView adView;
        public MaxNativeAdLoader loader;
        public MaxAd ad;

        public CachedNativeAd() {
        }

        public CachedNativeAd(int i) {
        }

        public final MaxNativeAdView getAdView() {
            return this.adView;
        }

        public final MaxNativeAdLoader getLoader() {
            return this.loader;
        }

        public final void setAd(MaxAd maxAd) {
            this.ad = maxAd;
        }

        public final void setLoader(MaxNativeAdLoader maxNativeAdLoader) {
            this.loader = maxNativeAdLoader;
        }

        public final void setAdView(MaxNativeAdView maxNativeAdView) {
            this.adView = maxNativeAdView;
        }

        public final MaxAd getAd() {
            return this.ad;
        }
    }

    public final void put(String str, CachedNativeAd cachedNativeAd) {
        try {
            // putIfAbsent keeps the first entry for a key; a later put with the same key leaves
            // the map unchanged.
            this.cache.putIfAbsent(str, cachedNativeAd);
            AdLog.d("OktMaxNativeCacheUtil", "putCache, cacheAdMap " + this.cache.toString());
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    /**
     * Synchronized with destroy so the get-then-remove pair cannot interleave with a destroy of
     * the same key.
     */
    public final synchronized CachedNativeAd take(String str) {
        CachedNativeAd cachedAd = null;
        try {
            cachedAd = this.cache.get(str);
            if (cachedAd != null) {
                AdLog.d("OktMaxNativeCacheUtil", "has cache, adPlcId " + str);
                this.cache.remove(str);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
        // Null when the key has no entry or the lookup threw.
        return cachedAd;
    }

    public final synchronized void destroy(String str) {
        try {
            CachedNativeAd cachedAd = this.cache.get(str);
            if (cachedAd != null) {
                // The loader releases the ad first and is then destroyed itself, before the entry
                // leaves the map.
                cachedAd.getLoader().destroy(cachedAd.getAd());
                cachedAd.getLoader().destroy();
                this.cache.remove(str);
                AdLog.d("OktMaxNativeCacheUtil", "destroy " + str + " " + this.cache.toString());
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

}
