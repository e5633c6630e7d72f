// Stand-in for the ad SDK's context holder (com.moloco.sdk.internal.android_context.ContextProvider): hands out the
// application context of the running process.
package com.moloco.sdk.internal.android_context;

import android.content.Context;

public final class ContextProvider {
    private ContextProvider() {
    }

    /**
     * Default-argument form: bit 1 of the mask leaves context at its default, the running application.
     */
    public static Context applicationContext(Context context, int mask, Object marker) {
        if ((mask & 1) != 0 || context == null) {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application is running", e);
            }
        }
        return context.getApplicationContext();
    }
}
