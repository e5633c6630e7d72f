/*
 * Completion callback that, on success, creates a NativeBannerAd for the loader's unit id on the
 * application context and starts loading it with the loader's ad listener; on failure it passes
 * only the message to the loader and drops the code.
 */
package ads.mediation;

import android.app.Activity;

import com.facebook.ads.NativeBannerAd;
import com.yk.e.inf.IComCallback;

public final class FacebookLoadCallback implements IComCallback {

    public final FacebookNativeBannerLoader loader;
    public final Activity activity;

    public FacebookLoadCallback(FacebookNativeBannerLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onFailed(int code, String message) {
        loader.notifyFailure(message);
    }

    @Override
    public void onSuccess() {
        loader.bannerAd = new NativeBannerAd(activity.getApplicationContext(), loader.unitId);
        loader.bannerAd.loadAd(loader.bannerAd.buildLoadAdConfig().withAdListener(loader.adListener).build());
    }
}
