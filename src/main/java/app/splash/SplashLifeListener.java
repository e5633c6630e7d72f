/*
 * Passes resume, pause and destroy events, registered by MBridgeSplashAd.load, to the Mintegral
 * splash handler; create, start and stop are ignored.
 */
package app.splash;

import android.os.Bundle;

import com.mbridge.msdk.out.MBSplashHandler;
import com.yk.e.object.LifeListener;

public final class SplashLifeListener implements LifeListener {

    public final MBridgeSplashAd splashAd;

    public SplashLifeListener(MBridgeSplashAd splashAd){
        this.splashAd = splashAd;
    }

    @Override
    public void onResume() {
        // The handler is read at each event because it stays null until setSplashHandler runs, so
        // earlier events are dropped.
        MBSplashHandler handler = splashAd.splashHandler;
        if (handler != null) handler.onResume();
    }

    @Override
    public void onPause() {
        MBSplashHandler handler = splashAd.splashHandler;
        if (handler != null) handler.onPause();
    }

    @Override
    public void onDestroy() {
        MBSplashHandler handler = splashAd.splashHandler;
        if (handler != null) handler.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {}

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}
}
