package ad.nativead;

import android.app.Activity;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.util.Constant;

import ad.cache.AdHelper;
import ads.mrec.AdHost.NativeAdLoadCallback;

// Stand-in for the ad mediation core: the Mintegral world-native loader (also called
// MBridgeNativeLoader). load starts Mintegral (MintegralNativeCallback then loads the advanced
// native ad); NativeLifecycleListener ties its handler to the activity.
public final class MintegralNativeLoader extends BaseNativeLoader {
    public MBNativeAdvancedHandler nativeHandler;
    public MainWdNativeAdCallback callback;
    public String placementId = "";
    public String unitId = "";
    public int adHeight;

    public NativeAdvancedAdListener adListener = new NativeAdvancedAdListener() {
        @Override
        public void onLoadSuccessed(MBridgeIds ids) {
            callback.onAdLoaded(nativeHandler.getAdViewGroup());
        }

        @Override
        public void onLoadFailed(MBridgeIds ids, String message) {
            notifyFailure(message);
        }

        @Override
        public void onLogImpression(MBridgeIds ids) {
            callback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onClick(MBridgeIds ids) {
            callback.onAdClick();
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
            callback.onAdClose();
        }
    };

    public static void setAdHeight(MintegralNativeLoader loader, int adHeight) {
        loader.adHeight = adHeight;
    }

    @Override
    public void load(Activity activity, NativeAdLoadCallback callback) {
        this.callback = callback;
        placementId = adConfig.placementId;
        unitId = adConfig.unitId;
        Constant.addFragmentListener(activity, new NativeLifecycleListener(this));
        AdSdkInitializer.initMintegral(activity.getApplicationContext(), adConfig.appId, adConfig.appKey,
                new MintegralNativeCallback(this, activity));
    }
}
