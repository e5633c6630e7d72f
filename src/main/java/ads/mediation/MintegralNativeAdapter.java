/*
 * Loads Mintegral native-advanced ads. load copies the keys and IDs from adConfig, initialises the
 * Mintegral SDK with MintegralLoadCallback, which builds the handler, and registers
 * MintegralLifeListener on the activity's lifecycle. The listener fields share this adapter's
 * handler, adView, callback and sizes. release frees the inflated view and the handler and logs
 * any error.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.ScreenUtil;

import ad.cache.AdReleaseUtil;

import core.PauseHost;

public class MintegralNativeAdapter extends BaseNativeAdapter {
    public String appKey, appId, placementId, unitId;
    public MBNativeAdvancedHandler handler;
    public Activity activity;
    public MainMaterialCallback callback;
    public View adView;

    public MintegralCloseListener closeListener = new MintegralCloseListener(this);
    public MintegralAdListener adListener = new MintegralAdListener(this);

    public MintegralNativeAdapter() {
        appKey = appId = placementId = unitId = "";
    }

    @Override
    public void load(Activity activity, PauseHost.AdEventCallback listener) {
        this.activity = activity;
        this.callback = listener;
        // Any exception during setup, including a null adConfig, is logged and reported through
        // notifyFailure instead of thrown.
        try {
            appKey = adConfig.appKey;
            appId = adConfig.appId;
            placementId = adConfig.placementId;
            unitId = adConfig.unitId;
            AdLog.i(String.format("appKey %s, appID %s, placementId %s, unitID %s", appKey, appId, placementId, unitId));
            AdSdkInitializer.initMintegral(activity.getApplicationContext(), appId, appKey, new MintegralLoadCallback(this, activity));
            Constant.addFragmentListener(activity, new MintegralLifeListener(this)); // 添加fragment生命周期监听器
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyFailure(e.getMessage());
        }
    }

    @Override
    public void release() {
        try {
            if (adView != null) AdReleaseUtil.release(adView);
            if (handler != null) handler.release();
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    /**
     * Fits width and height to the ad's aw:ah aspect ratio, then caps both at the screen size
     * while keeping the ratio; integer division truncates.
     */
    public static void resizeExpress(MintegralNativeAdapter adapter, int aw, int ah) {
        // With width 0 and height 285 for a 1000 x 570 ad, width becomes 285*1000/570 = 500.
        if(adapter.width == 0) {
            adapter.width = adapter.height * aw / ah;
        } else if(adapter.height == 0) {
            adapter.height = adapter.width * ah / aw;
        } else {// 标签 wh, 广告 wh
            // When both are set, height wins and width is recomputed from it; for example, height
            // 285 on a 1000 x 570 ad gives width 500.
            adapter.width = (int) (aw * ((float) adapter.height / ah)); // 现根据广告的w，h重新确认w的值
        }

        int screenWidth = ScreenUtil.getScreenWidth(adapter.activity);
        // Both still 0 means no size was given, so the ad spans the screen width; for example, a
        // screen 1080 wide gives height 1080*570/1000 = 615.
        if (adapter.width == 0 && adapter.height == 0) {
            adapter.width = screenWidth;
            adapter.height = adapter.width * ah / aw;
        }
        if (adapter.width >= screenWidth) {
            adapter.width = screenWidth;
            adapter.height = adapter.width * ah / aw;
        }
        int screenHeight = ScreenUtil.getScreenHeight(adapter.activity);
        // The height cap runs last, so a tall ratio can shrink the width again to below the screen
        // width.
        if (adapter.height >= screenHeight) {
            adapter.height = screenHeight;
            adapter.width = adapter.height * aw / ah;
        }
        AdLog.d("expressWidth " + adapter.width);
        AdLog.d("expressHeight " + adapter.height);
    }
}
