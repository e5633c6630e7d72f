package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;

// Stand-in for the AppLovin MAX SDK:  a rewarded ad; loadAd answers no fill through the listener.
public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Makes a new ad on each call; MAX returns one shared instance per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(String placement) {
    }
}
