package ad.placement;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.cache.AdCacheData;

// Stand-in for the ad mediation core: the placement base. Each placement keeps the loaded ads of
// its key, best revenue first; a slot stores what it loaded here and takes the best back out.
public class AdListener2 {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;

    public final Map<String, List<AdCacheData>> cache = new HashMap<>();
    public final Map<String, Integer> status = new HashMap<>();

    public synchronized AdCacheData getAdCache(String placement) {
        List<AdCacheData> list = cache.get(placement);
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.remove(0);
    }

    public synchronized void setAdCache(AdCacheData adCacheData, String placement) {
        List<AdCacheData> list = cache.get(placement);
        if (list == null) {
            list = new ArrayList<>();
            cache.put(placement, list);
        }
        list.add(adCacheData);
        Collections.sort(list);
    }

    public synchronized void loadAd(Activity activity, String placement, AdCacheData adCacheData) {
        status.put(placement, STATUS_LOADING);
    }

    public synchronized int getStatus(String placement) {
        Integer value = status.get(placement);
        return value == null ? STATUS_IDLE : value;
    }

    public synchronized void cancelLoad(String placement) {
        status.put(placement, STATUS_IDLE);
    }
}
