package ads.mrec;

import android.app.Activity;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.function.Consumer;
import java.util.function.DoubleSupplier;
import java.util.function.Supplier;

// Stand-in for the ad mediation core: the sub-ad base (also called core.SubAdLoader). A slot makes
// one per load; startLoadData hands it the network entries the ad server named, in turn: the
// subclass's loadFromJson starts one entry's adapter, and a load failure goes on to the next entry.
// The slot's listener hears one failure, after the last entry failed, and nothing more after it.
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
    private JSONArray configs;
    private int configIndex;
    private boolean loadFailed = false;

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
        this.configs = configs;
        configIndex = 0;
        loadFailed = false;
        loadEntry();
    }

    private void loadEntry() {
        JSONObject entry = configs == null ? null : configs.optJSONObject(configIndex);
        // an empty entry names no network, so the subclass takes its own failure path
        loadFromJson(entry == null ? new JSONObject() : entry);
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
        if (!loaded) {
            if (loadFailed) {
                return;
            }
            if (configs != null && configIndex + 1 < configs.length()) {
                configIndex++;
                loadAd();
                loadEntry();
                return;
            }
            loadFailed = true;
        }
        if (callBack != null) {
            callBack.onAdFail(code, message);
        }
    }

    // The adapter's events, for a subclass's listener type: the first load event marks this sub-ad
    // loaded, with the adapter's revenue, and goes to the slot's listener; a failure goes to that
    // listener until loaded, then to the show callback, which gets every other event.
    public abstract class Relay<T extends MainAdCallBack> implements MainAdCallBack {
        private final Supplier<T> toLoad;
        private final Supplier<T> toShow;
        private final DoubleSupplier adapterRevenue;

        public Relay(Supplier<T> toLoad, Supplier<T> toShow, DoubleSupplier adapterRevenue) {
            this.toLoad = toLoad;
            this.toShow = toShow;
            this.adapterRevenue = adapterRevenue;
        }

        public void loadEvent(Consumer<T> event) {
            if (!loaded) {
                loaded = true;
                loading = false;
                setRevenue(adapterRevenue.getAsDouble());
                onLoadSuccess();
                T listener = toLoad.get();
                if (listener != null) {
                    event.accept(listener);
                }
            }
        }

        public void showEvent(Consumer<T> event) {
            T callback = toShow.get();
            if (callback != null) {
                event.accept(callback);
            }
        }

        @Override
        public void onAdFail(int code, String message) {
            notifyAdFail(code, message, loaded ? toShow.get() : toLoad.get());
        }

        @Override
        public void onAdShow(AdInfo adInfo) {
            showEvent(callback -> callback.onAdShow(adInfo));
        }

        @Override
        public void onAdClick() {
            showEvent(MainAdCallBack::onAdClick);
        }

        @Override
        public void onAdClose() {
            showEvent(MainAdCallBack::onAdClose);
        }
    }
}
