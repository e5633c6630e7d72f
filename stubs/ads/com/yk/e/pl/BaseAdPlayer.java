package com.yk.e.pl;

import android.app.Activity;

// Stand-in for the ad SDK core (com.yk.e): the house-ad video player, with what the ad layer calls.
public class BaseAdPlayer {
    public interface IPreparedCallback {
        void onPrepared();
    }

    public interface IPlayerCallback {
        void onPlayFailed(String reason);

        void onPlayComplete();

        void onStartPlay();
    }

    // The house video player is not rebuilt: nothing is prepared or played.
    public void prepare(Activity activity, String videoUrl, boolean muted, IPreparedCallback callback) {
    }

    public void stop() {
    }
}
