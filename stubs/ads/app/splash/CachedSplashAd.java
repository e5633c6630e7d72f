package app.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the house splash ad whose video is cached before it
// shows, with the members its preload, player and timeout callbacks use (names as they call them:
// memory = caching finished, message = answered, mountain = its handler, literature = its activity,
// forever = the house ad's id, decision = report a failure, inform = show the cached ad).
public class CachedSplashAd {
    public boolean memory = false;
    public boolean message = false;
    public Handler mountain = new Handler(Looper.getMainLooper());
    public Activity literature;
    public int forever;

    public void decision(String reason) {
        AdLog.e("cached splash ad failed, msg = " + reason);
    }

    public static void inform(CachedSplashAd cachedAd, Activity activity) {
        AdLog.d("cached splash ad " + cachedAd.forever + " ready");
    }
}
