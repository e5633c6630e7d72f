/*
 * Loads and shows interstitial ads through the SliceLoader pipeline. requestAd asks MainSDK for a
 * configuration and passes its five results to onRequestSuccess. createAd then builds a BannerHost
 * for one source and starts loading it with a new InterstitialLoadListener, which routes results
 * to the load or refresh handlers. When the base class reports a cached ad in onAdCacheReady, the
 * host's callback is replaced by InterstitialCallback, and showAd displays it. Load-phase events
 * stay inside the loader, and display-phase events are logged and forwarded to the caller's
 * callback.
 */
package ad.loader;

import ads.mrec.SliceLoader;
import base.BannerHost;
import ads.mrec.BaseAd2;

import adapter.interstitial.InterstitialAdapter;

import ad.placement.AdListener2;
import ad.placement.InterstitialPlacement;

import ad.cache.AdRequestHelper;

import app.ad.cache.AdCacheData;
import app.ad.cache.AdDisplayData;
import app.ad.cache.AdResult;

import android.app.Activity;

import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

public final class InterstitialAdLoader2 extends SliceLoader {
    /**
     * Copied into each BannerHost when createAd builds it, so changing it affects only ads created
     * afterwards.
     */
    public boolean showAfterLoad = true;
    /**
     * May be null, and every forward in this class checks for null before calling it.
     */
    public MainInterstitialAdCallBack callback;

    public InterstitialAdLoader2(Activity activity, String adType, MainInterstitialAdCallBack callback) {
        // The callback goes to the base class and is also kept here for forwarding.
        super(activity, "\u63d2\u5c4f", adType, callback);
        this.callback = callback;
    }

    public final void setShowAfterLoad(boolean showAfterLoad) {
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public final int getAdType() {
        return 16;
    }

    @Override
    public final AdResult createAd(int adSourceId, Object... objects) {
        InterstitialLoadListener loadListener = new InterstitialLoadListener();
        BannerHost ad = new BannerHost(activity, adUnitId, loadListener);
        AdResult result = new AdResult();
        ad.setLoadTimeOut(loadTimeOut);
        ad.showAfterLoad = showAfterLoad;
        ad.loadAd();
        ad.setRefreshAdCache(refreshAdCache);
        // ad and slot are filled in before startLoadData, since the listener's onAdLoaded reads
        // both.
        loadListener.ad = ad;
        loadListener.slot = this;
        // For example, {5, array, true} routes results to the refresh handlers, while {5, array}
        // routes them to the load handlers.
        loadListener.showMode = objects.length >= 3 ? (boolean) objects[2] : false;
        ad.startLoadData((int) objects[0], (JSONArray) objects[1]);

        return result;

    }

    @Override
    public final void requestAd() {
        // The base class runs first, then the SDK request; 16 matches getAdType.
        super.requestAd();

        MainSDK.getInstance().reqInterstitialAd(activity, 16, requestMode, adUnitId, new AdRequestHelper.RequestListener() {

            @Override
            public void onSuccess(Object... objects) {
                // Expects five elements in fixed order (int, JSONArray, int, int, JSONArray); a
                // shorter array or other types throw here.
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
        // After the base class handles the cache, the ad's callback is replaced, so later events
        // reach InterstitialCallback instead of the load listener.
        super.onAdCacheReady(ad, adCacheData);
        try {
            ((BannerHost) ad).callback = new InterstitialCallback();
            if (callback != null) {
                callback.onAdLoaded();
            }

        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public void notifyAdFail(int errorCode, String errorMessage) {
        // Base class bookkeeping runs before the caller hears of the failure.
        super.notifyAdFail(errorCode, errorMessage);
        if (callback != null) {
            callback.onAdFail(errorCode, errorMessage);
        }
    }

    /**
     * Shows the ad held in subAdLoader. A null ad logs an error, and a null adapter does nothing. Any
     * exception, including a failed cast, goes to handleException.
     */
    public final void showAd() {
        try {
            // Casting null succeeds, so the null check below is still needed.
            BannerHost bannerHost = (BannerHost)subAdLoader;
            if (bannerHost != null){
                InterstitialAdapter adapter = bannerHost.adapter;
                if (adapter != null) {
                    adapter.show();
                }
            } else {
                reportError("Sub AdLoader is null!");
            }

        } catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    public AdListener2 getPlacement() {
        // Lazily creates one InterstitialPlacement shared by every loader of this type, rechecking
        // inside the lock so that two threads cannot each create one.
        if (InterstitialPlacement.instance == null) {
            synchronized (InterstitialPlacement.class) {
                if (InterstitialPlacement.instance == null) {
                    InterstitialPlacement.instance = new InterstitialPlacement();
                }
            }
        }
        return InterstitialPlacement.instance;
    }

    /**
     * Load-phase listener, one per createAd call. It records the outcome in displayData and routes
     * it by showMode, ignoring display events.
     */
    public final class InterstitialLoadListener implements MainInterstitialAdCallBack {
        public BaseAd2 ad = null;
        public SliceLoader slot = null;
        public boolean showMode = false;
        /**
         * One instance per listener, filled with error fields on failure or with revenue and
         * loaders on success.
         */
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
        public void onAdLoaded() {
            // ad must already be set (see createAd), or this line throws NullPointerException.
            displayData.revenue = ad.getRevenue();
            displayData.adLoader = ad;
            displayData.sliceLoader = slot;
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

        @Override
        public void onAdVideoStart() {
            // do nothing;
        }

        @Override
        public void onAdVideoComplete() {
            // do nothing;
        }
    }

    /**
     * Display-phase callback installed by onAdCacheReady; each event is logged and then forwarded
     * to the caller if its callback is not null.
     */
    public final class InterstitialCallback implements MainInterstitialAdCallBack {

        public InterstitialCallback() {}

        /**
         * The int argument is ignored.
         */
        public InterstitialCallback(int i) {
            this();
        }

        @Override
        public void onAdLoaded() {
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

        @Override
        public void onAdVideoStart() {
            logEvent("onAdVideoStart");
            if (callback != null) {
                callback.onAdVideoStart();
            }
        }

        @Override
        public void onAdVideoComplete() {
            logEvent("onAdVideoComplete");
            if (callback != null) {
                callback.onAdVideoComplete();
            }
        }
    }
}
