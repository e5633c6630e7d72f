package app.admob.banner;

import com.yk.e.subad.NativeView;

import ad.cache.AdHelper;

public final class NativeAdShowListener implements NativeView.OnShowListener {
    public final BannerHost host;


    public NativeAdShowListener(BannerHost host) {
        this.host = host;
    }

    @Override
    public void onShow() {
        // Click handling is registered only once the ad has shown.
        host.callBack.onAdShow(AdHelper.buildAdInfo(null, this.host.adData));
        host.setClickAction(this::notifyClick);
    }

    /**
     * Re-reads callBack on each click, so a null callback is skipped.
     */
    private void notifyClick() {
        if (this.host.callBack != null) {
            this.host.callBack.onAdClick();
        }
    }
}
