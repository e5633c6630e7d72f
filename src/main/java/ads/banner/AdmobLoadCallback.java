/*
 * Continues AdmobBanner.load after AdMob initialization. A failure goes to the banner's
 * notifyFailure. Success builds a LARGE_BANNER AdView, sizes the inflated layout and sends the
 * request with the banner's listener attached.
 */
package ads.banner;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.yk.e.inf.IComCallback;

public final class AdmobLoadCallback implements IComCallback {
    public final AdmobBanner banner;
    public final Activity activity;
    public final LinearLayout container;


    public AdmobLoadCallback(AdmobBanner banner, Activity activity, LinearLayout container) {
        this.banner = banner;
        this.activity = activity;
        this.container = container;
    }


    @Override
    public final void onFailed(int code, String message) {
        banner.notifyFailure(message);
    }

    @Override
    public final void onSuccess() {
        banner.adView = new AdView(activity);
        banner.adView.setAdUnitId(banner.adUnitId);
        banner.adView.setAdSize(AdSize.LARGE_BANNER);
        // The default ratio is 1000:570, and each side is replaced only by a nonzero configured
        // value, which keeps both divisors in adjustSize nonzero.
        int expressWidth = 1000;
        int expressHeight = 570;
        if (banner.adConfig != null) {
            if (banner.adConfig.expressWidth != 0) {
                expressWidth = banner.adConfig.expressWidth;
            }

            if (banner.adConfig.expressHeight != 0) {
                expressHeight = banner.adConfig.expressHeight;
            }
        }

        AdmobBanner.adjustSize(banner, activity, expressWidth, expressHeight);
        // The container's own LayoutParams object is resized and set on banner.view; the cast
        // requires the container's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = banner.width;
        layoutParams.height = banner.height;
        banner.view.setLayoutParams(layoutParams);
        // Clears whatever the layout placed in the container, so the AdView becomes its only
        // child.
        container.removeAllViews();
        container.addView(banner.adView);
        // Attached before loadAd, so the first load or failure reaches MessageListener.
        banner.adView.setAdListener(banner.listener);
        AdRequest adRequest = (new AdRequest.Builder()).build();
        banner.adView.loadAd(adRequest);
    }
}
