// Stand-in for the Adjust SDK's com.adjust.sdk.AdjustAttribution (not served).
package com.adjust.sdk;

public final class AdjustAttribution {
    public String trackerName;
}
