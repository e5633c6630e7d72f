package com.bytedance.sdk.openadsdk.api.interstitial;

// Stand-in for the Pangle SDK: an interstitial ad request.
public class PAGInterstitialRequest {
    public int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
