// Stand-in for the Adjust SDK's com.adjust.sdk.OnAttributionReadListener (not served).
package com.adjust.sdk;

public interface OnAttributionReadListener {
    void onAttributionRead(AdjustAttribution attribution);
}
