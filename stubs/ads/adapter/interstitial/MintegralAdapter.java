package adapter.interstitial;

import android.app.Activity;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainInterstitialAdCallBack;

import base.BannerHost;

// Stand-in for the ad mediation core: the Mintegral interstitial adapter. load starts Mintegral
// (MintegralLoadCallback then loads the new interstitial).
public final class MintegralAdapter extends InterstitialAdapter {
    public MBNewInterstitialHandler handler;
    public MainInterstitialAdCallBack callback;
    public String placementId = "";
    public String unitId = "";

    public NewInterstitialListener videoListener = new NewInterstitialListener() {
        @Override
        public void onResourceLoadSuccess(MBridgeIds ids) {
            callback.onAdLoaded();
        }

        @Override
        public void onResourceLoadFail(MBridgeIds ids, String message) {
            notifyFailure(message);
        }
    };

    @Override
    public void load(Activity activity, BannerHost.AdCallback bannerCallback) {
        this.activity = activity;
        callback = bannerCallback;
        placementId = adConfig.placementId;
        unitId = adConfig.unitId;
        AdSdkInitializer.initMintegral(activity.getApplicationContext(), adConfig.appId, adConfig.appKey,
                new MintegralLoadCallback(this, activity));
    }

    @Override
    public void show() {
        if (handler != null && handler.isReady()) {
            handler.show();
        } else {
            notifyFailure("ChannelAD is not ready!");
        }
    }
}
