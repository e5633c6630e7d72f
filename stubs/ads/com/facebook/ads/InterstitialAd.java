package com.facebook.ads;

import android.content.Context;

// Stand-in for the Facebook Audience Network SDK: an interstitial ad; loadAd answers no fill through
// the listener of its load config.
public class InterstitialAd extends FullScreenAd {

    public InterstitialAd(Context context, String placementId) {
    }
}
