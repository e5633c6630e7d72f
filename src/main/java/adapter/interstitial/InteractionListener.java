/*
 * Forwards Bigo interstitial click, impression, close and error events to the wrapper's callback;
 * the open event is ignored.
 */
package adapter.interstitial;

import androidx.annotation.NonNull;

import ad.cache.AdHelper;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class InteractionListener implements AdInteractionListener {

    public final InterstitialAdWrapper wrapper;

    public InteractionListener(InterstitialAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAdOpened() {
        // Ad opened
    }

    @Override
    public void onAdClicked() {
        wrapper.callback.onAdClick();
    }

    @Override
    public void onAdImpression() {
        // Ad info is built from the wrapper's adConfig, with null as the first argument.
        wrapper.callback.onAdShow(AdHelper.buildAdInfo(null, wrapper.adConfig));
    }

    @Override
    public void onAdClosed() {
        wrapper.callback.onAdClose();
    }

    @Override
    public void onAdError(@NonNull AdError e) {
        // Errors become one text of code and message; for example, code 1001 with message x gives
        // "1001, x".
        wrapper.notifyFailure(e.getCode() + ", " + e.getMessage());
    }
}
