package ads.mediation;

import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the house video cache loader, with what its buffer
// timeout uses.
public class VideoCacheLoader {
    public boolean bufferFinished = false;
    public boolean bufferTimedOut = false;

    public void notifyCacheFailed(String msg) {
        AdLog.e("video cache failed, msg = " + msg);
    }
}
