package com.yk.e.subad;

// Stand-in for the ad SDK core (com.yk.e): the house native ad view's show listener.
public final class NativeView {
    public interface OnShowListener {
        void onNativeShown();
    }
}
