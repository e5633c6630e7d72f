/*
 * Continues a banner load once ad SDK initialization succeeds. It creates the AdView with the
 * banner's unit id, picks its size from the slot config, sizes the container, attaches the
 * banner's listener and sends the ad request.
 */
package app.admob.banner;

import android.app.Activity;
import android.widget.LinearLayout;

import config.AdSlotConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.yk.e.inf.IComCallback;

public final class AdmobBannerLoadCallback implements IComCallback {
    public final AdmobBannerAd banner;
    public final Activity activity;
    public final LinearLayout layout;

    public AdmobBannerLoadCallback(AdmobBannerAd admobBannerAd, Activity activity, LinearLayout layout) {
        this.banner = admobBannerAd;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onSuccess() {
        banner.adView = new AdView(this.activity);
        banner.adView.setAdUnitId(banner.adUnitId);
        AdSlotConfig info2 = this.banner.adConfig;
        // A missing config or a zero dimension falls back to 1000 by 570, which selectAdSize maps
        // to LARGE_BANNER.
        int width = info2 != null && info2.expressWidth != 0 ? this.banner.adConfig.expressWidth : 1000;
        AdSlotConfig info3 = this.banner.adConfig;
        int height = info3 != null && info3.expressHeight != 0 ? this.banner.adConfig.expressHeight : 570;
        this.banner.adView.setAdSize(AdmobBannerAd.selectAdSize(this.banner, width, height));
        // Must run before the layout params are read, since it writes banner.width and
        // banner.height.
        AdmobBannerAd.adjustSize(this.banner, this.activity, width, height);
        // The cast assumes the root's params are LinearLayout params; they are resized and applied
        // to the banner view.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.layout.getLayoutParams();
        layoutParams.width = this.banner.width;
        layoutParams.height = this.banner.height;
        this.banner.bannerView.setLayoutParams(layoutParams);
        // Clears the container so only this new AdView is hosted.
        this.layout.removeAllViews();
        this.layout.addView(this.banner.adView);
        // The listener is attached before loadAd so no load result is missed.
        this.banner.adView.setAdListener(this.banner.adListener);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.banner.adView.loadAd(adRequest);
    }

    @Override
    public void onFailed(int code, String msg) {
        // Goes through the banner's notifyFailure, which stays silent once a banner has loaded.
        banner.notifyFailure(msg);
    }
}
