/*
 * When the native view is shown, reports the show using info built from no ad and the ad's
 * placement, then sets a click action that forwards clicks to the callback.
 */
package ads.banner;

import ad.cache.AdHelper;

import com.yk.e.subad.NativeView;

public final class NativeEventListener implements NativeView.OnShowListener {
    public final BaseNativeAd ad;

    public NativeEventListener(BaseNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onNativeShown() {
        this.ad.callback.onAdShow(AdHelper.buildAdInfo(null, this.ad.placement));
        ad.setClickAction(() -> notifyClick());
    }

    private void notifyClick() {
        if (ad.callback != null) {
            ad.callback.onAdClick();
        }
    }
}
