/*
 * Wraps an AppLovin MAX rewarded ad behind the RewardAdBase load/show contract. load reads the
 * placement id from adConfig and starts SDK initialization with a callback that holds this
 * instance and the stored callback. Unless the cache is being refreshed, load also schedules a
 * timeout runnable. The listener reports load, display, click, reward and close events to the
 * stored callback. The failed flag makes failure reporting one-shot and makes a later onAdLoaded
 * be ignored, and show plays only when the MAX ad exists and reports ready.
 */
package ad.vungle;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.util.AdLog;

import ad.cache.AdCache;
import ad.cache.AdHelper;
import ads.mrec.RewardAdManager;

public final class ApplovinRewardAd extends RewardAdBase {
    public MaxRewardedAd rewardedAd;
    public MainRewardVideoAdCallBack callback;
    public boolean loaded = false;
    /**
     * Set by the first notifyFailure and never cleared in this class, so after one failure every
     * later failure and load result for this instance is dropped.
     */
    public boolean failed = false;
    public String unitId = "";

    @Override
    public boolean supportsPreload() {
        return false;
    }

    // Only the first failure is reported
    @Override
    public void notifyFailure(String reason) {
        if (failed) {
            return;
        }
        failed = true;
        super.notifyFailure(reason);
    }

    /**
     * Only a non-null ad whose isReady is true counts as valid; a null ad, a not-ready ad or an
     * exception from isReady all return true.
     */
    @Override
    public boolean isAdInvalid() {
        try {
            if (null != rewardedAd) {
                return !rewardedAd.isReady();
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
        return true;
    }

    @Override
    public void load(Activity activity, int type, RewardAdManager.RewardCallback cb) {
        // Assigned before the init callback is built, because that callback is constructed with
        // this value.
        callback = cb;
        try {
            unitId = adConfig.placementId;
            AdLog.d("unitID " + unitId);
            AdSdkInitializer.initApplovin(activity.getApplicationContext(), new ApplovinInitCallback(this, activity, callback));
            if (!refreshCache) {
                // The no-argument Handler binds to the calling thread's Looper, so load must run
                // on a thread that has one; otherwise the constructor throws and the catch reports
                // it through onException.
                new Handler().postDelayed(new ApplovinTimeoutRunnable(this), timeoutMillis);
            } else {
                AdLog.d("refreshAdCache, do not turn on the countdown");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onException(e);
        }
    }

    @Override
    public void show() {
        try {
            if (null == rewardedAd) {
                notifyFailure("ChannelAD is null!");
                return;
            }
            if (!rewardedAd.isReady()) {
                notifyFailure("ChannelAD is not ready!");
                return;
            }
            // The placement from the base class is passed to MAX as the placement name, and is
            // reused in onAdDisplayed to build the ad info.
            rewardedAd.showAd(placement);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onException(e);
        }
    }

    public MaxRewardedAdListener listener = new MaxRewardedAdListener() {
        @Override
        public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
            callback.onReward("");
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // A failure was already reported for this load
            if (failed) {
                return;
            }
            setMaxAd(ad);
            setRevenue(ad.getRevenue());
            // Prefixes the serving network's name, so a network named X gives "applovin_X".
            networkName = StringBuilderFactory.createBuilder("applovin_").append(ad.getNetworkName()).toString();
            // Caches the loaded MaxAd under the MAX unit id read in load.
            AdCache.getInstance().put(unitId, ad);
            loaded = true;
            callback.onAdVideoCache();
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // Failure text joins code and message, so code 204 with message "No fill" gives "204,
            // No fill".
            notifyFailure(error.getCode() + ", " + error.getMessage());
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            callback.onAdShow(AdHelper.buildAdInfo(ad, placement));
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            AdLog.i("applovin load the next ad");
            // Starts loading the next ad on the same MAX instance before reporting close. Because
            // failed is not reset, that reload's onAdLoaded is ignored if a failure was reported
            // earlier.
            rewardedAd.loadAd();
            callback.onAdClose();
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            callback.onAdClick();
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            notifyFailure(error.getCode() + ", " + error.getMessage());
        }
    };

}
