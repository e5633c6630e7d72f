package com.mbridge.msdk.out;

import android.content.Context;

// Stand-in for the Mintegral SDK:  the rewarded video handler; load answers no fill through the listener.
public class MBRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void playVideoMute(int mute) {
    }

    public void load() {
        // Fails at once; the real SDK loads over the network.
        if (listener != null) {
            listener.onVideoLoadFail(ids, "no fill");
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
