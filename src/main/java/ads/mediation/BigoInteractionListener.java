/*
 * Forwards Bigo SDK interaction events to the adapter's callback. Impressions become onAdShow with
 * ad info built from the adapter's config, clicks become onAdClick, and errors go to notifyFailure
 * as "code, message".
 */
package ads.mediation;

import androidx.annotation.NonNull;

import ad.cache.AdHelper;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public class BigoInteractionListener implements AdInteractionListener {
    public final BigoNativeAdapter adapter;

    public BigoInteractionListener(BigoNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdImpression() {
        adapter.callback.onAdShow(AdHelper.buildAdInfo(null, adapter.adConfig));
    }

    @Override
    public void onAdClicked() {
        adapter.callback.onAdClick();
        // When closeOnClick is set, a click also releases the ad and reports a close right after
        // the click event.
        if (adapter.closeOnClick) {
            adapter.release();
            adapter.callback.onAdClose();
        }
    }

    @Override
    public void onAdError(@NonNull AdError adError) {
        adapter.notifyFailure(adError.getCode() + ", " + adError.getMessage());
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        adapter.callback.onAdClose();
    }
}
