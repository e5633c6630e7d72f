/*
 * Reports a native ad's show event to the host's callback, with ad info built from the host's
 * config. Click reporting is only wired up after the first show, through the host's click action.
 */
package app.admob.banner;

import com.yk.e.subad.NativeView;

import ad.cache.AdHelper;
import ads.banner.BaseNativeAd;

public final class NativeAdShowListener implements NativeView.OnShowListener {
    public final BaseNativeAd host;


    public NativeAdShowListener(BaseNativeAd host) {
        this.host = host;
    }

    @Override
    public void onNativeShown() {
        host.callback.onAdShow(AdHelper.buildAdInfo(null, this.host.adConfig));
        host.setClickAction(this::notifyClick);
    }

    /**
     * Re-reads callback on each click, so a null callback is skipped.
     */
    private void notifyClick() {
        if (this.host.callback != null) {
            this.host.callback.onAdClick();
        }
    }
}
