package ads.mrec;

import android.app.Activity;
import android.view.View;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

import ad.placement.AdListener2;
import app.ad.cache.AdCacheData;
import app.ad.cache.AdDisplayData;
import app.ad.cache.AdResult;

// Stand-in for the ad mediation core: the slot-loader base (also called core.BaseAd,
// ads.mrec.BaseAdLoader, AdLoaderBase, AdSlot, AdLoader). loadAd asks the ad server (requestAd);
// its answer makes one sub-ad (createAd) for the networks it names; a load the sub-ad reports is
// stored in the slot's placement and taken back out as the ready ad (onAdCacheReady); a failure
// reaches notifyAdFail.
public abstract class SliceLoader {
    public Activity activity;
    public String adName;
    public String adUnitId;
    public MainAdCallBack mainCallback;
    public int requestMode = 0;
    public int loadTimeOut = 10;
    public boolean refreshAdCache = false;
    public boolean destroyed = false;
    public BaseAd2 subAdLoader;

    public SliceLoader(Activity activity, String adName, String adUnitId, MainAdCallBack mainCallback) {
        this.activity = activity;
        this.adName = adName;
        this.adUnitId = adUnitId;
        this.mainCallback = mainCallback;
    }

    public abstract int getAdType();

    public abstract AdResult createAd(int index, Object... args);

    public abstract AdListener2 getPlacement();

    public void setLoadTimeOut(int loadTimeOut) {
        this.loadTimeOut = loadTimeOut;
    }

    public void loadAd() {
        logEvent("loadAd");
        requestAd();
    }

    public void requestAd() {
        logEvent("requestAd");
    }

    public void onRequestSuccess(int layoutType, JSONArray configs, int cacheTime, int monitor, JSONArray ids) {
        createAd(0, layoutType, configs);
    }

    public void onRequestFail(int code, String message) {
        logEvent("request fail " + code + ", " + message);
        notifyAdFail(code, message);
    }

    public void onAdLoadSuccess(AdDisplayData displayData) {
        getPlacement().setAdCache(toCacheData(displayData), adUnitId);
        AdCacheData ready = getPlacement().getAdCache(adUnitId);
        if (ready != null) {
            onAdCacheReady(ready.adLoader, ready);
        }
    }

    public void onRefreshSuccess(AdDisplayData displayData) {
        getPlacement().setAdCache(toCacheData(displayData), adUnitId);
    }

    public void onAdLoadFail(AdDisplayData displayData) {
        notifyAdFail(displayData.errorCode, displayData.errorMessage);
    }

    public void onRefreshFail(AdDisplayData displayData) {
        logEvent("refresh fail " + displayData.errorCode + ", " + displayData.errorMessage);
    }

    public void onAdCacheReady(BaseAd2 ad, AdCacheData adCacheData) {
        subAdLoader = ad;
        logEvent("onAdLoaded");
    }

    public void notifyAdFail(int code, String message) {
        logEvent("onAdFail " + code + ", " + message);
    }

    public void onAdShowFail(int code, String message) {
        logEvent("onAdShowFail " + code + ", " + message);
        if (mainCallback != null) {
            mainCallback.onAdFail(code, message);
        }
    }

    public View resizeAdView(Activity activity, View adView, int sourceWidth, int sourceHeight, int marginX, int marginY, boolean fitHeight) {
        return adView;
    }

    public void reportError(String message) {
        AdLog.e(adName + " " + message);
    }

    public void handleException(Exception e) {
        AdLog.e(e.getMessage(), e);
    }

    public void logEvent(String event) {
        AdLog.i(adName, adUnitId + " " + event);
    }

    public AdCacheData toCacheData(AdDisplayData displayData) {
        AdCacheData adCacheData = new AdCacheData();
        adCacheData.revenue = displayData.revenue;
        adCacheData.adLoader = displayData.adLoader;
        adCacheData.sliceLoader = displayData.sliceLoader;
        adCacheData.view = displayData.view;
        return adCacheData;
    }
}
