/*
 * Lifecycle hook that destroys the Facebook native banner held by FacebookNativeBannerLoader when
 * the host reaches onDestroy; the other lifecycle callbacks do nothing.
 */
package ad.nativead;

import android.os.Bundle;

import com.facebook.ads.NativeAdBase;
import com.yk.e.object.LifeListener;

public final class FacebookLifeCycleListener implements LifeListener {

    public final FacebookNativeBannerLoader loader;

    public FacebookLifeCycleListener(FacebookNativeBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The loader's field is read only at destroy time, so whatever banner it holds then is
        // released, and nothing happens while it is null.
        NativeAdBase nativeAd = loader.bannerAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

}
