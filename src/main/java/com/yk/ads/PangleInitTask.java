/*
 * Builds a Pangle SDK configuration from an app id, the app's logo and the global debug flag, then
 * starts SDK initialization when run. The SDK's result is logged and relayed to the caller's
 * callback, which may be null.
 */
package com.yk.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

import ad.cache.AdHelper;

public final class PangleInitTask implements Runnable {

    public final String appId;
    public final Context context;
    public final PAGSdk.PAGInitCallback initCallback;

    /**
     * The app id is the last argument, after the callback, so callers must pass them in that
     * order.
     */
    public PangleInitTask(Context context, PAGSdk.PAGInitCallback pAGInitCallback, String str) {
        appId = str;
        this.context = context;
        initCallback = pAGInitCallback;
    }

    @Override
    public final void run() {
        // The configuration is built inside run, so the logo and debug flag are read when
        // initialization starts, not at construction.
        PAGConfig build = new PAGConfig.Builder().appId(appId).appIcon(AdHelper.getAppLogo(context))
                .debugLog(Constant.debugFlag).build();
        // Forward the SDK init result to the optional caller callback
        PAGSdk.init(context, build, new PAGSdk.PAGInitCallback() {

            @Override
            public final void fail(int i, String str) {
                AdLog.e("pangle init fail: " + i + ", " + str);
                PAGSdk.PAGInitCallback pAGInitCallback = initCallback;
                if (pAGInitCallback != null) {
                    pAGInitCallback.fail(i, str);
                }
            }

            @Override
            public final void success() {
                AdLog.i("pangle init success");
                PAGSdk.PAGInitCallback pAGInitCallback = initCallback;
                if (pAGInitCallback != null) {
                    pAGInitCallback.success();
                }
            }
        });
    }
}
