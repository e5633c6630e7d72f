package com.google.android.gms.ads.nativead;

// Stand-in for Google Mobile Ads: a native ad (never made: every load answers no fill).
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract void destroy();
}
