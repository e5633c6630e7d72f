/*
 * Destroys the Facebook native ad held by FacebookNativeBannerLoader when the lifecycle reports
 * destruction; every other lifecycle hook is empty.
 */
package ads.nativead;

import android.os.Bundle;

import com.facebook.ads.NativeAdBase;
import com.yk.e.object.LifeListener;

public final class FacebookLifeListener implements LifeListener {
    public final FacebookNativeBannerLoader host;
    public FacebookLifeListener(FacebookNativeBannerLoader bannerHost) {
        this.host = bannerHost;
    }

    @Override
    public final void onCreate(Bundle bundle) {
    }

    @Override
    public final void onDestroy() {
        // The ad is looked up at destroy time, so when none is held the call is skipped.
        NativeAdBase nativeAdBase = this.host.nativeAd;
        if (nativeAdBase != null) {
            nativeAdBase.destroy();
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
