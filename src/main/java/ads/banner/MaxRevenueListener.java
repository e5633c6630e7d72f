/*
 * Each reported revenue value is written to the debug log under the tag "MaxMREC". Nothing is
 * stored or passed on.
 */
package ads.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.yk.e.util.AdLog;

/**
 * Logs the revenue AppLovin reports for a shown MREC; the banner records it from onAdLoaded.
 */
public final class MaxRevenueListener implements MaxAdRevenueListener {
    public MaxRevenueListener(int i) {
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        AdLog.d("MaxMREC", "onAdRevenuePaid " + maxAd.getRevenue());
    }
}
