package com.yk.e.callBack;

import com.yk.e.object.AdInfo;

// Stand-in for the ad SDK core (com.yk.e):  the MainAdCallBack listener; members as the ad layer calls them.
public interface MainAdCallBack {
    void onAdFail(int code, String message);
    void onAdClick();
    void onAdShow(AdInfo adInfo);
    void onAdClose();
}
