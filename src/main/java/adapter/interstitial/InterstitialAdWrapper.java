/*
 * Loads and shows a Bigo interstitial. load starts SDK initialisation with an
 * InterstitialLoadCallback, which on success requests the ad and stores it in the ad field, and
 * show then displays it. Failures on either path go to notifyFailure.
 */
package adapter.interstitial;

import android.app.Activity;

import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.util.AdLog;

import base.BannerHost;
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
    public void load(final Activity activity, BannerHost.AdCallback callBack) {
        this.callback = callBack;
        final String appId = adConfig.appId;
        // slotId must be set before initBigo, because the init callback reads it to build the ad
        // request.
        slotId = adConfig.placementId;
        AdSdkInitializer.initBigo(activity, appId, new InterstitialLoadCallback(this));
    }

    @Override
    public void show() {
        try {
            if (ad != null) {
                // An expired ad is destroyed and reported as a failure rather than shown.
                if (ad.isExpired()) {
                    ad.destroy();
                    notifyFailure("channelAd is expired");
                    return;
                }
                ad.show();
            } else {
                notifyFailure("channelAd is null");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onException(e);
        }
    }
}
