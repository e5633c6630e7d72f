/*
 * Wraps an AdMob app-open ad as a splash ad. load saves the activity and callback, copies the unit
 * id into the static unitId, and starts AdMob initialization with an AdMobLoadCallback, whose
 * success path calls AppOpenAd.load with loadCallback. A loaded ad is stored with its load time
 * and a paid-event listener, and the splash callback is told; show then attaches
 * fullScreenCallback and displays it on the saved activity. Load and show failures both go to
 * notifyFailure.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue.PrecisionType;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import java.util.Date;

import ad.cache.AdHelper;
import ads.mrec.SplashAd;

public final class AdMobAppOpenAd extends BaseSplashAd {
    /**
     * Static because AdMobLoadCallback reads it when it requests the ad; each load overwrites it,
     * so it holds the unit id of the most recent load across all instances.
     */
    public static String unitId = "";
    public AppOpenAd appOpenAd;
    public Activity activity;
    public MainSplashAdCallBack callback;
    public AdInfo adInfo;
    /**
     * Epoch milliseconds of the last successful load; it stays zero until then, so isAdInvalid
     * reports an instance that never loaded as expired.
     */
    public long loadTime = 0;

    /**
     * 开屏广告请求回调
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

        @Override
        public final void onAdLoaded(@NonNull AppOpenAd ad) {
            super.onAdLoaded(ad);
            appOpenAd = ad;
            loadTime = (new Date()).getTime();
            // Runs on each paid event: it updates the base revenue and network name, reports the
            // value, and rebuilds adInfo, which onAdImpression later hands to the splash callback.
            appOpenAd.setOnPaidEventListener(value -> {
                // Micros converted to currency units, keeping the fraction: 2,500,000 micros gives 2.5.
                setRevenue(value.getValueMicros() / 1000000.0);
                StringBuilder sb = StringBuilderFactory.createBuilder("admob_")
                        .append(appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                networkName = sb.toString();
                reportPaid(value);

                int precisionType = value.getPrecisionType();
                String precision;
                // PUBLISHER_PROVIDED shares the default branch, so any unrecognised precision code
                // is also labelled PUBLISHER_PROVIDED.
                switch (precisionType) {
                    case PrecisionType.ESTIMATED:
                        precision = "ESTIMATED";
                        break;
                    case PrecisionType.PUBLISHER_PROVIDED:
                    default:
                        precision = "PUBLISHER_PROVIDED";
                        break;
                    case PrecisionType.PRECISE:
                        precision = "PRECISE";
                        break;
                    case PrecisionType.UNKNOWN:
                        precision = "UNKNOWN";
                        break;
                }

                // Replaced on every paid event, so impression reporting uses whatever the latest
                // event set, or null if none has arrived yet.
                adInfo = new AdInfo();
                adInfo.setRevenue(value.getValueMicros() / 1000000.0);
                adInfo.setRevenuePrecision(precision);
                adInfo.setNetworkName(appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
            });

            // Signalled only after appOpenAd and its listener are set, so a show() started from
            // this callback finds the ad in place.
            callback.onAdLoaded();
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            notifyFailure(adError.getCode() + ", " + adError.getMessage());
        }
    };

    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            callback.onAdClose();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            notifyFailure(adError.getCode() + ", " + adError.getMessage());
        }

        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            callback.onAdClick();
        }

        @Override
        public final void onAdImpression() {
            super.onAdImpression();
            callback.onAdShow(AdHelper.buildAdInfo(adInfo, adConfig));
        }
    };

    /**
     * 加载超过一小时视为过期
     */
    @Override
    public final boolean isAdInvalid() {
        try {
            // Strict comparison: checked exactly 3,600,000 ms after loading the ad is still valid,
            // while at 3,600,001 ms it is expired.
            return (new Date().getTime() - loadTime) > (3600000);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
        // Reached only when the time check throws, so an error counts as expired.
        return true;
    }

    @Override
    public final void load(Activity anchor, ViewGroup container, SplashAd.SplashCallback callback) {
        this.activity = anchor;
        this.callback = callback;

        // Copied before initialization because AdMobLoadCallback reads the static field rather
        // than adConfig.
        unitId = adConfig.unitId;
        AdLog.d(StringBuilderFactory.createBuilder("unitID ").append(unitId).toString());
        AdSdkInitializer.initAdMob(anchor, new AdMobLoadCallback(this, anchor));
    }

    @Override
    public final void show() {
        try {
            // Attached before the activity check, so it is set on every call; calling show before
            // a successful load leaves appOpenAd null, and the resulting exception is passed to
            // onException.
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            if (activity == null || activity.isFinishing()) {
                notifyFailure("SplashAD activity is finish!");
            } else {
                appOpenAd.show(activity);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onException(e);
        }
    }
}
