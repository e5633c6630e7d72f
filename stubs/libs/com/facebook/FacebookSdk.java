// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (not served): no Facebook backend here; it keeps its
// settings and runs background work on its own executor.
package com.facebook;

import android.content.Context;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {

    private static final Set<LoggingBehavior> loggingBehaviors = Collections.synchronizedSet(EnumSet.noneOf(LoggingBehavior.class));
    private static final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FacebookSdk");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Context applicationContext;
    private static volatile boolean debugEnabled;
    private static volatile boolean featureEnabled;

    private FacebookSdk() {}

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }

    public static Executor getExecutor() {
        return executor;
    }

    /** Takes the answer of a feature check. */
    public static void brilliant(boolean enabled) {
        featureEnabled = enabled;
    }
}
