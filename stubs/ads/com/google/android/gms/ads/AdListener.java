package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads: the ad listener; every event is a no-op unless overridden.
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdSwipeGestureClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }
}
