package ad.vungle;

import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the house rewarded video's player controller, with the
// members its prepared and timeout callbacks use.
public class VideoAdController {
    public boolean prepared = false;
    public boolean timedOut = false;

    public void onPlayerPrepared() {
        prepared = true;
    }

    public void notifyError(String msg) {
        AdLog.e("house video failed, msg = " + msg);
    }
}
