package com.yk.e.callBack;

// Stand-in for the ad SDK core (com.yk.e):  the MainInterstitialAdCallBack listener; members as the ad layer calls them.
public interface MainInterstitialAdCallBack extends MainAdCallBack {
    void onAdLoaded();
    void onAdVideoStart();
    void onAdVideoComplete();
}
