/*
 * Relays Bigo ad interaction events to the owning BigoNativeLoader. Impressions, clicks and closes
 * go to the loader's callback, errors become a failure message of the form "code, message", and
 * opens are ignored.
 */
package ad.nativead;

import androidx.annotation.NonNull;

import ad.cache.AdHelper;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class BigoAdListener implements AdInteractionListener {
    public final BigoNativeLoader host;

    public BigoAdListener(BigoNativeLoader host) {
        this.host = host;
    }

    @Override
    public void onAdImpression() {
        // This event carries no ad object, so null is passed and only adConfig feeds the info.
        host.callback.onAdShow(AdHelper.buildAdInfo(null, host.adConfig));
    }

    @Override
    public void onAdClicked() {
        // Reads host.callback when the event arrives, so load must have stored it first.
        host.callback.onAdClick();
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        host.callback.onAdClose();
    }

    @Override
    public void onAdError(@NonNull AdError adError) {
        host.notifyFailure(adError.getCode() + ", " + adError.getMessage());
    }
}
