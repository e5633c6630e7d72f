// Stand-in for AppLovin SafeDK's com.safedk.android.utils.Logger (the log call SafeDK's build step
// weaves around startActivity). Written by helper app2 because SearchActivity needs it to build;
// com.safedk belongs to the ads helper, whose version should win if both exist.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    /** Logs the message at debug level under the SafeDK tag. */
    public static int d(String message) {
        return Log.d("SafeDK", String.valueOf(message));
    }
}
