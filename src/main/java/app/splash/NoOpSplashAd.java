package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import ads.mrec.SplashAdLoader;

/**
 * Every method does nothing, so no callback is ever invoked; the int argument is ignored.
 */
public final class NoOpSplashAd extends BaseSplashAd {

    public NoOpSplashAd() {
    }

    @Override
    public void honesty(Activity activity, ViewGroup adsContainer, SplashAdLoader.SplashCallback callback) {
    }

    @Override
    public void improve() {
    }

    public NoOpSplashAd(int ignored) {
    }
}
