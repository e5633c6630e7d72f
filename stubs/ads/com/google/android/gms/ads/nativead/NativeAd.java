package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

// Stand-in for Google Mobile Ads: a native ad (never made: every load answers no fill).
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract void destroy();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
