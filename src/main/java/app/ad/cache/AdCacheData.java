/*
 * Holds one cached ad result: its loader, slice loader, rendered view and revenue. Instances sort
 * by revenue, highest first. Revenue starts at -1, so unpriced entries sort after any priced
 * non-negative one.
 */
package app.ad.cache;

import android.view.View;

import ads.mrec.BaseAd2;
import ads.mrec.SliceLoader;

public final class AdCacheData implements Comparable {

    public double revenue = -1;

    public BaseAd2 adLoader;

    public SliceLoader sliceLoader;

    public View view;

    public final double getRevenue() {
        return revenue;
    }

    public final BaseAd2 getAdLoader() {
        return adLoader;
    }

    public final View getView() {
        return view;
    }

    public final SliceLoader getSliceLoader() {
        return sliceLoader;
    }

    // Sorts by revenue, highest first.
    @Override
    public final int compareTo(Object o) {
        AdCacheData adCacheData = (AdCacheData) o;
        // The arguments are swapped so a larger revenue counts as smaller. For example, this 2.0
        // against other 1.5 gives -1, which puts 2.0 first. A non-AdCacheData argument fails the
        // cast.
        return Double.compare(adCacheData.revenue, revenue);
    }

    @Override
    public final String toString() {
        return "AdCacheData{" +
                "revenue=" + revenue +
                ", adLoader=" + adLoader +
                ", sliceLoader=" + sliceLoader +
                ", view=" + view +
                '}';
    }
}
