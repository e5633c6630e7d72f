// Stand-in for the Facebook SDK's com.facebook.internal.FeatureManager (not served): the callback of a feature check.
package com.facebook.internal;

public final class FeatureManager {

    private FeatureManager() {}

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
