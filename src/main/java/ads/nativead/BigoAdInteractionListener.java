/*
 * Relays Bigo ad events to the owning loader: errors fail the load through notifyFailure,
 * impressions report onAdShow with info built from the loader's adConfig, and closes and clicks go
 * to its callback; opens are ignored.
 */
package ads.nativead;

import androidx.annotation.NonNull;

import ad.cache.AdHelper;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class BigoAdInteractionListener implements AdInteractionListener {

    public final BigoNativeBannerLoader loader;

    public BigoAdInteractionListener(BigoNativeBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdError(@NonNull AdError adError) {
        // Code 3 with message "timeout" becomes "3, timeout".
        loader.notifyFailure(adError.getCode() + ", " + adError.getMessage());
    }

    @Override
    public void onAdImpression() {
        loader.callBack.onAdShow(AdHelper.buildAdInfo(null, loader.adConfig));
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        loader.callBack.onAdClose();
    }

    @Override
    public void onAdClicked() {
        loader.callBack.onAdClick();
    }

}
