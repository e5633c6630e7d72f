package ads.nativead;

import ad.cache.AdHelper;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.subad.NativeView;

/**
 * Clicks are wired only when the view is shown; handleClick re-reads host.callBack and skips it
 * when null.
 */
public final class NativeViewListener implements NativeView.OnShowListener {

    public final AppLovinHost host;

    public NativeViewListener(AppLovinHost host) {
        this.host = host;
    }

    @Override
    public final void onShow() {
        host.callBack.onAdShow(AdHelper.buildAdInfo(null, host.adParams));

        host.setClickAction(NativeViewListener.this::handleClick);
    }

    private void handleClick() {
        MainAdCallBack callBack = host.callBack;
        if (callBack != null) {
            callBack.onAdClick();
        }
    }


}
