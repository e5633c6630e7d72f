package com.facebook.ads;

// Stand-in for the Facebook Audience Network SDK: the interstitial ad listener.
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
