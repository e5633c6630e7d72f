// Stand-in for the Adjust SDK's com.adjust.sdk.Adjust (not served): no attribution backend here. There is no
// attribution and no deferred deeplink; the adid asked for is empty.
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Adjust {

    private Adjust() {}

    public static void initSdk(AdjustConfig adjustConfig) {}

    public static void getAttribution(OnAttributionReadListener listener) {
        // no attribution without the backend: the listener is not called
    }

    public static void getAdid(OnAdidReadListener listener) {
        // Always answers an empty adid, unlike Adjust, which answers the real one once known.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdidRead(""));
    }

    public static void processDeeplink(AdjustDeeplink deeplink, Context context) {}

    public static void getLastDeeplink(Context context, OnLastDeeplinkReadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLastDeeplinkRead(null));
    }
}
