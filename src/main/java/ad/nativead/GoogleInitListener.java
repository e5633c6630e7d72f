/*
 * Turns a finished AdMob init into one native ad request for a GoogleNativeLoader, writing into
 * the loader's own fields. The forNativeAd handler stores the ad and puts its GoogleAdRenderer in
 * holder. The loader's adListener receives the load events, and an init failure goes to
 * notifyFailure.
 */
package ad.nativead;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.yk.e.inf.IComCallback;

import renderer.GoogleAdRenderer;

/**
 * Runs after AdMob init finishes: requests one native ad for the loader's unit. A loaded ad gets
 * its renderer before the ad listener reports the load.
 */
public final class GoogleInitListener implements IComCallback {
    public final GoogleNativeLoader loader;
    public final Activity activity;

    public GoogleInitListener(GoogleNativeLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AdLoader adLoader = new AdLoader.Builder(activity, loader.unitId)
                .forNativeAd(nativeAd -> {
                    loader.nativeAd = nativeAd;
                    loader.holder = new GoogleAdRenderer(activity, nativeAd);
                })
                .withAdListener(loader.adListener)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onFailed(int code, String message) {
        // For example, code 3 and message "timeout" reach the loader as "3, timeout".
        loader.notifyFailure(code + ", " + message);
    }
}
