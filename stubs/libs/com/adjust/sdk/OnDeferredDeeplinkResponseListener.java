// Stand-in for the Adjust SDK's com.adjust.sdk.OnDeferredDeeplinkResponseListener (not served).
package com.adjust.sdk;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(android.net.Uri deeplink);
}
