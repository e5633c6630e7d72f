// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (not served): no Facebook backend here; it ignores its
// settings and runs background work on its own executor.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {

    private static final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FacebookSdk");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Context applicationContext;

    private FacebookSdk() {}

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    /**
     * Does nothing in this stub, while the SDK stores the flag for isDebugEnabled to return.
     */
    public static void setIsDebugEnabled(boolean enabled) {}

    public static void addLoggingBehavior(LoggingBehavior behavior) {}

    public static Executor getExecutor() {
        return executor;
    }

    /** Takes the answer of a feature check. */
    public static void brilliant(boolean enabled) {}
}
