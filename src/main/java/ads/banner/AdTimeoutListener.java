/*
 * Acts as a MaxBanner's load timer: if the banner hasn't loaded when the timer ends, it reports a
 * time-out failure and marks the banner timed out.
 */
package ads.banner;

import com.yk.e.util.TimeoutTimer;

public final class AdTimeoutListener implements TimeoutTimer.Callback {

    public final MaxBanner banner;

    public AdTimeoutListener(MaxBanner maxBanner) {
        this.banner = maxBanner;
    }

    @Override // com.yk.e.util.TimeoutTimer.Callback
    public final void onTick() {
    }

    @Override // com.yk.e.util.TimeoutTimer.Callback
    public final void onTimeout() {
        if (!this.banner.loaded) {
            this.banner.notifyFailure("load ad time out!");
            this.banner.isTimedOut = true;
        }
    }
}
