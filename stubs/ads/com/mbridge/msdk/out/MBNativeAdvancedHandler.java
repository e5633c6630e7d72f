package com.mbridge.msdk.out;

import android.app.Activity;
import android.view.ViewGroup;

// Stand-in for the Mintegral SDK: the advanced native ad handler; load answers no fill through the listener.
public class MBNativeAdvancedHandler {
    private final MBridgeIds ids;
    private NativeAdvancedAdListener listener;

    public MBNativeAdvancedHandler(Activity activity, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setNativeViewSize(int width, int height) {
    }

    public void setCloseButtonState(MBMultiStateEnum state) {
    }

    public void setPlayMuteState(int state) {
    }

    public void autoLoopPlay(int mode) {
    }

    public void setAdListener(NativeAdvancedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onLoadFailed(ids, "no fill");
        }
    }

    /**
     * Always null here; the real handler returns the ad's view after a load.
     */
    public ViewGroup getAdViewGroup() {
        return null;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
    }
}
