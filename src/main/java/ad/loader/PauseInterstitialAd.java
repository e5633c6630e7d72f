/*
 * Requests pause-interstitial ad data through MainSDK, builds one PauseHost per createAd call and
 * relays its events to the caller's MainMaterialCallback. requestAd hands the SDK's five-value
 * result to the base class through onRequestSuccess or onRequestFail. Each host created by
 * createAd reports load success or failure through its own PauseLoadListener into onAdLoadSuccess
 * or onAdLoadFail. When onAdCacheReady runs for a host, it swaps in a PauseCallback, so load-phase
 * and show-phase events reach different listeners. Offsets and the two flags live on this object
 * and are copied into each host at creation time.
 */
package ad.loader;

import app.ad.cache.AdCacheData;
import app.ad.cache.AdResult;
import app.ad.cache.AdDisplayData;

import ads.mrec.SliceLoader;
import core.PauseHost;
import ads.mrec.BaseAd2;

import ad.placement.AdListener2;
import ad.placement.PauseInsertPlacement;

import ad.cache.AdRequestHelper;

import android.app.Activity;
import android.view.View;

import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

/**
 * Pause-interstitial slot. createAd builds a PauseHost per call. onAdCacheReady installs a
 * PauseCallback on the accepted host and hands the caller a wrapped view, not the raw ad view.
 */
public final class PauseInterstitialAd extends SliceLoader {
    /**
     * Every forward to the caller checks this for null, so a null callback silently drops events.
     */
    public MainMaterialCallback callback;
    /**
     * Used in this class only as the context passed to resizeAdView.
     */
    public Activity hostActivity;
    /**
     * Set by setOffset, then read twice: copied into the host in createAd and read again in
     * onAdCacheReady.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Offsets, cacheEnabled and autoRefresh are copied onto a host only in createAd. A later
     * setter call reaches only hosts created after it.
     */
    public boolean cacheEnabled = false;
    /**
     * Defaults to true while cacheEnabled defaults to false, so a host created before either
     * setter is called gets autoRefresh on and cacheEnabled off.
     */
    public boolean autoRefresh = true;

    /**
     * Passes a fixed label and the callback to SliceLoader, and also keeps the activity and
     * callback in this class's own fields.
     */
    public PauseInterstitialAd(Activity activity, String adUnitId, MainMaterialCallback mainMaterialCallback) {
        super(activity, "暂停插屏", adUnitId, mainMaterialCallback);
        this.hostActivity = activity;
        this.callback = mainMaterialCallback;
    }

    /**
     * Only stores the values; no existing host or view changes until the next createAd or
     * onAdCacheReady.
     */
    public final void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public final void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    @Override
    public final int getAdType() {
        // Returns 28, the same type value requestAd passes to reqPauseInterstitialAd.
        return 28;
    }

    @Override
    public final void requestAd() {
        // Base-class request bookkeeping runs first, then the SDK request goes out with this
        // slot's requestMode and adUnitId.
        super.requestAd();
        MainSDK.getInstance().reqPauseInterstitialAd(this.activity, 28, this.requestMode, this.adUnitId, new AdRequestHelper.RequestListener() {

            @Override
            public final void onFail(int code, String message) {
                PauseInterstitialAd.this.onRequestFail(code, message);
            }

            @Override
            public final void onSuccess(Object... args) {
                // args must hold Integer, JSONArray, Integer, Integer, JSONArray at positions 0 to
                // 4; any other shape throws ClassCastException or ArrayIndexOutOfBoundsException
                // inside this callback.
                PauseInterstitialAd.this.onRequestSuccess(((Integer) args[0]).intValue(), (JSONArray) args[1], ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), (JSONArray) args[4]);
            }
        });
    }

    @Override
    public final void onAdCacheReady(BaseAd2 loader, AdCacheData cacheData) {
        super.onAdCacheReady(loader, cacheData);
        // A host that is not a PauseHost fails the cast and is logged and passed to
        // handleException, so the caller gets no onAdLoaded. If resizeAdView throws instead, the
        // host keeps its new PauseCallback but the caller still gets no view.
        try {
            ((PauseHost) loader).showCallback = new PauseCallback();
            View view = cacheData.view;
            // The offsets are read at this moment. They can differ from the ones copied into the
            // host when createAd ran.
            View wrappedView = resizeAdView(this.hostActivity, view, 1000, 570, this.offsetX, this.offsetY, false);
            if (this.callback != null) {
                this.callback.onAdLoaded(wrappedView);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public final void notifyAdFail(int code, String message) {
        // The base class handles the failure first, then the caller receives the same code and
        // message.
        super.notifyAdFail(code, message);
        if (this.callback != null) {
            this.callback.onAdFail(code, message);
        }
    }

    /**
     * Acts on the current subAdLoader, which must be a PauseHost; when none exists it only logs.
     * Exceptions here are logged but, unlike onAdCacheReady, not passed to handleException.
     */
    public final void destroyView() {
        try {
            if (this.subAdLoader != null) {
                ((PauseHost) this.subAdLoader).destroyView();
            } else {
                AdLog.ad("destroyView, adLoader is null");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    @Override
    public final AdListener2 getPlacement() {
        // Lazily creates the shared PauseInsertPlacement. The outer check skips the lock once an
        // instance exists, and the inner check under the class lock keeps a second thread that
        // also saw null from creating another.
        if (PauseInsertPlacement.instance == null) {
            synchronized (PauseInsertPlacement.class) {
                if (PauseInsertPlacement.instance == null) {
                    PauseInsertPlacement.instance = new PauseInsertPlacement();
                }
            }
        }
        return PauseInsertPlacement.instance;
    }

    @Override
    public final AdResult createAd(int i, Object... args) {
        // A fresh listener and host pair per call keeps each host's displayData separate.
        PauseLoadListener pauseLoadListener = new PauseLoadListener();
        PauseHost pauseHost = new PauseHost(this.activity, this.adUnitId, pauseLoadListener);
        AdResult adCacheResult = new AdResult();
        // Timeout, offsets and flags are copied before loadAd; setRefreshAdCache is applied after
        // it.
        pauseHost.setLoadTimeOut(this.loadTimeOut);
        int offsetX = this.offsetX;
        int offsetY = this.offsetY;
        pauseHost.offsetX = offsetX;
        pauseHost.offsetY = offsetY;
        pauseHost.cacheEnabled = this.cacheEnabled;
        pauseHost.autoRefresh = this.autoRefresh;
        pauseHost.loadAd();
        pauseHost.setRefreshAdCache(this.refreshAdCache);
        // The host got this listener in its constructor; both listener fields are filled before
        // startLoadData begins the load.
        pauseLoadListener.loader = pauseHost;
        pauseLoadListener.slot = this;
        // args[0] must be an Integer and args[1] a JSONArray. The returned AdResult is newly
        // constructed and not filled in by this method.
        pauseHost.startLoadData(((Integer) args[0]).intValue(), (JSONArray) args[1]);
        return adCacheResult;
    }

    /**
     * Show-phase callback. onAdLoaded is ignored because onAdCacheReady has already given the caller its
     * wrapped view.
     */
    public final class PauseCallback implements MainMaterialCallback {
        public PauseCallback() {
        }

        /**
         * The int argument is ignored; this form only delegates to the no-argument constructor.
         */
        public PauseCallback(int i) {
            this();
        }

        @Override
        public final void onAdVideoComplete() {
            // Each forwarding method calls logEvent first, so the event is logged even when
            // callback is null.
            PauseInterstitialAd.this.logEvent("onAdVideoComplete");
            if (PauseInterstitialAd.this.callback != null) {
                PauseInterstitialAd.this.callback.onAdVideoComplete();
            }
        }

        @Override
        public final void onAdVideoStart() {
            PauseInterstitialAd.this.logEvent("onAdVideoStart");
            if (PauseInterstitialAd.this.callback != null) {
                PauseInterstitialAd.this.callback.onAdVideoStart();
            }
        }

        @Override
        public final void onAdFail(int code, String message) {
            // Show failures go through onAdShowFail, not straight to the caller.
            PauseInterstitialAd.this.onAdShowFail(code, message);
        }

        @Override
        public final void onAdClick() {
            PauseInterstitialAd.this.logEvent("onAdClick");
            if (PauseInterstitialAd.this.callback != null) {
                PauseInterstitialAd.this.callback.onAdClick();
            }
        }

        @Override
        public final void onAdClose() {
            PauseInterstitialAd.this.logEvent("onAdClose");
            if (PauseInterstitialAd.this.callback != null) {
                PauseInterstitialAd.this.callback.onAdClose();
            }
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
            PauseInterstitialAd.this.logEvent("onAdShow");
            if (PauseInterstitialAd.this.callback != null) {
                PauseInterstitialAd.this.callback.onAdShow(adInfo);
            }
        }

        @Override
        public final void onAdLoaded(View view) {
        }
    }

    /**
     * Load-phase listener for one host. Success and failure both fill the same displayData and
     * hand it to onAdLoadSuccess or onAdLoadFail; its show-phase methods are empty because
     * PauseCallback handles those.
     */
    public final class PauseLoadListener implements MainMaterialCallback {
        public SliceLoader slot;
        public BaseAd2 loader;
        public AdDisplayData displayData;

        public PauseLoadListener() {
            // loader and slot start null and are assigned by createAd.
            this.loader = null;
            this.slot = null;
            this.displayData = new AdDisplayData();
        }

        @Override
        public final void onAdLoaded(View view) {
            // loader must already be set by createAd, or this dereference throws.
            double revenue = this.loader.getRevenue();
            this.displayData.revenue = revenue;
            this.displayData.adLoader = this.loader;
            this.displayData.sliceLoader = this.slot;
            // The raw view is stored here. Wrapping happens only later in onAdCacheReady.
            this.displayData.view = view;
            PauseInterstitialAd.this.onAdLoadSuccess(this.displayData);
        }

        @Override
        public final void onAdVideoComplete() {
        }

        @Override
        public final void onAdVideoStart() {
        }

        @Override
        public final void onAdFail(int code, String message) {
            // Only code and message are set on failure; revenue, adLoader, sliceLoader and view
            // keep their defaults or whatever an earlier onAdLoaded stored.
            this.displayData.errorCode = code;
            this.displayData.errorMessage = message;
            PauseInterstitialAd.this.onAdLoadFail(this.displayData);
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
        }

        @Override
        public final void onAdClick() {
        }

        @Override
        public final void onAdClose() {
        }
    }
}
