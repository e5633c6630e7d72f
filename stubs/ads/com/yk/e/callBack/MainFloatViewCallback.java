package com.yk.e.callBack;

// Stand-in for the ad SDK core (com.yk.e): the floating-ad listener; members as the ad layer calls them.
public interface MainFloatViewCallback extends MainAdCallBack {
}
