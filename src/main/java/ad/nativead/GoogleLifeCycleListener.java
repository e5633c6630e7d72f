/*
 * Lifecycle hook for GoogleNativeLoader that destroys the loader's current AdMob native ad when
 * the host reaches onDestroy; the other lifecycle callbacks do nothing.
 */
package ad.nativead;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class GoogleLifeCycleListener implements LifeListener {

    public final GoogleNativeLoader loader;

    public GoogleLifeCycleListener(GoogleNativeLoader loader) {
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
        // Read at destroy time rather than at registration, so an ad assigned after load started
        // is still released.
        if (loader.nativeAd != null) {
            loader.nativeAd.destroy();
        }
    }

}
