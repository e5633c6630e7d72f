/*
 * Loads MREC ads through the SliceLoader pipeline and delivers the ad view resized to a configured
 * size. requestAd fetches the configuration from MainSDK, and createAd builds an MrecAd whose
 * MrecLoadListener passes the loaded view and revenue to the load or refresh handlers. When the
 * base class reports a cached ad, onAdCacheReady installs MrecCallback and shows the ad. It then
 * wraps the view with resizeAdView, gives the container to the caller, and resumes auto refresh.
 * width and height are read both when each ad is created and again at cache-ready time.
 */
package ad.loader;

import ads.mrec.SliceLoader;
import ads.mrec.BaseAd2;
import ads.mrec.MrecAd;

import ad.placement.AdListener2;
import ad.placement.MrecPlacement;

import ad.cache.AdRequestHelper;

import app.ad.cache.AdCacheData;
import app.ad.cache.AdDisplayData;
import app.ad.cache.AdResult;

import android.app.Activity;
import android.view.View;

import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainMRECCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

public final class MrecAdLoader extends SliceLoader {
    /**
     * Set through setSize. They are copied into each MrecAd at creation and read again in
     * onAdCacheReady, so a later setSize changes the resize target but not the ad fields.
     */
    public int width;
    public int height;
    /**
     * Kept so that resizeAdView receives the activity given to the constructor.
     */
    public Activity hostActivity;
    public MainMRECCallBack callback;

    public MrecAdLoader(Activity activity, String adType, MainMRECCallBack callback) {
        super(activity, "MREC", adType, callback);
        this.hostActivity = activity;
        this.callback = callback;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getAdType() {
        return 31;
    }

    @Override
    public final AdResult createAd(int adSourceId, Object... objects) {
        MrecLoadListener loadListener = new MrecLoadListener();
        MrecAd ad = new MrecAd(activity, adUnitId, loadListener);
        AdResult result = new AdResult();
        ad.setLoadTimeOut(loadTimeOut);
        ad.loadAd();
        // The size is assigned after loadAd is called but before startLoadData starts loading.
        ad.adWidth = width;
        ad.adHeight = height;
        ad.setRefreshAdCache(refreshAdCache);
        loadListener.ad = ad;
        loadListener.slot = this;
        // A boolean objects[2] of true sends results to the refresh handlers; without it they go
        // to the load handlers.
        loadListener.showMode = objects.length >= 3 ? (boolean) objects[2] : false;
        ad.startLoadData((int) objects[0], (JSONArray) objects[1]);

        return result;
    }

    @Override
    public final void requestAd() {
        super.requestAd();

        // 31 matches getAdType.
        MainSDK.getInstance().reqMrec(activity, 31, requestMode, adUnitId, new AdRequestHelper.RequestListener() {

            @Override
            public void onSuccess(Object... objects) {
                // onSuccess expects five elements in fixed order (int, JSONArray, int, int,
                // JSONArray).
                int minute = (int) objects[0];
                JSONArray revenueArray = (JSONArray) objects[1];
                int cacheTime = (int) objects[2];
                int monitor = (int) objects[3];
                JSONArray idArray = (JSONArray) objects[4];

                onRequestSuccess(minute, revenueArray, cacheTime, monitor, idArray);
            }

            @Override
            public void onFail(int code, String fail) {
                onRequestFail(code, fail);
            }
        });

    }

    @Override
    public void onAdCacheReady(BaseAd2 ad, AdCacheData adCacheData) {
        super.onAdCacheReady(ad, adCacheData);
        try {
            // If any step throws, all later steps are skipped, including the caller's onAdLoaded
            // and resumeAutoRefresh.
            MrecAd mrecAd = (MrecAd) ad;
            // Replaces the load listener, so post-load events go to MrecCallback.
            mrecAd.mrecCallback = new MrecCallback();
            mrecAd.showMrec();

            View recView = adCacheData.view;
            // resizeAdView gets the fixed pair 1000 and 570 with the configured width and height;
            // the caller receives the returned container, not the raw view.
            View adViewContainer = resizeAdView(hostActivity, recView, 1000, 570, width, height, false);
            if (callback != null) {
                callback.onAdLoaded(adViewContainer);
            }
            // Auto refresh resumes only after the caller has received the view.
            mrecAd.controller.resumeAutoRefresh();

        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public void notifyAdFail(int errorCode, String errorMessage) {
        super.notifyAdFail(errorCode, errorMessage);
        if (callback != null) {
            callback.onAdFail(errorCode, errorMessage);
        }
    }

    @Override
    public AdListener2 getPlacement() {
        // Lazily creates a single MrecPlacement shared by all MREC loaders, rechecking inside the
        // lock.
        if (MrecPlacement.instance == null) {
            synchronized (MrecPlacement.class) {
                if (MrecPlacement.instance == null) {
                    MrecPlacement.instance = new MrecPlacement();
                }
            }
        }
        return MrecPlacement.instance;
    }

    /**
     * Handles events after loading. onAdLoaded is ignored because onAdCacheReady has already
     * delivered the wrapped view.
     */
    public final class MrecCallback implements MainMRECCallBack {

        public MrecCallback() {}

        /**
         * The int argument is ignored.
         */
        public MrecCallback(int i) {
            this();
        }

        @Override
        public void onAdLoaded(View adView) {
            // do nothing;
        }

        @Override
        public void onAdFail(int i, String s) {
            // A failure after loading goes through onAdShowFail rather than straight to the caller's
            // onAdFail.
            onAdShowFail(i, s);
        }

        @Override
        public void onAdClick() {
            logEvent("onAdClick");
            if (callback != null) {
                callback.onAdClick();
            }
        }

        @Override
        public void onAdShow(AdInfo adInfo) {
            logEvent("onAdShow");
            if (callback != null) {
                callback.onAdShow(adInfo);
            }
        }

        @Override
        public void onAdClose() {
            logEvent("onAdClose");
            if (callback != null) {
                callback.onAdClose();
            }
        }
    }

    /**
     * Load-phase listener, one per createAd call; unlike the interstitial listener, it also
     * carries the loaded view in displayData.
     */
    public final class MrecLoadListener implements MainMRECCallBack {
        public BaseAd2 ad = null;
        public SliceLoader slot = null;
        public boolean showMode = false;
        public AdDisplayData displayData = new AdDisplayData();

        @Override
        public void onAdFail(int errorCode, String errorMessage) {
            displayData.errorCode = errorCode;
            displayData.errorMessage = errorMessage;
            if (showMode) {
                onRefreshFail(displayData);
            } else {
                onAdLoadFail(displayData);
            }
        }

        @Override
        public void onAdLoaded(View adView) {
            // ad must already be set by createAd, or this line throws NullPointerException.
            displayData.revenue = ad.getRevenue();
            displayData.adLoader = ad;
            displayData.sliceLoader = slot;
            displayData.view = adView;
            if (showMode) {
                onRefreshSuccess(displayData);
            } else {
                onAdLoadSuccess(displayData);
            }
        }

        @Override
        public void onAdClick() {
            // do nothing;
        }

        @Override
        public void onAdShow(AdInfo adInfo) {
            // do nothing;
        }

        @Override
        public void onAdClose() {
            // do nothing;
        }
    }
}
