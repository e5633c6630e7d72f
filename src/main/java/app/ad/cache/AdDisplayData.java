/*
 * Holds the ad picked for display, or the error when there is none: loader, slice loader, view,
 * revenue, position index, label, error code and message.
 */
package app.ad.cache;

import android.view.View;

import ads.mrec.BaseAd2;
import ads.mrec.SliceLoader;

public final class AdDisplayData {

    public BaseAd2 adLoader;

    /**
     * Stays -1 until a revenue is assigned.
     */
    public double revenue = -1;

    public SliceLoader sliceLoader;

    public int index = 0;

    public String label = "";

    public View view;

    public int errorCode;

    public String errorMessage = "";

    public final String getLabel() {
        return label;
    }

    public final BaseAd2 getAdLoader() {
        return adLoader;
    }

    public final int getIndex() {
        return index;
    }

    public final double getRevenue() {
        return revenue;
    }
}
