package com.yk.e.adview;

// Stand-in for the ad SDK core (com.yk.e): the house pause-interstitial view's play callback.
public class PauseInterstitialView {
    public interface PlayCallback {
        void onVideoStart();

        void onShow();

        void onClose();
    }
}
