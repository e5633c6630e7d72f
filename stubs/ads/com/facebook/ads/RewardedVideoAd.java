package com.facebook.ads;

import android.content.Context;

// Stand-in for the Facebook Audience Network SDK: a rewarded video ad; loadAd answers no fill through
// the listener of its load config.
public class RewardedVideoAd extends FullScreenAd {

    public RewardedVideoAd(Context context, String placementId) {
    }
}
