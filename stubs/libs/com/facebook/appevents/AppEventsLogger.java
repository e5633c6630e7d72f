// Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger (not served): no events backend here.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public final class AppEventsLogger {

    private AppEventsLogger() {}

    public static void activateApp(Application application) {
        // This stub only logs; the SDK also starts tracking activity lifecycles.
        Log.d("AppEventsLogger", "activateApp " + application.getPackageName());
    }
}
