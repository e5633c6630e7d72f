// Stand-in for the Play Install Referrer library's com.android.installreferrer.api.InstallReferrerStateListener (not served).
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
