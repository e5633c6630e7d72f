// Stand-in for SafeDK's com.safedk.android.utils.Logger (not served; written by helper "app" for SearchActivity's
// SafeDK-instrumented startActivity helper): writes the message to the log under the SafeDK tag.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {

    private Logger() {}

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
