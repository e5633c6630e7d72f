package com.bytedance.sdk.openadsdk.api.nativeAd;

// Stand-in for the Pangle SDK: a native ad request.
public class PAGNativeRequest {
}
