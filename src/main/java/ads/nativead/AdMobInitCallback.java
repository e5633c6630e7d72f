/*
 * Turns a finished AdMob init into one native ad request for an AdMobNativeLoader, keeping the
 * width and height given at construction for rendering. The forNativeAd handler fills the loader's
 * nativeAd, loadTime and renderer. The loader's listener receives the load events, and an init
 * failure goes to notifyFailure as "code, message".
 */
package ads.nativead;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.yk.e.inf.IComCallback;

import renderer.GoogleAdRenderer;

/**
 * Runs after AdMob init finishes: requests one native ad for the loader's unit. A loaded ad is
 * timed and rendered at the requested size before the ad listener reports the load.
 */
public final class AdMobInitCallback implements IComCallback {
    public final AdMobNativeLoader loader;
    public final Activity activity;
    public final int width;
    public final int height;

    public AdMobInitCallback(AdMobNativeLoader loader, Activity activity, int width, int height) {
        this.loader = loader;
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onSuccess() {
        AdLoader adLoader = new AdLoader.Builder(activity, loader.unitId)
                .forNativeAd(nativeAd -> {
                    loader.nativeAd = nativeAd;
                    // Stamped as soon as the ad arrives and before rendering, so render time does
                    // not count toward it.
                    loader.loadTime = System.currentTimeMillis();
                    loader.renderer = new GoogleAdRenderer(activity, nativeAd);
                    // Render gets the ad config's express width and height first, then this
                    // callback's width and height.
                    loader.renderer.render(activity, loader.adConfig.expressWidth, loader.adConfig.expressHeight, width, height);
                })
                .withAdListener(loader.listener)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onFailed(int code, String message) {
        loader.notifyFailure(code + ", " + message);
    }
}
