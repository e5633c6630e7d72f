package app.splash;

import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the house video splash ad, with what its player's
// prepared callback uses.
public class VideoSplashAd {
    public boolean videoPrepared = false;

    public void onVideoPrepared() {
        AdLog.d("splash video prepared");
    }
}
