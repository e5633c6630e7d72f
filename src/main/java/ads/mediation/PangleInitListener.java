/*
 * Pangle SDK initialization callback for a PangleNativeAdLoader. On failure it reports "code,
 * message" through notifyFailure. On success it binds the loader's renderer to the activity and
 * requests a native ad for loader.posId, sending the results to loader.loadListener.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PangleInitListener implements PAGSdk.PAGInitCallback {

    public final Activity activity;
    public final PangleNativeAdLoader loader;

    public PangleInitListener(PangleNativeAdLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void fail(int code, String message) {
        loader.notifyFailure(code + ", " + message);
    }

    @Override
    public final void success() {
        // The renderer gets the activity before the request goes out, so it is ready when the load
        // results arrive.
        loader.renderer.bindActivity(activity);
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(loader.posId, request, loader.loadListener);
    }
}
