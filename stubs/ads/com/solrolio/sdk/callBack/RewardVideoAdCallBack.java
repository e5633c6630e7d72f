package com.solrolio.sdk.callBack;

import com.yk.e.callBack.MainRewardVideoAdCallBack;

// Stand-in for the ad SDK's entry (com.solrolio.sdk): the app's name for the rewarded-video
// listener, which is com.yk.e.callBack.MainRewardVideoAdCallBack.
public interface RewardVideoAdCallBack extends MainRewardVideoAdCallBack {
}
