package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;

// Stand-in for the Mintegral SDK: the new-interstitial handler; load answers no fill through the
// listener.
public class MBNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void playVideoMute(int mute) {
    }

    public void load() {
        // Fails at once when a listener is set; the real SDK loads from the network.
        if (listener != null) {
            listener.onResourceLoadFail(ids, "no fill");
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
