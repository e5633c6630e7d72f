package adapter.interstitial;

import android.app.Activity;

import com.yk.ads.BigoInitHelper;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.util.AdLog;

import ads.InterstitialManager;
import sg.bigo.ads.api.InterstitialAd;

/**
 * Bigo 插屏渠道广告
 */
public final class InterstitialAdWrapper extends InterstitialAdapter {

    public String slotId = "";

    public InteractionListener listener = new InteractionListener(this);

    public InterstitialAd ad;

    public MainInterstitialAdCallBack callback;

    @Override
    public void loadAd(final Activity activity, InterstitialManager.Callback callBack) {
        // The callback is stored before init so that the load and interaction listeners can report
        // through it.
        this.callback = callBack;
        final String appId = channelConfig.appId;
        slotId = channelConfig.slotId;
        // The actual load starts only in InterstitialLoadCallback, after the SDK init finishes.
        BigoInitHelper.init(activity, appId, new InterstitialLoadCallback(this));
    }

    @Override
    public void showAd() {
        try {
            if (ad != null) {
                // An expired ad is destroyed and reported as an error rather than shown.
                if (ad.isExpired()) {
                    ad.destroy();
                    handleError("channelAd is expired");
                    return;
                }
                ad.show();
            } else {
                handleError("channelAd is null");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }
}
