/*
 * Splash ad whose load and show do nothing, so no callback is invoked; the int constructor ignores
 * its argument.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import ads.mrec.SplashAd;

public final class NoOpSplashAd extends BaseSplashAd {

    public NoOpSplashAd() {
    }

    @Override
    public void load(Activity activity, ViewGroup adsContainer, SplashAd.SplashCallback callback) {
    }

    @Override
    public void show() {
    }

    public NoOpSplashAd(int ignored) {
    }
}
