/*
 * A do-nothing splash ad. Both constructors, load and show are empty, so no callback is ever
 * invoked, and the int argument is ignored.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import ads.mrec.SplashAd;

public final class EmptySplashAd extends BaseSplashAd {
    public EmptySplashAd() {}

    @Override
    public final void load(Activity anchor, ViewGroup container, SplashAd.SplashCallback callback) {}

    @Override
    public final void show() {}

    public EmptySplashAd(int type) {}
}
