package com.bytedance.sdk.openadsdk.api.open;

// Stand-in for the Pangle SDK: the app-open ad load listener.
public interface PAGAppOpenAdLoadListener {
    void onAdLoaded(PAGAppOpenAd ad);

    void onError(int code, String message);
}
