package ads.mediation;

import android.app.Activity;

import core.PauseHost;
import ads.mrec.AdLoader2;

/**
 * 基础广告加载适配器
 */
public abstract class BaseNativeAdapter extends AdLoader2 {
    /**
     * Display size; 0 means unset, and resizeExpress then derives it from the ad's ratio.
     */
    public int width, height;
    public boolean closeOnClick;
    public boolean muted = false;

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setCloseOnClick(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Results are reported through the listener or notifyFailure rather than returned; load may
     * finish after it returns.
     */
    public abstract void load(Activity activity, PauseHost.AdEventCallback listener);
    public abstract void release();
}
