/*
 * Loads a Mintegral advanced native ad and wraps it in an inflated layout for the caller. loadAd
 * records the activity, callback and requested size, copies the IDs from adConfig, starts SDK
 * initialization with a MintegralInitCallback and registers a MintegralLifeListener. The init
 * callback then calls calculateSize, creates the handler and loads. The adListener field receives
 * the handler's events and forwards impression, click and close to the callback.
 */
package ads.nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;
import ad.cache.AdHelper;
import mrec.MrecAdCallbacks;

public final class MintegralNativeAdapter extends BaseNativeAdapter {
    public MainNativeAdCallBack callback;
    public int width, height;
    public Activity activity;
    public String appKey = "", appId = "";
    public String unitId = "", placementId = "";
    public MBNativeAdvancedHandler handler;

    public NativeAdvancedAdListener adListener = new NativeAdvancedAdListener() {
        @Override
        public void onLoadSuccessed(final MBridgeIds mBridgeIds) {
            // A load event that arrives with no handler is ignored, and no callback fires.
            if (handler != null) {
                int layoutID = IDUtil.getLayoutID(activity, "main_layout_native_mintergral");
                final View inflate = LayoutInflater.from(activity).inflate(layoutID, null);
                final RelativeLayout rlRoot = inflate.findViewById(IDUtil.getViewID(activity, "main_min_native_root_rl"));
                final LinearLayout llContent = inflate.findViewById(IDUtil.getViewID(activity, "main_min_native_content_ly"));
                // A handler with no view group fails the load instead of delivering an empty
                // layout.
                if (handler.getAdViewGroup() == null) {
                    failNullAdView();
                    return;
                }
                llContent.addView(handler.getAdViewGroup());
                // The root's params, resized to the width and height from calculateSize, are set
                // on the inflated view, so the delivered view carries that size.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlRoot.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                inflate.setLayoutParams(layoutParams);
                callback.onAdLoaded(inflate);
            }
        }

        @Override
        public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
            notifyFailure(s);
        }

        @Override
        public void onLogImpression(MBridgeIds mBridgeIds) {
            // Impression info is built from adConfig alone, without an ad object.
            callback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onClick(MBridgeIds mBridgeIds) {
            callback.onAdClick();
        }

        @Override
        public void onLeaveApp(MBridgeIds mBridgeIds) {
        }

        @Override
        public void showFullScreen(MBridgeIds mBridgeIds) {
        }

        @Override
        public void closeFullScreen(MBridgeIds mBridgeIds) {
        }

        @Override
        public void onClose(MBridgeIds mBridgeIds) {
            callback.onAdClose();
        }
    };

    @Override
    public void loadAd(Activity activity, int adWidth, int adHeight, MrecAdCallbacks.MrecLoadCallback adCallback) {
        this.activity = activity;
        this.callback = adCallback;
        // A zero width or height marks that side as free; calculateSize derives it later from the
        // design aspect.
        this.width = adWidth;
        this.height = adHeight;
        try {
            appKey = adConfig.appKey;
            appId = adConfig.appId;
            placementId = adConfig.placementId;
            unitId = adConfig.unitId;
            AdLog.i(String.format("appKey %s, appID %s, placementId %s, unitID %s", appKey, appId, placementId, unitId));
            AdSdkInitializer.initMintegral(activity.getApplicationContext(), appId, appKey, new MintegralInitCallback(this, activity));
            // Registered after init starts; the listener skips handler calls until the init
            // callback creates the handler.
            Constant.addFragmentListener(activity, new MintegralLifeListener(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyFailure(e.getMessage());
        }
    }

    /**
     * Fits the design size into the requested box, keeping its aspect ratio through integer
     * division that rounds down. With a 1056x465 design, height 300 and width 0 gives width
     * 300*1056/465 = 681. Width 720 and height 0 gives height 720*465/1056 = 317. When both sides
     * are set, the requested width is discarded and recomputed from the height.
     */
    public void calculateSize(int advertWidth, int advertHeight) {
        //根据容器样式计算宽高
        if (width == 0) {
            width = height * advertWidth / advertHeight;
        } else if (height == 0) {
            height = width * advertHeight / advertWidth;
        } else {
            width = (int) (advertWidth * ((float) height / advertHeight));
        }
        //再与屏幕宽高比较溢出重计算
        int maxWidth = ScreenUtil.getScreenWidth(activity);
        // With nothing requested, the first branch leaves width 0, so the ad takes the full screen
        // width. A 1080 px screen gives height 1080*465/1056 = 475.
        if (width == 0 && height == 0) {
            width = maxWidth;
            height = maxWidth * advertHeight / advertWidth;
        }
        // The width cap runs before the height cap, so a tall result can shrink the width a second
        // time.
        if (width >= maxWidth) {
            width = maxWidth;
            height = maxWidth * advertHeight / advertWidth;
        }
        int maxHeight = ScreenUtil.getScreenHeight(activity);
        if (height >= maxHeight) {
            height = maxHeight;
            width = maxHeight * advertWidth / advertHeight;
        }
        AdLog.d(StringBuilderFactory.createBuilder("expressWidth ").append(width).toString());
        AdLog.d("expressHeight " + height);
    }

    private void failNullAdView() {
        notifyFailure("Mintegral adView is null");
    }
}
