package com.yk.e.callBack;

import android.view.View;

// Stand-in for the ad SDK core (com.yk.e):  the MainNativeAdCallBack listener; members as the ad layer calls them.
public interface MainNativeAdCallBack extends MainMRECCallBack {
    void onAdLoaded(View adView);
    void onAdVideoStart();
    void onAdVideoComplete();
}
