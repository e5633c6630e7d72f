/*
 * Continues a Pangle native load once the SDK reports its setup result. On success it attaches the
 * loader's pangleHelper to the activity and requests a native ad for loader.posId with a default
 * request, with results going to loader.loadListener. On failure it reports "code, message"
 * through notifyFailure.
 */
package ad.nativead;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PangleInitListener implements PAGSdk.PAGInitCallback {
    public final PangleNativeLoader loader;
    public final Activity activity;
    public PangleInitListener(PangleNativeLoader l, Activity a) {
        loader = l;
        activity = a;
    }

    @Override
    public void success() {
        loader.pangleHelper.attach(activity);

        PAGNativeRequest pagNativeRequest = new PAGNativeRequest();
        PAGNativeAd.loadAd(loader.posId, pagNativeRequest, loader.loadListener);
    }

    @Override
    public void fail(int code, String msg) {
        loader.notifyFailure(code + ", " + msg);
    }
}
