package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

// Stand-in for the Pangle SDK: an app-open ad; loadAd answers no fill through the listener.
public class PAGAppOpenAd {
    public static final int NO_FILL = 20001;

    /**
     * Always answers no fill, without a request.
     */
    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        if (listener != null) {
            listener.onError(NO_FILL, "No fill");
        }
    }

    public void show(Activity activity) {
    }
}
