/*
 * Connects a MaxBanner to host lifecycle callbacks. Destroy tears down its ad view, and pause
 * marks the banner paused and stops auto-refresh. Resume restarts auto-refresh only after a
 * recorded pause. Create, start and stop do nothing.
 */
package ads.banner;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class AdLifecycleListener implements LifeListener {

    public final MaxBanner banner;

    public AdLifecycleListener(MaxBanner maxBanner) {
        this.banner = maxBanner;
    }

    @Override // com.yk.e.object.LifeListener
    public final void onCreate(Bundle bundle) {
    }

    @Override // com.yk.e.object.LifeListener
    public final void onDestroy() {
        MaxBanner.destroyAdView(this.banner);
    }

    @Override // com.yk.e.object.LifeListener
    public final void onPause() {
        this.banner.paused = true;
        this.banner.stopAutoRefresh();
    }

    @Override // com.yk.e.object.LifeListener
    public final void onResume() {
        // A resume that no pause came before leaves the refresh state alone.
        if (this.banner.paused) {
            this.banner.resumeAutoRefresh();
        }
    }

    @Override // com.yk.e.object.LifeListener
    public final void onStart() {
    }

    @Override // com.yk.e.object.LifeListener
    public final void onStop() {
    }
}
