package app.dramevel;

import android.view.View;

import com.yk.e.util.AdLog;

import ad.cache.AdHelper;

// Stand-in for the ad SDK core (com.yk.e): the house float ad, with the members its image callback
// and show runnable use.
public class FloatAdCreative extends FloatAdBase {
    public int adsId;
    public View adView;

    public void showAd() {
        if (adView != null) {
            adView.post(new ShowViewRunnable(this));
        }
        notifyShow(AdHelper.buildAdInfo(null, adConfig));
    }

    public void closeAd(String msg) {
        AdLog.e(msg);
        notifyClose();
    }
}
