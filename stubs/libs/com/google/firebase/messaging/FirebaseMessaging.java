// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging (not served): there is no push backend, so
// the token and topic subscriptions fail.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() {
        // Needs no FirebaseApp in this stub; Firebase's getInstance throws unless the default app
        // is initialized.
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("No Firebase messaging backend"));
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new IllegalStateException("No Firebase messaging backend"));
    }
}
