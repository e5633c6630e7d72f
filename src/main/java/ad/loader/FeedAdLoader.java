/*
 * Loads native feed ads and hands the app a resized view of the chosen one. requestAd asks the SDK
 * for the slot configuration, and its success values are passed on to the inherited
 * onRequestSuccess. createAd builds one MrecAd per attempt and gives it a fresh FeedListener that
 * reports load success or failure to the inherited handlers. When a cached ad is picked,
 * onAdCacheReady attaches a FeedCallBack so later display events reach the app, resizes the view
 * with the current margins and passes it to the app's onAdLoaded. Margins must therefore be set
 * before that point.
 */
package ad.loader;

import ad.cache.AdRequestHelper;
import ad.placement.AdListener2;
import ad.placement.NativePlacement;

import ads.mrec.BaseAd2;
import ads.mrec.SliceLoader;
import ads.mrec.MrecAd;

import app.ad.cache.AdCacheData;
import app.ad.cache.AdDisplayData;
import app.ad.cache.AdResult;

import android.app.Activity;
import android.view.View;

import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

//信息流广告
public final class FeedAdLoader extends SliceLoader {

    public Activity activity;
    public MainNativeAdCallBack callBack;

    /**
     * These are read only in onAdCacheReady, so setMargin affects ads that become ready after it
     * is called.
     */
    public int marginX, marginY;    //广告位置

    public FeedAdLoader(Activity activity, String adUnitId, MainNativeAdCallBack listener) {
        super(activity, "信息流", adUnitId, listener);
        this.activity = activity;
        this.callBack = listener;
    }

    @Override
    public AdResult createAd(int index, Object... objs) {
        // A new listener per attempt gives each MrecAd its own displayData and refresh flag, so
        // concurrent loads do not overwrite each other's results.
        FeedListener listener = new FeedListener();
        AdResult ret = new AdResult();
        MrecAd streamBannerAd = new MrecAd(activity, adUnitId, listener);  //创建信息流广告
        streamBannerAd.setLoadTimeOut(loadTimeOut);
        streamBannerAd.loadAd();

        // objs: [0] 布局类型, [1] 广告配置, [2] 是否为刷新（可选）
        streamBannerAd.setRefreshAdCache(refreshAdCache);        //设置是否刷新广告库存
        // The listener must know its ad before startLoadData runs, because its onAdLoaded reads
        // ad.getRevenue().
        listener.ad = streamBannerAd;
        listener.loader = this;
        // The flag is taken from an optional third argument: createAd(0, 2, config) gives false,
        // and createAd(0, 2, config, true) gives true; a null there fails on unboxing.
        listener.isRefresh = objs.length >= 3 ? (boolean) objs[2] : false;
        // objs needs at least two entries, an Integer then a JSONArray; fewer or other types throw
        // before loading starts.
        streamBannerAd.startLoadData((Integer) objs[0], (JSONArray) objs[1]);
        return ret;
    }

    @Override
    public void requestAd() {
        super.requestAd();
        // 11 is the same type code getAdType returns.
        MainSDK.getInstance().reqNaturalAd(activity, 11, requestMode, adUnitId, new AdRequestHelper.RequestListener() {
            @Override
            public void onSuccess(Object... objs) {
                // The five success values are positional, so their order and types must match what
                // the SDK passes, or the casts throw.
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
            MrecAd mrecAd = (MrecAd) ad;
            // Display events after this point go to FeedCallBack rather than the FeedListener used
            // during loading.
            mrecAd.mrecCallback = new FeedCallBack();
            View feedView = adData.view;
            //修正广告尺寸
            feedView = resizeAdView(activity, feedView, 1056, 465, marginX, marginY, false);
            if(this.callBack!=null)this.callBack.onAdLoaded(feedView);
        }catch (Exception e){
            // On any failure here the app's onAdLoaded is not reached; the error is logged and
            // handed to handleException.
            AdLog.e(e.getMessage());
            handleException(e);
        }
    }

    @Override
    public void notifyAdFail(int errorNum, String errorMsg) {
        super.notifyAdFail(errorNum, errorMsg);
        // Reading the public field once keeps the null check and the call on the same object.
        MainAdCallBack callBack = this.callBack;
        if(callBack!=null) callBack.onAdFail(errorNum, errorMsg);
    }

    @Override
    public int getAdType() {
        return 11;
    }

    @Override
    public AdListener2 getPlacement(){
        // Double-checked creation makes one NativePlacement shared by every FeedAdLoader.
        if (NativePlacement.instance == null) {
            synchronized (NativePlacement.class) {
                if (NativePlacement.instance == null) {
                    NativePlacement.instance = new NativePlacement();
                }
            }
        }
        return NativePlacement.instance;
    }

    public void setMargin(int marginX, int marginY){
        this.marginX = marginX;
        this.marginY = marginY;
    }

    ////////////////////////// callBack //////////////////////////

    public final class FeedCallBack implements MainNativeAdCallBack {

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
        public void onAdFail(int errorCode, String errorMsg) {
            // Failures after loading count as show failures, so they go to onAdShowFail and not
            // straight to the app's onAdFail.
            onAdShowFail(errorCode, errorMsg);
        }

        @Override
        public void onAdShow(AdInfo adInfo) {
            logEvent("onAdShow");
            if (callBack != null) callBack.onAdShow(adInfo);
        }

        @Override
        public void onAdVideoComplete() {
            logEvent("onAdVideoComplete");
            if (callBack != null) callBack.onAdVideoComplete();
        }

        @Override
        public void onAdVideoStart() {
            logEvent("onAdVideoStart");
            if (callBack != null) callBack.onAdVideoStart();
        }

        @Override
        public void onAdLoaded(View adView) {
        }

    }

    ////////////////////////// Listener //////////////////////////

    public final class FeedListener implements MainNativeAdCallBack {
        public BaseAd2 ad = null;

        public SliceLoader loader = null;
        public boolean isRefresh = false;

        /**
         * One displayData per listener carries either the error or the loaded ad into the
         * inherited handlers.
         */
        public AdDisplayData displayData = new AdDisplayData();

        @Override
        public void onAdFail(int errorNum, String errorMsg) {
            displayData.errorCode = errorNum;
            displayData.errorMessage = errorMsg;
            // Refresh loads and first loads report through separate inherited methods.
            if (isRefresh) onRefreshFail(displayData);
            else onAdLoadFail(displayData);
        }

        @Override
        public void onAdLoaded(View adView) {
            // Revenue and the view are recorded before success is reported, so the handlers can
            // compare and display them.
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

        @Override
        public void onAdVideoComplete() {
        }

        @Override
        public void onAdVideoStart() {
        }
    }

}
