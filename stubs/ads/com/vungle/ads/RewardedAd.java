package com.vungle.ads;

import android.content.Context;

// Stand-in for the Vungle (Liftoff) SDK: a rewarded ad.
public class RewardedAd extends BaseAd {
    public RewardedAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId);
    }

    /**
     * Does nothing; the real ad plays.
     */
    public void play(Context context) {
    }
}
