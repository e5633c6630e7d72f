package ads.mrec;

import android.app.Activity;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.object.MainParams;
import com.yk.e.util.AdLog;

import org.json.JSONObject;

import config.AdSlotConfig;

// Stand-in for the ad mediation core: the network-adapter base. Its host fills the network entry
// (adConfig), the load settings and adCallBack; notifyFailure is the one failure report, reaching
// adCallBack.onAdFail once: a load that has ended (isLoadFinished) reports nothing more.
public abstract class AdLoader2 {
    public static final int NO_FILL = 204;

    public Activity activity;
    public AdSlotConfig adConfig = new AdSlotConfig();
    public String placement = "";
    public String networkName = "";
    public MainAdCallBack adCallBack;
    public boolean refreshCache = false;
    public long timeoutMillis = 10000;
    public double revenue = 0;
    public Object maxAd;
    public boolean isLoadFinished = false;
    public boolean isTimedOut = false;

    public Object tracker;
    public int apiAdType;
    public String adType = "";
    public String adPlcID = "";
    public int width;
    public int height;
    public boolean active = true;
    public boolean displayed = true;
    public long refreshInterval = 30000;
    public int loadResult = -1;
    public MainParams params = new MainParams();
    // The house render style and options for a native view; the stand-in server names none.
    public Object renderStyle;
    public Object renderOptions;

    public void initConfig(JSONObject config, int apiAdType, String adType, String adPlcID, MainAdCallBack adCallBack) {
        this.adConfig = new AdSlotConfig(config);
        this.placement = adConfig.placementId;
        this.apiAdType = apiAdType;
        this.adType = adType;
        this.adPlcID = adPlcID;
        this.adCallBack = adCallBack;
    }

    public String getPlatformName() {
        return adConfig.platform;
    }

    public boolean supportsRefresh() {
        return true;
    }

    // Hooks for controllers that refresh or show on their own; nothing by default.
    public void resumeAutoRefresh() {
    }

    public void notifyShow() {
    }

    public void showView() {
    }

    public void destroy() {
        active = false;
    }

    public void stopTimer() {
    }

    public void setLoadResult(int loadResult) {
        this.loadResult = loadResult;
    }

    public void logEvent(String event) {
        AdLog.i(adType, adPlcID + " " + getPlatformName() + " " + event);
    }

    // The reporting calls only log: the stand-in ad server takes no reports.
    public void reportLoad(int status, Object tracker) {
        logEvent("report load " + status);
    }

    public void reportShow(Object adInfo, Object tracker) {
        logEvent("report show");
    }

    public void reportAction(int action, Object extra) {
        logEvent("report action " + action);
    }

    // Called once a house ad's click address is chosen; nothing to do by default.
    public void onClickUrlChecked() {
    }

    public void reportPaid(Object adValue) {
        logEvent("report paid");
    }

    public void setLoadTimeOut(int seconds) {
        this.timeoutMillis = seconds * 1000L;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setMaxAd(Object maxAd) {
        this.maxAd = maxAd;
    }

    public boolean supportsPreload() {
        return true;
    }

    public boolean isAdInvalid() {
        return false;
    }

    public void notifyFailure(String reason) {
        if (isLoadFinished) {
            return;
        }
        isLoadFinished = true;
        AdLog.i(networkName + " onAdFail " + reason);
        if (adCallBack != null) {
            adCallBack.onAdFail(NO_FILL, reason);
        }
    }

    public void onException(Exception e) {
        AdLog.e(e.getMessage(), e);
        notifyFailure(e.getMessage());
    }
}
