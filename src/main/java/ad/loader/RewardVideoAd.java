package ad.loader;

import app.ad.cache.AdCacheData;
import cache.AdCacheResult;
import app.ad.cache.AdDisplayData;

import core.AdSlot;
import core.BaseAd;
import core.RewardHost;
import core.SubAdLoader;

import placement.AdPlacement;
import ad.placement.RewardPlacement;

import platform.RewardPlatformAd;

import request.AdRequestCallbacks;

import android.app.Activity;

import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

/**
 * Rewarded-video slot. Each createCache call builds its own RewardHost with a load listener. Once
 * a host is accepted, onLoaded gives it a RewardCallback, so that host's show events reach the
 * caller's adCallback.
 */
public final class RewardVideoAd extends BaseAd {
    public MainRewardVideoAdCallBack adCallback;
    /**
     * mode, userId and extra are copied onto a host only inside createCache. A later setter call
     * reaches only hosts created after it.
     */
    public int mode = 1;
    public String userId = "";
    public String extra = "";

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
    public final int adType() {
        return 14;
    }

    @Override
    public final void requestAd() {
        super.requestAd();
        // The success payload is read by position as Integer, JSONArray, Integer, Integer,
        // JSONArray. Fewer than five entries or other types throw here and never reach
        // onRequestFail.
        MainSDK.getInstance().reqRewardVideoAd(this.activity, 14, this.requestMode, this.adUnitId, 1, new AdRequestCallbacks.RequestCallback() {

            @Override
            public final void onError(int code, String message) {
                RewardVideoAd.this.onRequestFail(code, message);
            }

            @Override
            public final void onSuccess(Object... args) {
                RewardVideoAd.this.onRequestSuccess(((Integer) args[0]).intValue(), (JSONArray) args[1], ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), (JSONArray) args[4]);
            }
        });
    }

    @Override
    public final void onLoaded(SubAdLoader loader, AdCacheData cacheData) {
        super.onLoaded(loader, cacheData);
        try {
            ((RewardHost) loader).showCallback = new RewardCallback();
            if (this.adCallback != null) {
                this.adCallback.onAdVideoCache();
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public final void onFail(int code, String message) {
        super.onFail(code, message);
        if (this.adCallback != null) {
            this.adCallback.onAdFail(code, message);
        }
    }

    @Override
    public final AdPlacement placement() {
        // The second null check inside the lock keeps two threads that both saw null from creating
        // separate instances. Every rewarded slot returns the one shared placement.
        if (RewardPlacement.instance == null) {
            synchronized (RewardPlacement.class) {
                if (RewardPlacement.instance == null) {
                    RewardPlacement.instance = new RewardPlacement();
                }
            }
        }
        return RewardPlacement.instance;
    }

    public final void showAd() {
        try {
            // A null loader is reported as an error. A host whose platformAd is still null is
            // skipped without any report.
            RewardHost rewardHost = (RewardHost) this.subAdLoader;
            if (rewardHost != null) {
                RewardPlatformAd platformAd = rewardHost.platformAd;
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
    public final AdCacheResult createCache(int i, Object... args) {
        RewardLoadListener rewardLoadListener = new RewardLoadListener();
        RewardHost rewardHost = new RewardHost(this.activity, this.adUnitId, rewardLoadListener);
        AdCacheResult adCacheResult = new AdCacheResult();
        rewardHost.setLoadTimeOut(this.timeoutLength);
        rewardHost.loadAd();
        rewardHost.userId = this.userId;
        rewardHost.extra = this.extra;
        rewardHost.mode = this.mode;
        rewardHost.startLoadData(((Integer) args[0]).intValue(), (JSONArray) args[1]);
        rewardHost.setRefreshAdCache(this.refreshAdCache);
        rewardLoadListener.loader = rewardHost;
        // onAdVideoCache dereferences loader and copies slot into displayData, so both must be set
        // before the host reports.
        rewardLoadListener.slot = this;
        // an optional third argument marks the load as a preload
        rewardLoadListener.preload = args.length >= 3 && ((Boolean) args[2]).booleanValue();
        return adCacheResult;
    }

    public final class RewardCallback implements MainRewardVideoAdCallBack {
        public RewardCallback() {
        }

        public RewardCallback(int i) {
            this();
        }

        @Override
        public final void onReward(String reward) {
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
         * Ignored here because onLoaded already sent the cache notice to the caller.
         */
        @Override
        public final void onAdVideoCache() {
        }

        @Override
        public final void onAdFail(int code, String message) {
            // Show failures go through onShowFail rather than straight to adCallback.
            RewardVideoAd.this.onShowFail(code, message);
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
     * Load-phase listener. Only the cache and failure events act; reward, click, show and close
     * are dropped.
     */
    public final class RewardLoadListener implements MainRewardVideoAdCallBack {
        public AdSlot slot;
        public SubAdLoader loader;
        public AdDisplayData displayData;
        public boolean preload;

        public RewardLoadListener() {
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
            // Each listener owns one displayData, so success fields and any later error fields
            // land on the same object.
            double revenue = this.loader.getRevenue();
            this.displayData.revenue = revenue;
            this.displayData.loader = this.loader;
            this.displayData.slot = this.slot;
            // The preload flag picks the slot path for success and failure alike.
            if (this.preload) {
                RewardVideoAd.this.onPreloadLoaded(this.displayData);
            } else {
                RewardVideoAd.this.onCacheLoaded(this.displayData);
            }
        }

        @Override
        public final void onAdFail(int code, String message) {
            this.displayData.errorCode = code;
            this.displayData.errorMessage = message;
            if (this.preload) {
                RewardVideoAd.this.onPreloadFail(this.displayData);
            } else {
                RewardVideoAd.this.onCacheFail(this.displayData);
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
