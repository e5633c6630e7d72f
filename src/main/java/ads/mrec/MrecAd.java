/*
 * Loads and shows a medium-rectangle ad by picking a platform controller from a JSON config and
 * sending that controller's events through an inner wrapper. loadFromJson chooses the controller
 * from the "platform" field, configures it and starts the load; if no controller fits or anything
 * throws, the load callback gets a failure instead. The wrapper reports each event to the
 * controller and uses the ad's loaded, shown, clicked and closed flags to forward those events
 * once. It calls both listeners on the UI thread.
 */
package ads.mrec;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.yk.e.callBack.MainMRECCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONObject;

import ads.banner.AdController;
import ads.banner.AdmobBanner;
import ads.banner.BaseNativeAd;
import ads.banner.MaxBanner;
import ad.loader.MrecAdLoader.MrecCallback;
import ad.loader.MrecAdLoader.MrecLoadListener;

public final class MrecAd extends BaseAd2 {

    /**
     * Set both sizes before loadFromJson, which copies them into the controller.
     */
    public int adWidth;
    public int adHeight;
    /**
     * Null before a platform is chosen and after loadAd; isExpired, getSubPlatform and
     * isSupportAdCache all treat null as no ad.
     */
    public AdController controller;
    public MainMRECCallBack mrecCallback;
    /**
     * Listener given at construction; it is passed each event before mrecCallback.
     */
    public MainMRECCallBack loadCallback;

    public MrecAd(Activity activity, String adPlcID, MainMRECCallBack adLoadListener) {
        curAdType = "MREC";
        this.activity = activity;
        this.adPlcID = adPlcID;
        apiAdType = 31;

        this.loadCallback = adLoadListener;
    }

    @Override
    public int getApiAdType() {
        return 31;
    }

    @Override
    public final void loadFromJson(JSONObject JSONObject) {
        try {
            String platform = JSONObject.optString("platform");
            String backupAd = JSONObject.optString("offline_adv");

            // For example, "applovin" yields a MaxBanner, while an unlisted value such as "x"
            // falls to the default branch.
            switch (platform) {
                case "wx":
                    controller = new BaseNativeAd(0);
                    break;
                case "applovin":
                    controller = new MaxBanner();
                    break;
                case "admob":
                    controller = new AdmobBanner();
                    break;
                default:
                    // 未知平台：有离线广告配置时使用离线实现
                    if (!TextUtils.isEmpty(backupAd)) {
                        controller = new BaseNativeAd(0);
                    } else {
                        controller = null;
                    }
                    break;
            }

            // Only the default branch leaves this null, when offline_adv is empty, so the failure
            // goes to the load callback and nothing loads.
            if (controller == null) {
                handleLoadFail(loadCallback);
                return;
            }
            // Everything is set before load. The size is copied now, so later changes to
            // adWidth or adHeight don't reach this controller.
            controller.activity = activity;
            controller.tracker = tracker;
            controller.initConfig(JSONObject, 31, curAdType, adPlcID, adLoadListener);
            controller.width = adWidth;
            controller.height = adHeight;
            // The same wrapper is stored as adCallBack and passed to load, so events from either
            // route pass the same once-only checks.
            AdCallBackWrapper callBackWrapper = new AdCallBackWrapper(controller, loadCallback);
            controller.adCallBack = callBackWrapper;
            controller.setLoadTimeOut(getLoadTimeOut());
            controller.load(activity, callBackWrapper);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleLoadFail(loadCallback);
        }
    }

    @Override
    public boolean isExpired() {
        return controller == null;
    }

    @Override
    public String getSubPlatform() {
        if (controller != null) {
            return controller.getPlatformName();
        }
        return "";
    }

    @Override
    public boolean isSupportAdCache() {
        if (controller != null) {
            return controller.supportsPreload();
        }
        return false;
    }

    @Override
    public void loadAd() {
        super.loadAd();
        controller = null;
    }

    public void destroyAd() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Read when each event is dispatched on the UI thread, so a listener set after loading still
     * gets later events.
     */
    public void setMrecCallback(MrecCallback mrecCallback) {
        this.mrecCallback = mrecCallback;
    }

    public void deactivate() {
        if (controller != null) {
            // Only clears the controller's active flag; the controller is not destroyed.
            controller.active = false;
        }
    }

    public void showMrec() {
        if (controller != null) {
            controller.showView();
        }
    }

    /**
     * Handles the controller's events on behalf of the outer ad, whose flags and tracker it uses.
     */
    public final class AdCallBackWrapper implements MainMRECCallBack {

        public AdController controller;
        public MainMRECCallBack callBack;

        public AdCallBackWrapper(AdController controller, MainMRECCallBack callBack) {
            this.controller = controller;
            this.callBack = callBack;
        }

        @Override
        public void onAdLoaded(View view) {
            // Stopping the timer, the load report and the result are done on every call; only the
            // forwarding below is once-only.
            controller.stopTimer();
            controller.reportLoad(8, tracker);
            controller.setLoadResult(1);
            if (!loaded) {
                loaded = true;
                loading = false;
                controller.logEvent("onAdLoaded");
                // Revenue is copied from the controller before onLoadSuccess runs.
                setRevenue(controller.revenue);
                onLoadSuccess();
                // Listeners run on the UI thread, the load callback first and then mrecCallback,
                // each skipped when null.
                activity.runOnUiThread(() -> {
                    if (callBack != null) {
                        callBack.onAdLoaded(view);
                    }
                    if (mrecCallback != null) {
                        mrecCallback.onAdLoaded(view);
                    }
                });
            }
        }

        @Override
        public void onAdShow(AdInfo adInfo) {
            if (!shown) {
                shown = true;
                controller.logEvent("onAdShow");
                controller.reportShow(adInfo, tracker);
                activity.runOnUiThread(() -> {
                    if (callBack != null) {
                        callBack.onAdShow(adInfo);
                    }
                    if (mrecCallback != null) {
                        mrecCallback.onAdShow(adInfo);
                    }
                });
            }
        }

        /**
         * Failures have no once-only flag: every one is reported and forwarded, and loaded and
         * loading are left unchanged.
         */
        @Override
        public void onAdFail(final int errCode, final String errMsg) {
            controller.stopTimer();
            controller.logEvent("onAdFail = " + errMsg);
            controller.reportLoad(4, tracker);
            controller.setLoadResult(0);
            activity.runOnUiThread(() -> {
                notifyAdFail(errCode, errMsg, callBack);
                if (mrecCallback != null) {
                    mrecCallback.onAdFail(errCode, errMsg);
                }
            });
        }

        @Override
        public void onAdClick() {
            // Only the first click is reported and forwarded; later clicks are ignored.
            if (!clicked) {
                clicked = true;
                controller.logEvent("onAdClick");
                controller.reportAction(2, null);
                activity.runOnUiThread(() -> {
                    if (callBack != null) {
                        callBack.onAdClick();
                    }
                    if (mrecCallback != null) {
                        mrecCallback.onAdClick();
                    }
                });
            }
        }

        @Override
        public void onAdClose() {
            // As with clicks, only the first close is reported and forwarded.
            if (!closed) {
                closed = true;
                controller.logEvent("onAdClose");
                controller.reportAction(5, null);
                activity.runOnUiThread(() -> {
                    if (callBack != null) {
                        callBack.onAdClose();
                    }
                    if (mrecCallback != null) {
                        mrecCallback.onAdClose();
                    }
                });
            }
        }
    }
}
