package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads: a full-screen ad's events; each is a no-op unless overridden.
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
