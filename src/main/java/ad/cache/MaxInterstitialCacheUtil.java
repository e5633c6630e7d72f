/*
 * Holds at most one loaded AppLovin MAX interstitial per unit ID in a process-wide singleton map.
 * putCache stores an entry only when the unit has none, and takeCache hands that entry out once by
 * removing it. Both methods catch and log exceptions, so takeCache returns null on a miss or on
 * any failure.
 */
package ad.cache;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.yk.e.util.AdLog;

import java.util.concurrent.ConcurrentHashMap;

public final class MaxInterstitialCacheUtil {

    public static volatile MaxInterstitialCacheUtil instance;

    public final ConcurrentHashMap<String, CacheAd> cacheAdMap = new ConcurrentHashMap<>();
    public String tag = "OktMaxInterstitialCacheUtil";

    public static MaxInterstitialCacheUtil getInstance() {
        // Double-checked locking. The volatile field makes a fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (MaxInterstitialCacheUtil.class) {
                if (instance == null) {
                    instance = new MaxInterstitialCacheUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that get-then-remove is atomic among takeCache callers, and two threads
     * cannot both receive the same cached ad.
     */
    public final synchronized CacheAd takeCache(String unitID) {
        CacheAd entity = null;
        try {
            entity = cacheAdMap.get(unitID);
            if (entity != null) {
                AdLog.d(tag, "has cache, unitID " + unitID);
                // 移除此对象
                cacheAdMap.remove(unitID);
            }
        } catch (Exception ex) {
            AdLog.e(ex.getMessage(), ex);
        }
        return entity;
    }


    /**
     * put cache
     */
    public final void putCache(String unitID, CacheAd cacheAd) {
        try {
            // 防止重复添加缓存
            cacheAdMap.putIfAbsent(unitID, cacheAd);
            AdLog.d(tag, "putCache, cacheAdMap " + cacheAdMap.toString());
        } catch (Exception ex) {
            AdLog.e(ex.getMessage(), ex);
        }
    }

    /**
     * 缓存广告实体
     */
    public static final class CacheAd {

        public MaxInterstitialAd interstitialAd;

        public MaxAd maxAd;

        public final MaxInterstitialAd getInterstitialAd() {
            return interstitialAd;
        }

        public final void setMaxAd(MaxAd maxAd) {
            this.maxAd = maxAd;
        }

        public final void setInterstitialAd(MaxInterstitialAd maxInterstitialAd) {
            this.interstitialAd = maxInterstitialAd;
        }

        public final MaxAd getMaxAd() {
            return maxAd;
        }

        public CacheAd() {
        }

        public CacheAd(int i) {
        }

    }

}
