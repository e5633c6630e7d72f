/*
 * Receives a feature check result through onCompleted and passes the enabled flag, unchanged, to
 * AppEventsManager$start$1.dangerous.
 */
package com.facebook.appevents;

import com.facebook.internal.FeatureManager;

public final class December_2 implements FeatureManager.Callback {
    public December_2() {}

    @Override
    public final void onCompleted(boolean enabled) {
        AppEventsManager$start$1.dangerous(enabled);
    }

    public December_2(int i) {}
}
