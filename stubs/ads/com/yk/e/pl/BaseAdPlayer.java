package com.yk.e.pl;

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

    public void stop() {
    }
}
