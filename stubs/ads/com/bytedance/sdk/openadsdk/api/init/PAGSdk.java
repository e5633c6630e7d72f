package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

// Stand-in for the Pangle SDK: start-up, which succeeds at once.
public final class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    /**
     * Always succeeds here; Pangle may report fail.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        callback.success();
    }
}
