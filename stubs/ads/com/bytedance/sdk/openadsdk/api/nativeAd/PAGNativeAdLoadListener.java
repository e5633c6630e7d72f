package com.bytedance.sdk.openadsdk.api.nativeAd;

// Stand-in for the Pangle SDK: the native ad load listener.
public interface PAGNativeAdLoadListener {
    void onAdLoaded(PAGNativeAd ad);

    void onError(int code, String message);
}
