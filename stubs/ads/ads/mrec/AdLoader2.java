package ads.mrec;

import android.app.Activity;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.util.AdLog;

import org.json.JSONObject;

import config.AdSlotConfig;

// Stand-in for the ad mediation core: the network-adapter base. Its host fills the network entry
// (adConfig), the load settings and adCallBack; notifyFailure is the one failure report, reaching
// adCallBack.onAdFail.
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

    public void initConfig(JSONObject config, MainAdCallBack adCallBack) {
        this.adConfig = new AdSlotConfig(config);
        this.placement = adConfig.placementId;
        this.adCallBack = adCallBack;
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
