/*
 * Implements a feature manager callback whose onCompleted passes the enabled flag unchanged to
 * FacebookSdk.brilliant.
 */
package com.facebook;

import com.facebook.internal.FeatureManager;

public final class December_2 implements FeatureManager.Callback {
    public December_2() {}

    @Override
    public final void onCompleted(boolean enabled) {
        FacebookSdk.brilliant(enabled);
    }

    public December_2(int i) {}
}
