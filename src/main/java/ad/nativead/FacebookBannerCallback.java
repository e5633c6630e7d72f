/*
 * Finishes a Facebook native banner load after an init step calls back. Failure forwards only the
 * message. Success builds a NativeBannerAd from the application context and the host's placement
 * id, stores it on the host, and loads it with the host's listener.
 */
package ad.nativead;

import android.app.Activity;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.yk.e.inf.IComCallback;

public final class FacebookBannerCallback implements IComCallback {
    public final FacebookNativeBannerLoader host;
    public final Activity activity;

    public FacebookBannerCallback(FacebookNativeBannerLoader bannerHost, Activity activity) {
        this.host = bannerHost;
        this.activity = activity;
    }

    @Override // com.yk.e.inf.IComCallback
    public final void onFailed(int i, String str) {
        // The error code is dropped.
        host.notifyFailure(str);
    }

    @Override // com.yk.e.inf.IComCallback
    public final void onSuccess() {
        host.bannerAd = new NativeBannerAd(this.activity.getApplicationContext(), this.host.placementId);
        // Read back from the host, so loadAd runs on the same instance the host keeps.
        NativeAdBase nativeAdBase = this.host.bannerAd;
        nativeAdBase.loadAd(nativeAdBase.buildLoadAdConfig().withAdListener(this.host.listener).build());
    }
}
