/*
 * Checks that a reward placement keeps its cached ads under one shared key and hands them back
 * highest revenue first, whatever key asks, until none are left.
 */
package ad.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.ad.cache.AdCacheData;

public class RewardPlacementTest {

    private static AdCacheData cached(double revenue) {
        AdCacheData data = new AdCacheData();
        data.revenue = revenue;
        return data;
    }

    /**
     * Every rewarded slot shares the placement's one key, and the best-paying cached ad comes out
     * first.
     */
    @Test
    public void handsBackTheBestPayingAdFirstWhateverKeyAsks() {
        RewardPlacement placement = new RewardPlacement();
        placement.setAdCache(cached(1.0), "unit-a");
        placement.setAdCache(cached(2.5), "unit-b");
        placement.setAdCache(cached(0.5), "unit-c");

        // Ads went in with revenue 1.0, 2.5 and 0.5; three reads under any keys take out 2.5, 1.0
        // and 0.5 in turn, and the fourth read finds nothing.
        assertEquals(2.5, placement.getAdCache("unit-c").revenue, 0.0);
        assertEquals(1.0, placement.getAdCache("anything").revenue, 0.0);
        assertEquals(0.5, placement.getAdCache("unit-a").revenue, 0.0);
        assertNull(placement.getAdCache("unit-a"));
    }
}
