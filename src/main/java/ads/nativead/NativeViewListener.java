package ads.nativead;

import ad.cache.AdHelper;
import ads.banner.BaseNativeAd;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.subad.NativeView;

/**
 * Clicks are wired only when the view is shown; handleClick re-reads host.callback and skips it
 * when null.
 */
public final class NativeViewListener implements NativeView.OnShowListener {

    public final BaseNativeAd host;

    public NativeViewListener(BaseNativeAd host) {
        this.host = host;
    }

    @Override
    public final void onNativeShown() {
        host.callback.onAdShow(AdHelper.buildAdInfo(null, host.adConfig));

        host.setClickAction(NativeViewListener.this::handleClick);
    }

    private void handleClick() {
        MainAdCallBack callBack = host.callback;
        if (callBack != null) {
            callBack.onAdClick();
        }
    }


}
