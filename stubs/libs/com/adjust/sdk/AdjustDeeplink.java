// Stand-in for the Adjust SDK's com.adjust.sdk.AdjustDeeplink (not served).
package com.adjust.sdk;

import android.net.Uri;

public final class AdjustDeeplink {

    final Uri url;

    public AdjustDeeplink(Uri url) {
        this.url = url;
    }
}
