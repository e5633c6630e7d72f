// Stand-in for the Adjust SDK's com.adjust.sdk.AdjustConfig (not served).
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {

    public static final String ENVIRONMENT_PRODUCTION = "production";

    public AdjustConfig(Context context, String appToken, String environment) {}

    /** No deferred deeplink comes from this stand-in. */
    public void setOnDeferredDeeplinkResponseListener(OnDeferredDeeplinkResponseListener listener) {}

    /**
     * Ignored, unlike Adjust, which sets its logging verbosity.
     */
    public void setLogLevel(LogLevel logLevel) {}
}
