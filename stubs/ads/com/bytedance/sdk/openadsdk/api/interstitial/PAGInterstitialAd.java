package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

// Stand-in for the Pangle SDK: an interstitial ad; loadAd answers no fill through the listener.
public class PAGInterstitialAd {
    public static final int NO_FILL = 20001;

    /**
     * Always answers no fill at once, without a request.
     */
    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        if (listener != null) {
            listener.onError(NO_FILL, "No fill");
        }
    }

    public void show(Activity activity) {
    }
}
