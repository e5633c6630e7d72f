package Ilil;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.subad.NativeView;

import ad.cache.AdHelper;

public final class NativeClickListener implements NativeView.ShowListener {
    public final NativeViewAd host; public NativeClickListener(NativeViewAd host) {
        this.host = host;
    }

    @Override
    public void onShow() {
        // cb is read without a null check. The click action below re-reads host.callBack when
        // clicked and skips it if it is null.
        MainAdCallBack cb = host.callBack;
        cb.onAdShow(AdHelper.buildShowInfo(null, host.adData));
        host.setClickAction(() -> { MainAdCallBack current = host.callBack; if (current != null) { current.onAdClick(); } });
    }
}
