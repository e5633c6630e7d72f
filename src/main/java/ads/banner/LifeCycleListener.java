/*
 * Forwards host lifecycle events to the AdMob banner's AdView: pause, resume and destroy are
 * passed on, and the other callbacks do nothing. Each forward checks adView for null, since it
 * exists only after AdMob initialization has succeeded.
 */
package ads.banner;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class LifeCycleListener implements LifeListener {
    public final AdmobBanner banner;

    public LifeCycleListener(AdmobBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
        if (this.banner.adView != null) {
            this.banner.adView.pause();
        }
    }

    @Override
    public final void onResume() {
        if (banner.adView != null) {
            banner.adView.resume();
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        if (banner.adView != null) {
            banner.adView.destroy();
        }
    }
}
