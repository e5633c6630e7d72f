// Stand-in for Firebase's com.google.firebase.FirebaseApp (not served): no Firebase backend here; initialising only
// makes the one instance.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    /**
     * Never null in this stub; Firebase returns null when the resources hold no options.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
