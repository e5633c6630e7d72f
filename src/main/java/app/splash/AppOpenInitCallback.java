/*
 * Receives the result of Pangle SDK setup for an app-open ad. A failure is reported through the
 * adapter as "code, message", and success loads the ad for the adapter's placement with its
 * timeout and load callback.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

public final class AppOpenInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleAppOpenAdapter manager;

    public AppOpenInitCallback(PangleAppOpenAdapter pangleAppOpenAdapter) {
        this.manager = pangleAppOpenAdapter;
    }

    @Override
    public final void fail(int i2, String str) {
        this.manager.notifyFailure(i2 + ", " + str);
    }

    @Override
    public final void success() {
        PAGAppOpenRequest pAGAppOpenRequest = new PAGAppOpenRequest();
        // The timeout is read from the adapter when setup succeeds, not when this callback was
        // created.
        pAGAppOpenRequest.setTimeout(this.manager.timeout);
        PangleAppOpenAdapter pangleAppOpenAdapter = this.manager;
        PAGAppOpenAd.loadAd(pangleAppOpenAdapter.placementId, pAGAppOpenRequest, pangleAppOpenAdapter.loadCallback);
    }
}
