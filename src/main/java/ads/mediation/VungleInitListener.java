/*
 * Vungle SDK initialization callback for a VungleNativeAdLoader. On error it reports a prefixed
 * message through notifyFailure. On success it creates a native ad for loader.posId with the
 * application context, attaches the loader's adListener and starts loading, so the listener
 * receives all later ad events.
 */
package ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;

public final class VungleInitListener implements InitializationListener {

    public final Activity activity;
    public final VungleNativeAdLoader loader;

    public VungleInitListener(VungleNativeAdLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void onError(@NonNull VungleError e) {
        loader.notifyFailure("Vungle init failed, InitCallback - onError: " + e.getLocalizedMessage());
    }

    @Override
    public final void onSuccess() {
        // The application context, not the activity, backs the ad.
        BaseAd nativeAd = new NativeAd(activity.getApplicationContext(), loader.posId);
        new AdConfig();
        // The listener is attached before load, so load events reach the loader.
        nativeAd.setAdListener(loader.adListener);
        nativeAd.load(null);
    }
}
