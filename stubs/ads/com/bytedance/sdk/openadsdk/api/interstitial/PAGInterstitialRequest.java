package com.bytedance.sdk.openadsdk.api.interstitial;

// Stand-in for the Pangle SDK: an interstitial ad request.
public class PAGInterstitialRequest {
}
