package Ilil;

import android.app.Activity;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.util.Constant;

import ad.cache.AdHelper;
import ads.mrec.AdRequestCallback;

// Stand-in for the ad mediation core: the Mintegral banner native provider. loadAd starts Mintegral
// (MbNativeLoader then sizes and loads the advanced native ad); MbLifeListener ties its handler to
// the activity.
public final class MbNativeProvider extends NativeProviderBase {
    public MainBannerCallBack bannerCallback;
    public MBNativeAdvancedHandler handler;
    public String placementId = "";
    public String unitId = "";

    public NativeAdvancedAdListener adListener = new NativeAdvancedAdListener() {
        @Override
        public void onLoadSuccessed(MBridgeIds ids) {
            bannerCallback.onAdLoaded(handler.getAdViewGroup());
        }

        @Override
        public void onLoadFailed(MBridgeIds ids, String message) {
            notifyFailure(message);
        }

        @Override
        public void onLogImpression(MBridgeIds ids) {
            bannerCallback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onClick(MBridgeIds ids) {
            bannerCallback.onAdClick();
        }

        @Override
        public void onLeaveApp(MBridgeIds ids) {
        }

        @Override
        public void showFullScreen(MBridgeIds ids) {
        }

        @Override
        public void closeFullScreen(MBridgeIds ids) {
        }

        @Override
        public void onClose(MBridgeIds ids) {
            bannerCallback.onAdClose();
        }
    };

    // Fits the container to the ad's ratio (width x height): a missing side follows from the other.
    public static void updateSize(MbNativeProvider provider, int width, int height) {
        if (provider.adHeight == 0 && provider.adWidth != 0) {
            provider.adHeight = provider.adWidth * height / width;
        } else if (provider.adWidth == 0 && provider.adHeight != 0) {
            provider.adWidth = provider.adHeight * width / height;
        }
    }

    @Override
    public void loadAd(Activity activity, AdRequestCallback.BannerCallback callback) {
        this.bannerCallback = callback;
        placementId = adConfig.placementId;
        unitId = adConfig.unitId;
        Constant.addFragmentListener(activity, new MbLifeListener(this));
        AdSdkInitializer.initMintegral(activity.getApplicationContext(), adConfig.appId, adConfig.appKey,
                new MbNativeLoader(this, activity));
    }
}
