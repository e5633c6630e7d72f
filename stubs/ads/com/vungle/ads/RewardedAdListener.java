package com.vungle.ads;

// Stand-in for the Vungle (Liftoff) SDK: the rewarded ad listener.
public interface RewardedAdListener extends BaseAdListener {
    void onAdRewarded(BaseAd baseAd);
}
