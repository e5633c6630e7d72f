/*
 * Abstract splash ad on AdLoader2 that adds a Baidu init flag and leaves load and show to
 * subclasses.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import ads.mrec.AdLoader2;
import ads.mrec.SplashAd;

public abstract class BaseSplashAd extends AdLoader2 {

    public boolean baiduInitComplete = false;

    /**
     * Only records the flag; baiduInitComplete stays false until this is called.
     */
    public final void setBaiduInitComplete(boolean hasBaiduInitComplete) {
        this.baiduInitComplete = hasBaiduInitComplete;
    }

    /**
     * In MBridgeSplashAd, show relies on the activity and container stored here.
     */
    public abstract void load(Activity activity, ViewGroup adContainer, SplashAd.SplashCallback callback);

    public abstract void show();
}
