package com.yk.e.callBack;

// Stand-in for the ad SDK core (com.yk.e):  the MainSplashAdCallBack listener; members as the ad layer calls them.
public interface MainSplashAdCallBack extends MainAdCallBack {
    void onAdLoaded();
    void onAdComplete();
    void onAdSkipped();
}
