/*
 * Loads and shows an AppLovin MAX interstitial for one configured unit. load stores the host
 * callback, starts SDK initialization through AppLovinLoadCallback and, unless the cache is being
 * refreshed, schedules LoadTimeoutTask. The shared adListener then reports load, show, click and
 * close events to that callback. After an ad is hidden, the same MaxInterstitialAd is reloaded and
 * the next ad goes into AdCacheManager instead of to the callback. The failed and loadNext flags
 * together decide which failures reach the base class.
 */
package adapter.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.util.AdLog;

import base.BannerHost;
import cache.AdCacheManager;
import ad.cache.AdHelper;

public final class AppLovinInterstitialAdapter extends InterstitialAdapter {
    public MaxInterstitialAd interstitial;
    public MainInterstitialAdCallBack callback;
    /**
     * failed latches after the first forwarded failure and is never cleared here; loadNext is true
     * from onAdHidden until the reloaded ad arrives.
     */
    public boolean adLoaded = false, failed = false, loadNext = false;
    public String unitId = "";

    public AppLovinInterstitialAdapter() {

    }

    @Override
    public boolean supportsPreload() {
        return true;
    }

    /**
     * To determine if an ad is available
     *
     * @return if not ready true, otherwise false.
     */
    @Override
    public boolean isAdInvalid() {
        try {
            if (interstitial != null) {
                // Ready means a loaded ad is waiting; a null interstitial or any exception counts
                // as invalid.
                return !interstitial.isReady();
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }

        return true;
    }

    /**
     * Initialize AppLovin and load the interstitial ad
     *
     * @param activity       Activity
     * @param bannerCallback Ad display callback
     */
    @Override
    public void load(Activity activity, final BannerHost.AdCallback bannerCallback) {

        // Stored first because adListener reports through this field once the SDK calls back.
        this.callback = bannerCallback;

        try {
            unitId = adConfig.unitId;
            AdLog.d("unitID " + unitId);

            AdSdkInitializer.initApplovin(activity.getApplicationContext(), new AppLovinLoadCallback(this, activity));

            // Only non-refresh loads schedule LoadTimeoutTask after timeoutMillis; a cache refresh
            // runs with no countdown.
            if (!refreshCache) {
                new Handler().postDelayed(new LoadTimeoutTask(this), timeoutMillis);
            } else {
                AdLog.d("refreshAdCache, do not turn on the countdown");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onException(e);
        }
    }

    /**
     * Show the loaded interstitial ad
     */
    @Override
    public void show() {
        try {
            if (interstitial == null) {
                notifyFailure("ChannelAD is null!");
                return;
            }

            if (!interstitial.isReady()) {
                notifyFailure("ChannelAD is not ready!");
                return;
            }

            interstitial.showAd(placement);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onException(e);
        }
    }

    @Override
    public void notifyFailure(String msg) {
        // At most one failure is forwarded, and none while a background reload is pending, so a
        // failed reload after a close sends nothing to the host.
        if (!failed && !loadNext) {
            failed = true;
            super.notifyFailure(msg);
        }
    }

    public MaxAdListener adListener = new MaxAdListener() {

        @Override
        public void onAdLoaded(final MaxAd ad) {
            // Once a failure has been reported, a later load result is dropped instead of
            // announcing the ad.
            if (failed) {
                return;
            }
            adLoaded = true;

            setRevenue(ad.getRevenue());

            networkName = StringBuilderFactory.createBuilder("applovin_")
                    .append(ad.getNetworkName())
                    .toString();
            setMaxAd(ad);

            // With loadNext set, this load followed a close: the ad is cached under unitId, the
            // flag is cleared, and the host callback is not told again.
            if (loadNext) {
                // Reloaded after the previous ad was closed: hand it to the cache
                AdCacheManager.CacheEntry entry = new AdCacheManager.CacheEntry(0);
                entry.interstitialAd = interstitial;
                entry.maxAd = ad;
                AdCacheManager.getInstance().addCache(unitId, entry);
                loadNext = false;
            } else {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            notifyFailure(error.getCode() + ", " + error.getMessage());
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            callback.onAdShow(AdHelper.buildAdInfo(maxAd, placement));
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            AdLog.d("interstitialAd load next ad");
            // The reload starts at once so a fresh ad can be cached; loadNext marks its result for
            // the cache rather than the host.
            interstitial.loadAd();

            loadNext = true;
            callback.onAdClose();
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            callback.onAdClick();

        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            notifyFailure(error.getCode() + ", " + error.getMessage());
        }
    };
}
