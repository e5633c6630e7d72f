package ads.banner;

import ads.mrec.AdLoader2;
import ads.mrec.MrecAd;

import android.app.Activity;

public abstract class AdController extends AdLoader2 {

    public int index;

    public final void setIndex(int index) {
        this.index = index;
    }

    public abstract void load(Activity activity, MrecAd.AdCallBackWrapper adCallBackWrapper);

    // Hook for subclasses; does nothing by default.
    public void resume() {
    }

    // Hook for subclasses; does nothing by default.
    public void release() {
    }

    public int count;

    /**
     * Starts false and nothing here assigns it, so isReady() stays false until a subclass or
     * caller sets ready.
     */
    public boolean ready = false;

    public final void setCount(int count) {
        this.count = count;
    }

    public final boolean isReady() {
        return this.ready;
    }
}
