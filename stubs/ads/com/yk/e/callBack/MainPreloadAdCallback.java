package com.yk.e.callBack;

// Stand-in for the ad SDK core (com.yk.e):  the MainPreloadAdCallback listener; members as the ad layer calls them.
public interface MainPreloadAdCallback {
    void onSucceeded();
    void onFailed();
}
