/*
 * Loads a splash ad into a caller-supplied container and shows it only when showAd is called.
 * requestAd fetches the slot configuration from the SDK and passes the five result values on to
 * onRequestSuccess. createAd builds a SplashAd per attempt, copying the current enabled flag and
 * the container, and wires a SplashListener that reports load results to the inherited success or
 * failure handlers. When a cached ad becomes the chosen sub loader, onAdCacheReady attaches a
 * SplashCallBack and tells the app it loaded without giving it a view. After onDestroy, showAd
 * only reports an error.
 */
package ad.loader;

import ad.cache.AdRequestHelper;
import ad.placement.AdListener2;
import ad.placement.SplashPlacement;

import ads.mrec.BaseAd2;
import ads.mrec.SliceLoader;
import ads.mrec.SplashAd;

import app.ad.cache.AdCacheData;
import app.ad.cache.AdDisplayData;
import app.ad.cache.AdResult;

import android.app.Activity;
import android.view.ViewGroup;

import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

//开屏广告
public final class SplashAdLoader2 extends SliceLoader {

    /**
     * This is copied into each SplashAd in createAd, so changing it affects only ads created
     * afterwards.
     */
    public boolean enabled = true;
    /**
     * Every SplashAd created by this loader is given this same container.
     */
    public ViewGroup container;
    public MainSplashAdCallBack callBack;

    public SplashAdLoader2(Activity activity, String adUnitId, ViewGroup container, MainSplashAdCallBack listener) {
        super(activity, "开屏", adUnitId, listener);
        this.container = container;
        this.callBack = listener;
    }

    @Override
    public AdResult createAd(int index, Object... objs) {
        // Each attempt gets its own listener, so refresh and normal loads keep separate
        // displayData and flags.
        SplashListener listener = new SplashListener();
        AdResult ret = new AdResult();
        SplashAd splashAd = new SplashAd(activity, adUnitId, container, listener);
        splashAd.setLoadTimeOut(loadTimeOut);
        // The value is taken at creation time; a later setEnabled call does not reach ads already
        // built.
        splashAd.enabled = enabled;
        splashAd.loadAd();
        // objs: [0] 布局类型, [1] 广告配置, [2] 是否为刷新（可选）
        splashAd.setRefreshAdCache(refreshAdCache);
        // These are assigned before startLoadData because SplashListener.onAdLoaded dereferences
        // ad.
        listener.ad = splashAd;
        listener.loader = this;
        // For example, createAd(0, 1, config, true) marks this load as a refresh; with only two
        // arguments it defaults to false.
        listener.isRefresh = objs.length >= 3 ? (boolean) objs[2] : false;
        // objs[0] must be an Integer and objs[1] a JSONArray, or the cast throws here.
        splashAd.startLoadData((Integer) objs[0], (JSONArray) objs[1]);
        return ret;
    }

    @Override
    public void requestAd() {
        super.requestAd();
        // 13 matches getAdType; the extra argument 1 is passed to the SDK unchanged.
        MainSDK.getInstance().reqSplashAd(activity, 13, requestMode, adUnitId, 1, new AdRequestHelper.RequestListener() {
            @Override
            public void onSuccess(Object... objs) {
                // The SDK's values arrive by position: layout, ad ids, ctr, ecpm, then the slot
                // array.
                int layoutType = (int) objs[0];
                JSONArray adIds = (JSONArray) objs[1];
                int ctr = (int) objs[2];
                int ecpm = (int) objs[3];
                JSONArray adSplots = (JSONArray) objs[4];
                onRequestSuccess(layoutType, adIds, ctr, ecpm, adSplots);
            }

            @Override
            public void onFail(int errorNum, String errorMsg) {
                onRequestFail(errorNum, errorMsg);
            }
        });
    }

    @Override
    public void onAdCacheReady(BaseAd2 ad, AdCacheData adData) {
        super.onAdCacheReady(ad, adData);
        try {
            SplashAd splashAd = (SplashAd) ad;
            // From here, show, click, skip and close events go to SplashCallBack and on to the
            // app.
            splashAd.adCallBack = new SplashCallBack();
            // The app is told the ad is ready but gets no view; the ad appears in the container
            // only after showAd.
            if (this.callBack != null) this.callBack.onAdLoaded();
        }catch (Exception e){
            // A failed cast or callback error is logged with its stack trace and handed to
            // handleException instead of being thrown.
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public void notifyAdFail(int errorNum, String errorMsg) {
        super.notifyAdFail(errorNum, errorMsg);
        // A local copy keeps a concurrent reassignment of the public field from passing the null
        // check and then failing.
        MainAdCallBack callBack = this.callBack;
        if(callBack!=null) callBack.onAdFail(errorNum, errorMsg);
    }

    @Override
    public int getAdType() {
        return 13;
    }

    @Override
    public AdListener2 getPlacement(){
        // The placement is created once and shared by all splash loaders; new SplashPlacement(0)
        // is the only construction here.
        if (SplashPlacement.instance == null) {
            synchronized (SplashPlacement.class) {
                if (SplashPlacement.instance == null) {
                    SplashPlacement.instance = new SplashPlacement(0);
                }
            }
        }
        return SplashPlacement.instance;
    }

    /**
     * Call this before ads are created; see the note on enabled.
     */
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public void showAd(){
        try {
            // destroyed is set by onDestroy, so showing after destruction is reported rather than
            // attempted.
            if(destroyed) {
                reportError("SplashAd is destroyed!");
                return;
            }
            // subAdLoader is null until an ad is ready. That case is reported, not thrown.
            SplashAd splashAd = (SplashAd) this.subAdLoader;
            if(splashAd!=null){
                splashAd.show();
            }else{
                reportError("Sub AdLoader is null!");
            }
        }catch (Exception e){
            handleException(e);
        }
    }

    public void onDestroy(){
        // Only the flag changes and a log line is written; showAd checks the flag later.
        destroyed = true;
        AdLog.i("BaseSliceLoader", "splash onDestroy");
    }

    ////////////////////////// callBack //////////////////////////

    public final class SplashCallBack implements MainSplashAdCallBack {

        /**
         * Events from the displayed ad are logged under a name, then forwarded to the app callback
         * when one is set.
         */
        @Override
        public void onAdClick() {
            logEvent("onAdClick");
            if (callBack != null) callBack.onAdClick();
        }

        @Override
        public void onAdClose() {
            logEvent("onAdClose");
            if (callBack != null) callBack.onAdClose();
        }

        @Override
        public void onAdComplete() {
            // The event is logged as onAdVideoComplete, but the app receives onAdComplete.
            logEvent("onAdVideoComplete");
            if (callBack != null) callBack.onAdComplete();
        }

        @Override
        public void onAdFail(int errorCode, String errorMsg) {
            // After loading, a failure counts as a show failure and goes to onAdShowFail, not
            // straight to the app.
            onAdShowFail(errorCode, errorMsg);
        }

        @Override
        public void onAdShow(AdInfo adInfo) {
            logEvent("onAdShow");
            if (callBack != null) callBack.onAdShow(adInfo);
        }

        @Override
        public void onAdSkipped() {
            logEvent("onAdSkipped");
            if (callBack != null) callBack.onAdSkipped();
        }

        @Override
        public void onAdLoaded() {
        }

    }

    ////////////////////////// Listener //////////////////////////

    public final class SplashListener implements MainSplashAdCallBack {
        public BaseAd2 ad = null;

        public SliceLoader loader = null;
        public boolean isRefresh = false;

        /**
         * Holds either the error or the loaded ad for the inherited handlers; unlike the feed and
         * banner listeners, no view is stored.
         */
        public AdDisplayData displayData = new AdDisplayData();

        @Override
        public void onAdFail(int errorNum, String errorMsg) {
            displayData.errorCode = errorNum;
            displayData.errorMessage = errorMsg;
            // A refresh failure is reported separately from a first-load failure.
            if (isRefresh) onRefreshFail(displayData);
            else onAdLoadFail(displayData);
        }

        @Override
        public void onAdLoaded() {
            // Revenue is read from the ad set in createAd, before success is reported.
            double revenue = ad.getRevenue();
            displayData.revenue = revenue;
            displayData.adLoader = ad;
            displayData.sliceLoader = loader;
            if (isRefresh) onRefreshSuccess(displayData);
            else onAdLoadSuccess(displayData);
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onAdComplete() {
        }

        @Override
        public void onAdShow(AdInfo adInfo) {
        }

        @Override
        public void onAdSkipped() {
        }
    }

}
