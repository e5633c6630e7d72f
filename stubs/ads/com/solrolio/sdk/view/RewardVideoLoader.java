package com.solrolio.sdk.view;

import android.app.Activity;

import com.solrolio.sdk.callBack.RewardVideoAdCallBack;

import ad.loader.RewardVideoAd;

// Stand-in for the ad SDK's entry (com.solrolio.sdk): the app's name for the rewarded-video slot,
// which is ad.loader.RewardVideoAd (setLoadTimeOut, loadAd and showAd are its own).
public class RewardVideoLoader extends RewardVideoAd {
    public RewardVideoLoader(Activity activity, String adUnitId, RewardVideoAdCallBack callBack) {
        super(activity, adUnitId, callBack);
    }
}
