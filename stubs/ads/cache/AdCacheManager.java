package cache;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the ad mediation core: interstitials loaded ahead, kept by unit id.
public final class AdCacheManager {
    private static volatile AdCacheManager instance;

    public final ConcurrentHashMap<String, CacheEntry> entries = new ConcurrentHashMap<>();

    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    public void addCache(String unitId, CacheEntry entry) {
        entries.put(unitId, entry);
    }

    public static final class CacheEntry {
        public MaxInterstitialAd interstitialAd;
        public MaxAd maxAd;

        public CacheEntry(int flags) {
        }
    }
}
