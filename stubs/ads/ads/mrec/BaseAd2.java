package ads.mrec;

import android.app.Activity;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.util.AdLog;

import org.json.JSONArray;
import org.json.JSONObject;

// Stand-in for the ad mediation core: the sub-ad base (also called core.SubAdLoader). A slot makes
// one per load; startLoadData hands it the first network entry the ad server named, and the
// subclass's loadFromJson starts that network's adapter.
public abstract class BaseAd2 {
    public static final int NO_FILL = 204;

    public Activity activity;
    public String adPlcID = "";
    public String curAdType = "";
    public int apiAdType;
    public int layoutType;
    public Object tracker;
    public MainAdCallBack adLoadListener;
    public int loadTimeOut = 10;
    public boolean refreshAdCache = false;
    public double revenue = 0;
    public boolean loaded = false;
    public boolean loading = false;
    public boolean shown = false;
    public boolean clicked = false;
    public boolean closed = false;

    public int getApiAdType() {
        return apiAdType;
    }

    public abstract void loadFromJson(JSONObject jsonObject);

    public boolean isExpired() {
        return false;
    }

    public String getSubPlatform() {
        return "";
    }

    public boolean isSupportAdCache() {
        return false;
    }

    public void loadAd() {
        loaded = false;
        loading = true;
        shown = false;
        clicked = false;
        closed = false;
    }

    public void startLoadData(int layoutType, JSONArray configs) {
        this.layoutType = layoutType;
        JSONObject first = configs == null ? null : configs.optJSONObject(0);
        // an empty entry names no network, so the subclass takes its own failure path
        loadFromJson(first == null ? new JSONObject() : first);
    }

    public void setLoadTimeOut(int loadTimeOut) {
        this.loadTimeOut = loadTimeOut;
    }

    public int getLoadTimeOut() {
        return loadTimeOut;
    }

    public void setRefreshAdCache(boolean refreshAdCache) {
        this.refreshAdCache = refreshAdCache;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public double getRevenue() {
        return revenue;
    }

    public void onLoadSuccess() {
        AdLog.i(curAdType, adPlcID + " loaded");
    }

    public void handleLoadFail(MainAdCallBack callBack) {
        loading = false;
        notifyAdFail(NO_FILL, "no fill", callBack);
    }

    public void notifyAdFail(int code, String message, MainAdCallBack callBack) {
        loading = false;
        AdLog.i(curAdType, adPlcID + " onAdFail " + code + ", " + message);
        if (callBack != null) {
            callBack.onAdFail(code, message);
        }
    }
}
