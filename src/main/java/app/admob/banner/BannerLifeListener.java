/*
 * Forwards activity pause, resume and destroy to the banner's AdView. Each call is skipped while
 * adView is still null, which holds until the load callback creates it; start, create and stop do
 * nothing.
 */
package app.admob.banner;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class BannerLifeListener implements LifeListener {
    public final AdmobBannerAd banner;

    public BannerLifeListener(AdmobBannerAd admobBannerAd) {
        this.banner = admobBannerAd;
    }

    @Override
    public void onPause() {
        if (banner.adView != null) {
            banner.adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (banner.adView != null) {
            banner.adView.destroy();
        }
    }

    @Override
    public void onResume() {
        if (banner.adView != null) {
            banner.adView.resume();
        }
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStop() {

    }
}
