// Stand-in for the Adjust SDK's com.adjust.sdk.OnLastDeeplinkReadListener (not served).
package com.adjust.sdk;

public interface OnLastDeeplinkReadListener {
    void onLastDeeplinkRead(android.net.Uri deeplink);
}
