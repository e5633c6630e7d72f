// Stand-in for Firebase Performance's com.google.firebase.perf.network.FirebasePerfUrlConnection (not served): returns
// the connection unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
