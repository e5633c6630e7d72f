/*
 * Once the Pangle SDK initializes, requests an interstitial for the adapter's placementId with a
 * default request and the adapter's loadListener. An init failure reaches notifyFailure as "code,
 * msg".
 */
package adapter.interstitial;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleAdapter adapter;

    public PangleInitCallback(PangleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success() {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(adapter.placementId, request, adapter.loadListener);
    }

    @Override
    public void fail(int code, String msg) {
        adapter.notifyFailure(code + ", " + msg);
    }
}
