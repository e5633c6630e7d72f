package com.bytedance.sdk.openadsdk.api.nativeAd;

// Stand-in for the Pangle SDK: a native ad; loadAd answers no fill through the listener.
public class PAGNativeAd {
    public static final int NO_FILL = 20001;

    /**
     * Always answers no fill, without a request.
     */
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        if (listener != null) {
            listener.onError(NO_FILL, "No fill");
        }
    }
}
