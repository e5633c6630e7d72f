// Stand-in for the Facebook SDK's com.facebook.applinks.AppLinkData (not served): no Facebook backend here, so there
// is never a deferred app link; the handler hears null.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public final class AppLinkData {

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        // This stub calls back at once on the caller's thread; the SDK fetches on its executor and
        // calls back later.
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
