package com.facebook.ads;

// Stand-in for the Facebook Audience Network SDK: the rewarded video ad listener.
public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
