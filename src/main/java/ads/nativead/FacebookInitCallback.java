/*
 * Continues a Facebook native banner load once SDK initialization reports back. On success it
 * creates the banner ad on the loader, puts the loader's listener into the load config and
 * requests the ad. On failure it hands the message to the loader.
 */
package ads.nativead;

import android.app.Activity;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.yk.e.inf.IComCallback;

public final class FacebookInitCallback implements IComCallback {
    public final FacebookNativeBannerLoader loader;
    public final Activity activity;

    public FacebookInitCallback(FacebookNativeBannerLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        loader.nativeAd = new NativeBannerAd(activity.getApplicationContext(), loader.placementId);
        NativeAdBase.NativeLoadAdConfig loadAdConfig = loader.nativeAd.buildLoadAdConfig()
                .withAdListener(loader.listener)
                .build();
        loader.nativeAd.loadAd(loadAdConfig);
    }

    @Override
    public void onFailed(int code, String msg) {
        // The error code is dropped; only the message reaches the loader.
        loader.notifyFailure(msg);
    }
}
