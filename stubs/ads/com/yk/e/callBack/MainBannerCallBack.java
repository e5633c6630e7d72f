package com.yk.e.callBack;

import android.view.View;

// Stand-in for the ad SDK core (com.yk.e):  the MainBannerCallBack listener; members as the ad layer calls them.
public interface MainBannerCallBack extends MainAdCallBack {
    void onAdLoaded(View adView);
}
