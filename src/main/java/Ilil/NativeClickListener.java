package Ilil;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.subad.NativeView;

import ad.cache.AdHelper;
import ads.banner.BaseNativeAd;

public final class NativeClickListener implements NativeView.OnShowListener {
    public final BaseNativeAd host; public NativeClickListener(BaseNativeAd host) {
        this.host = host;
    }

    @Override
    public void onNativeShown() {
        // cb is read without a null check. The click action below re-reads host.callback when
        // clicked and skips it if it is null.
        MainAdCallBack cb = host.callback;
        cb.onAdShow(AdHelper.buildAdInfo(null, host.adConfig));
        host.setClickAction(() -> { MainAdCallBack current = host.callback; if (current != null) { current.onAdClick(); } });
    }
}
