// Stand-in for the Play Install Referrer library's com.android.installreferrer.api.InstallReferrerClient (not
// served): there is no Play Store here, so connecting answers SERVICE_UNAVAILABLE.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public final class InstallReferrerClient {

    private InstallReferrerClient() {}

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        // Answers at once and always unavailable, unlike the library, which binds to the Play
        // Store and answers later.
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        throw new RemoteException("Not connected to the Play Store");
    }

    public void endConnection() {}

    public static final class Builder {

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {}
    }
}
