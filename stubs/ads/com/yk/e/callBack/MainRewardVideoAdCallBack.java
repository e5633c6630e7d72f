package com.yk.e.callBack;

// Stand-in for the ad SDK core (com.yk.e):  the MainRewardVideoAdCallBack listener; members as the ad layer calls them.
public interface MainRewardVideoAdCallBack extends MainAdCallBack {
    void onReward(String reward);
    void onAdVideoComplete();
    void onAdVideoCache();
}
