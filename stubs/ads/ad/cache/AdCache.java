package ad.cache;

import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the ad mediation core: the loaded network ads, kept by unit id.
public final class AdCache {
    private static volatile AdCache instance;

    public final ConcurrentHashMap<String, Object> ads = new ConcurrentHashMap<>();

    public static AdCache getInstance() {
        if (instance == null) {
            synchronized (AdCache.class) {
                if (instance == null) {
                    instance = new AdCache();
                }
            }
        }
        return instance;
    }

    public void put(String unitId, Object ad) {
        ads.put(unitId, ad);
    }
}
