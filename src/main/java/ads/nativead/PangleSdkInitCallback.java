/*
 * Continues a Pangle native load after the SDK initializes. On success it binds the activity to
 * the loader's renderer and requests an ad for the loader's position ID, using the loader's
 * listener. On failure it reports the code and message joined by a comma.
 */
package ads.nativead;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PangleSdkInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleNativeLoader loader;
    public final Activity activity;

    public PangleSdkInitCallback(PangleNativeLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void success() {
        loader.renderer.bindActivity(activity);
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(loader.posId, request, loader.listener);
    }

    @Override
    public void fail(int code, String msg) {
        loader.notifyFailure(code + ", " + msg);
    }
}
