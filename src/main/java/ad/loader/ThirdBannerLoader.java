/*
 * Loads banner ads from the SDK, then prepares, sizes and shows the chosen one. requestAd fetches
 * the slot configuration and passes the five values on to onRequestSuccess. createAd builds a
 * ThirdBannerAd for each attempt, copies the current margins into it and links a
 * ThirdBannerListener that reports load results to the inherited handlers. When a cached ad is
 * picked, onAdCacheReady attaches ThirdBannerCallBack, calls prepare and bindView, resizes the
 * view using the ad's own size or a fallback, gives the view to the app and then calls show.
 */
package ad.loader;

import ad.cache.AdRequestHelper;
import ad.placement.AdListener2;
import ad.placement.ThirdBannerPlacement;

import ads.mrec.BaseAd2;
import ads.mrec.SliceLoader;
import ads.mrec.ThirdBannerAd;

import app.ad.cache.AdCacheData;
import app.ad.cache.AdDisplayData;
import config.AdSlotConfig.AdInfo2;
import app.ad.cache.AdResult;

import android.app.Activity;
import android.view.View;

import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainThirdBannerCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

public final class ThirdBannerLoader extends SliceLoader {

    /**
     * The margins are used twice: copied into each ad in createAd, and passed to resizeAdView in
     * onAdCacheReady.
     */
    public int marginX, marginY;
    public Activity activity;
    public MainThirdBannerCallBack callBack;


    public ThirdBannerLoader(Activity activity, String adUnitId, MainThirdBannerCallBack listener) {
        super(activity, "ThirdBanner", adUnitId, listener);
        this.activity = activity;
        this.callBack = listener;
    }


    @Override
    public AdResult createAd(int index, Object... objs) {
        // A fresh listener per attempt keeps each ad's displayData and refresh flag separate.
        ThirdBannerListener listener = new ThirdBannerListener();
        AdResult ret = new AdResult();
        ThirdBannerAd thirdBannerAd = new ThirdBannerAd(activity, adUnitId, listener);
        thirdBannerAd.setLoadTimeOut(loadTimeOut);
        thirdBannerAd.loadAd();
        //调整广告位置
        thirdBannerAd.marginX = marginX;
        thirdBannerAd.marginY = marginY;
        // objs: [0] 布局类型, [1] 广告配置, [2] 是否为刷新（可选）
        thirdBannerAd.setRefreshAdCache(refreshAdCache);
        // The listener fields are set before startLoadData because onAdLoaded reads ad.
        listener.ad = thirdBannerAd;
        listener.loader = this;
        // The third argument is optional: two arguments give false, and a third one of true marks
        // a refresh.
        listener.isRefresh = objs.length >= 3 ? (boolean) objs[2] : false;
        // objs[0] must be an Integer and objs[1] a JSONArray, or the casts throw.
        thirdBannerAd.startLoadData((Integer) objs[0], (JSONArray) objs[1]);
        return ret;
    }

    @Override
    public void requestAd() {
        super.requestAd();
        // 30 is the same code getAdType returns.
        MainSDK.getInstance().reqThirdBanner(activity, 30, requestMode, adUnitId, new AdRequestHelper.RequestListener() {
            @Override
            public void onSuccess(Object... objs) {
                // The success values are positional and must arrive as layout, ids, ctr, ecpm,
                // slots.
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
            ThirdBannerAd thirdBannerAd = (ThirdBannerAd) ad;
            // Later click, show and close events go to ThirdBannerCallBack instead of the loading
            // listener.
            thirdBannerAd.adCallBack = new ThirdBannerCallBack();
            // prepare and then bindView run before the view is read from adData.
            thirdBannerAd.prepare();
            thirdBannerAd.bindView();
            View thirdBannerView = adData.view;
            AdInfo2 source = thirdBannerAd.getThirdParams();
            // 未提供尺寸时使用默认源尺寸
            int sourceW = source != null ? source.width != 0 ? source.width : 1000 : 1000;
            int sourceH = source != null ? source.height != 0 ? source.height : 570 : 570;
            thirdBannerView = resizeAdView(activity, thirdBannerView, sourceW, sourceH, marginX, marginY, false);
            // The app receives the resized view before show is called, so it can add the view
            // first.
            if(this.callBack!=null) this.callBack.onAdLoaded(thirdBannerView);
            thirdBannerAd.show();
        }catch (Exception e){
            // If any step throws, the app gets no onAdLoaded and show is not called.
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public void notifyAdFail(int errorNum, String errorMsg) {
        super.notifyAdFail(errorNum, errorMsg);
        // The public field is read once so the check and the call use the same object.
        MainAdCallBack callBack = this.callBack;
        if(callBack!=null) callBack.onAdFail(errorNum, errorMsg);
    }

    @Override
    public int getAdType() {
        return 30;
    }

    @Override
    public AdListener2 getPlacement(){
        // Double-checked creation makes one ThirdBannerPlacement shared by every banner loader.
        if (ThirdBannerPlacement.instance == null) {
            synchronized (ThirdBannerPlacement.class) {
                if (ThirdBannerPlacement.instance == null) {
                    ThirdBannerPlacement.instance = new ThirdBannerPlacement();
                }
            }
        }
        return ThirdBannerPlacement.instance;
    }

    /**
     * Call this before ads are created for createAd to pass the values on; resizing reads them
     * when a cached ad is ready.
     */
    public void setMargin(int marginX, int marginY){
        this.marginX = marginX;
        this.marginY = marginY;
    }

    ////////////////////////// callBack //////////////////////////

    public final class ThirdBannerCallBack implements MainThirdBannerCallBack {

        @Override
        public void onAdClick() {
            // Each display event is logged and then forwarded to the app when a callback is set.
            logEvent("onAdClick");
            if (callBack != null) callBack.onAdClick();
        }

        @Override
        public void onAdClose() {
            logEvent("onAdClose");
            if (callBack != null) callBack.onAdClose();
        }

        @Override
        public void onAdFail(int errorCode, String errorMsg) {
            // Failures after loading go to onAdShowFail rather than straight to the app.
            onAdShowFail(errorCode, errorMsg);
        }

        @Override
        public void onAdShow(AdInfo adInfo) {
            logEvent("onAdShow");
            if (callBack != null) callBack.onAdShow(adInfo);
        }

        @Override
        public void onAdLoaded(View adView) {
        }

    }

    ////////////////////////// Listener //////////////////////////

    public final class ThirdBannerListener implements MainThirdBannerCallBack {
        public BaseAd2 ad = null;

        public SliceLoader loader = null;
        public boolean isRefresh = false;

        /**
         * Carries either the error details or the loaded ad and view into the inherited handlers.
         */
        public AdDisplayData displayData = new AdDisplayData();

        @Override
        public void onAdFail(int errorNum, String errorMsg) {
            displayData.errorCode = errorNum;
            displayData.errorMessage = errorMsg;
            // Refresh loads report through onRefreshFail, first loads through onAdLoadFail.
            if (isRefresh) onRefreshFail(displayData);
            else onAdLoadFail(displayData);
        }

        @Override
        public void onAdLoaded(View adView) {
            // Revenue, ad, loader and view are stored before success is reported.
            double revenue = ad.getRevenue();
            displayData.revenue = revenue;
            displayData.adLoader = ad;
            displayData.sliceLoader = loader;
            displayData.view = adView;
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
        public void onAdShow(AdInfo adInfo) {
        }
    }

}
