package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

// Stand-in for the AppLovin MAX SDK: the native ad loader; loadAd answers no fill through the
// native ad listener later, on the main thread, as the SDK answers.
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    /**
     * Drops the listener, so no revenue event ever comes, unlike MAX, which reports each paid
     * impression to it.
     */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setPlacement(String placement) {
    }

    public void loadAd(MaxNativeAdView adView) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
            }
        });
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
