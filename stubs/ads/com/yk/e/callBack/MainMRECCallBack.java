package com.yk.e.callBack;

import android.view.View;

// Stand-in for the ad SDK core (com.yk.e):  the MainMRECCallBack listener; members as the ad layer calls them.
public interface MainMRECCallBack extends MainAdCallBack {
    void onAdLoaded(View adView);
}
