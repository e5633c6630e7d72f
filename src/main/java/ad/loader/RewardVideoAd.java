/*
 * Requests rewarded-video ad data through MainSDK, builds one RewardAdManager per createAd call
 * and relays events to the caller's MainRewardVideoAdCallBack. requestAd hands the SDK result to
 * the base class through onRequestSuccess or onRequestFail. Each host reports load results through
 * its own RewardLoadListener, which sends them to onAdLoadSuccess and onAdLoadFail, or to
 * onRefreshSuccess and onRefreshFail when createAd marked the load as a preload. Once
 * onAdCacheReady installs a RewardCallback on a host, reward, show, click and close events reach
 * adCallback, and showAd starts playback through the current subAdLoader's platformAd.
 */
package ad.loader;

import app.ad.cache.AdCacheData;
import app.ad.cache.AdResult;
import app.ad.cache.AdDisplayData;

import ads.mrec.SliceLoader;
import ads.mrec.RewardAdManager;
import ads.mrec.BaseAd2;

import ad.placement.AdListener2;
import ad.placement.RewardPlacement;

import ad.vungle.RewardAdBase;

import ad.cache.AdRequestHelper;

import android.app.Activity;

import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

/**
 * Rewarded-video slot. Each createAd call builds its own RewardAdManager with a load listener. Once
 * a host is accepted, onAdCacheReady gives it a RewardCallback, so that host's show events reach the
 * caller's adCallback.
 */
public class RewardVideoAd extends SliceLoader {
    /**
     * Every forward to it is null-checked, so a null callback drops events without error.
     */
    public MainRewardVideoAdCallBack adCallback;
    /**
     * mode, userId and extra are copied onto a host only inside createAd. A later setter call
     * reaches only hosts created after it.
     */
    public int mode = 1;
    /**
     * Defaults are empty strings here and 1 for mode; a host receives these if the setters are
     * never called.
     */
    public String userId = "";
    public String extra = "";

    /**
     * Keeps the callback typed as MainRewardVideoAdCallBack so reward-specific methods such as
     * onReward and onAdVideoCache can be called.
     */
    public RewardVideoAd(Activity activity, String adUnitId, MainRewardVideoAdCallBack mainRewardVideoAdCallBack) {
        super(activity, "激励视频", adUnitId, mainRewardVideoAdCallBack);
        this.adCallback = mainRewardVideoAdCallBack;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public final int getAdType() {
        // Returns 14, the same type value requestAd passes to reqRewardVideoAd.
        return 14;
    }

    @Override
    public final void requestAd() {
        super.requestAd();
        // After the base class's requestAd, sends type 14, requestMode, adUnitId and a fixed 1 to
        // the SDK.
        MainSDK.getInstance().reqRewardVideoAd(this.activity, 14, this.requestMode, this.adUnitId, 1, new AdRequestHelper.RequestListener() {

            @Override
            public final void onFail(int code, String message) {
                RewardVideoAd.this.onRequestFail(code, message);
            }

            @Override
            public final void onSuccess(Object... args) {
                // Expects Integer, JSONArray, Integer, Integer, JSONArray at positions 0 to 4;
                // other shapes throw inside this callback.
                RewardVideoAd.this.onRequestSuccess(((Integer) args[0]).intValue(), (JSONArray) args[1], ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), (JSONArray) args[4]);
            }
        });
    }

    @Override
    public final void onAdCacheReady(BaseAd2 loader, AdCacheData cacheData) {
        super.onAdCacheReady(loader, cacheData);
        // A host that is not a RewardAdManager fails the cast; the exception is logged and passed
        // to handleException, and adCallback gets no onAdVideoCache.
        try {
            ((RewardAdManager) loader).showCallback = new RewardCallback();
            if (this.adCallback != null) {
                this.adCallback.onAdVideoCache();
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
        if (this.adCallback != null) {
            this.adCallback.onAdFail(code, message);
        }
    }

    @Override
    public final AdListener2 getPlacement() {
        // Lazily creates the shared RewardPlacement: the outer check skips the lock once it
        // exists, and the inner check under the class lock keeps a second thread from creating
        // another.
        if (RewardPlacement.instance == null) {
            synchronized (RewardPlacement.class) {
                if (RewardPlacement.instance == null) {
                    RewardPlacement.instance = new RewardPlacement();
                }
            }
        }
        return RewardPlacement.instance;
    }

    /**
     * Plays through the current subAdLoader. A null host reports an error, but a host whose
     * platformAd is still null does nothing and reports nothing. A subAdLoader of another type
     * fails the cast and goes to handleException.
     */
    public final void showAd() {
        try {
            RewardAdManager rewardHost = (RewardAdManager) this.subAdLoader;
            if (rewardHost != null) {
                RewardAdBase platformAd = rewardHost.platformAd;
                if (platformAd != null) {
                    platformAd.show();
                }
            } else {
                reportError("Sub AdLoader is null!");
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    public final AdResult createAd(int i, Object... args) {
        // A new listener per host keeps each host's displayData and preload flag separate.
        RewardLoadListener rewardLoadListener = new RewardLoadListener();
        RewardAdManager rewardHost = new RewardAdManager(this.activity, this.adUnitId, rewardLoadListener);
        AdResult adCacheResult = new AdResult();
        rewardHost.setLoadTimeOut(this.loadTimeOut);
        // loadAd runs before userId, extra and mode are copied onto the host; setRefreshAdCache
        // follows them.
        rewardHost.loadAd();
        rewardHost.userId = this.userId;
        rewardHost.extra = this.extra;
        rewardHost.mode = this.mode;
        rewardHost.setRefreshAdCache(this.refreshAdCache);
        // With args (n, array) preload stays false; with (n, array, Boolean.TRUE) it becomes true
        // and results go to the refresh methods; a third element that is not a Boolean throws
        // ClassCastException.
        rewardLoadListener.loader = rewardHost;
        rewardLoadListener.slot = this;
        // an optional third argument marks the load as a preload
        rewardLoadListener.preload = args.length >= 3 && ((Boolean) args[2]).booleanValue();
        // The load starts only after loader, slot and preload are set on the listener; args[0]
        // must be an Integer and args[1] a JSONArray.
        rewardHost.startLoadData(((Integer) args[0]).intValue(), (JSONArray) args[1]);
        return adCacheResult;
    }

    public final class RewardCallback implements MainRewardVideoAdCallBack {
        public RewardCallback() {
        }

        /**
         * The int argument is ignored; this form only delegates to the no-argument constructor.
         */
        public RewardCallback(int i) {
            this();
        }

        @Override
        public final void onReward(String reward) {
            // Each forwarding method calls logEvent first, so events are logged even when
            // adCallback is null.
            RewardVideoAd.this.logEvent("onReward");
            if (RewardVideoAd.this.adCallback != null) {
                RewardVideoAd.this.adCallback.onReward(reward);
            }
        }

        @Override
        public final void onAdVideoComplete() {
            RewardVideoAd.this.logEvent("onAdVideoComplete");
            if (RewardVideoAd.this.adCallback != null) {
                RewardVideoAd.this.adCallback.onAdVideoComplete();
            }
        }

        /**
         * Ignored here because onAdCacheReady already sent the cache notice to the caller.
         */
        @Override
        public final void onAdVideoCache() {
        }

        @Override
        public final void onAdFail(int code, String message) {
            // Show failures go through onAdShowFail rather than straight to adCallback.
            RewardVideoAd.this.onAdShowFail(code, message);
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
            RewardVideoAd.this.logEvent("onAdShow");
            if (RewardVideoAd.this.adCallback != null) {
                RewardVideoAd.this.adCallback.onAdShow(adInfo);
            }
        }

        @Override
        public final void onAdClick() {
            RewardVideoAd.this.logEvent("onAdClick");
            if (RewardVideoAd.this.adCallback != null) {
                RewardVideoAd.this.adCallback.onAdClick();
            }
        }

        @Override
        public final void onAdClose() {
            RewardVideoAd.this.logEvent("onAdClose");
            if (RewardVideoAd.this.adCallback != null) {
                RewardVideoAd.this.adCallback.onAdClose();
            }
        }
    }

    /**
     * Load-phase listener for one host. Only onAdVideoCache and onAdFail act; the other events are
     * ignored here because RewardCallback handles the show phase.
     */
    public final class RewardLoadListener implements MainRewardVideoAdCallBack {
        public SliceLoader slot;
        public BaseAd2 loader;
        public AdDisplayData displayData;
        public boolean preload;

        public RewardLoadListener() {
            // loader and slot are filled by createAd; preload stays false unless createAd gets a
            // true third argument.
            this.loader = null;
            this.slot = null;
            this.preload = false;
            this.displayData = new AdDisplayData();
        }

        @Override
        public final void onReward(String reward) {
        }

        @Override
        public final void onAdVideoComplete() {
        }

        @Override
        public final void onAdVideoCache() {
            // Revenue is read from the host when the cache notice arrives, so loader must already
            // be set. The same displayData goes to onRefreshSuccess when preload is true and to
            // onAdLoadSuccess otherwise.
            double revenue = this.loader.getRevenue();
            this.displayData.revenue = revenue;
            this.displayData.adLoader = this.loader;
            this.displayData.sliceLoader = this.slot;
            if (this.preload) {
                RewardVideoAd.this.onRefreshSuccess(this.displayData);
            } else {
                RewardVideoAd.this.onAdLoadSuccess(this.displayData);
            }
        }

        @Override
        public final void onAdFail(int code, String message) {
            // Only code and message are filled on failure; preload picks onRefreshFail or
            // onAdLoadFail as the route.
            this.displayData.errorCode = code;
            this.displayData.errorMessage = message;
            if (this.preload) {
                RewardVideoAd.this.onRefreshFail(this.displayData);
            } else {
                RewardVideoAd.this.onAdLoadFail(this.displayData);
            }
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
