/*
 * Turns a finished AdMob init into one native ad request for a NativeAdLoader, writing straight
 * into the loader. The forNativeAd handler keeps the ad and puts a GoogleAdRenderer in renderer.
 * Load events go to the loader's adListener, and an init failure goes to notifyFailure.
 */
package ads.mediation;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.yk.e.inf.IComCallback;

import renderer.GoogleAdRenderer;

/**
 * Runs after AdMob init finishes: requests one native ad for the loader's unit. A loaded ad gets
 * its renderer before the ad listener reports the load.
 */
public final class AdMobInitListener implements IComCallback {
    public final NativeAdLoader loader;
    public final Activity activity;

    public AdMobInitListener(NativeAdLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AdLoader adLoader = new AdLoader.Builder(activity, loader.unitId)
                .forNativeAd(nativeAd -> {
                    loader.nativeAd = nativeAd;
                    loader.renderer = new GoogleAdRenderer(activity, nativeAd);
                })
                .withAdListener(loader.adListener)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onFailed(int code, String message) {
        // For example, code 0 and message "internal" reach the loader as "0, internal".
        loader.notifyFailure(code + ", " + message);
    }
}
