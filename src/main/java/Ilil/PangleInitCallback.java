/*
 * Continues a Pangle native load once the SDK's init reports back. Failure reports the code and
 * message to the host. Success attaches the host's renderer to the captured activity, then
 * requests a native ad for the host's placement with the host's load listener.
 */
package Ilil;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleNativeAd host;
    public final Activity activity;

    public PangleInitCallback(PangleNativeAd pangleHost, Activity activity) {
        this.host = pangleHost;
        this.activity = activity;
    }

    @Override // com.bytedance.sdk.openadsdk.api.init.PAGSdk.PAGInitCallback
    public final void fail(int i, String str) {
        // The code and message are joined with a comma, e.g. code 3 and "timeout" become "3,
        // timeout".
        host.notifyFailure(i + ", " + str);
    }

    @Override // com.bytedance.sdk.openadsdk.api.init.PAGSdk.PAGInitCallback
    public final void success() {
        // The renderer gets the activity before the request is sent, so it already holds it when
        // loading starts.
        this.host.renderer.attach(this.activity);
        PAGNativeRequest pAGNativeRequest = new PAGNativeRequest();
        PangleNativeAd pangleHost = this.host;
        PAGNativeAd.loadAd(pangleHost.placementId, pAGNativeRequest, pangleHost.loadListener);
    }
}
