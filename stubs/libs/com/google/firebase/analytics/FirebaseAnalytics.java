// Stand-in for Firebase's com.google.firebase.analytics.FirebaseAnalytics (not served): events are logged to logcat
// only; there is no analytics backend and no app instance id.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        // This stub logs any name unchecked; Firebase drops events with invalid or reserved names.
        Log.d("FirebaseAnalytics", name + " " + params);
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forException(new IllegalStateException("No Firebase analytics backend"));
    }
}
