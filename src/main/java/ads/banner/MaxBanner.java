/*
 * Loads an AppLovin MAX MREC ad into an inflated layout and reports to an MREC callback. load
 * sizes the layout, adds a fixed 300x250 dp MaxAdView, decides whether auto-refresh may run,
 * starts the request and a timeout timer, and registers lifecycle handling. The shared loaded and
 * failed flags make the first outcome final: after a failure, loads are ignored, and after a load
 * or one failure, further failures are dropped. onAdDisplayed keeps the last shown ad so
 * notifyShow can report it.
 */
package ads.banner;

import ads.mrec.MrecAd;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.yk.e.callBack.MainMRECCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;
import com.yk.e.util.TimeoutTimer;

import ad.cache.AdHelper;

public final class MaxBanner extends AdController {
    public String tag = "MaxMREC";
    public MaxAdView adView;
    public MaxAd ad;
    public MainMRECCallBack callback;
    public boolean loaded = false;
    public boolean failed = false;
    public boolean paused = false;
    public String adUnitId = "";

    public MaxBanner() {
    }


    @Override
    public final boolean supportsRefresh() {
        return false;
    }

    @Override
    public final void notifyFailure(String msg) {
        if (loaded) {
            return;
        }

        if (failed) {
            return;
        }

        failed = true;
        super.notifyFailure(msg);
    }

    @Override
    public final void resumeAutoRefresh() {
        AdLog.d(tag, "resAutoRefresh");
        // Only requestId "1" restarts refresh, undoing the stop that load applies while the ad is
        // not displayed.
        if (adConfig.requestId.equals("1")) {
            if (adView != null) {
                AdLog.d(tag, "startAutoRefresh");
                adView.startAutoRefresh();
            }
        }
    }

    @Override
    public final void notifyShow() {
        if (callback != null) {
            // ad is set only by onAdDisplayed, so before any display it is null when passed to
            // buildAdInfo.
            callback.onAdShow(AdHelper.buildAdInfo(ad, placement));
        }

    }

    public final void adjustSize(Activity activity, int w, int h) {
        // Follows the same rules as the AdmobBanner sizing: a missing side is derived from the
        // ratio, and when both are set the width follows the height. For example, width 600,
        // height 0 and ratio 1000:570 give height 600 * 570 / 1000 = 342.
        if (this.width == 0) {
            this.width = this.height * w / h;
        } else if (this.height == 0) {
            this.height = this.width * h / w;
        } else {
            this.width = (int) ((float) w * ((float) this.height / (float) h));
        }

        int screenWidth = ScreenUtil.getScreenWidth(activity);
        if (this.width == 0 && this.height == 0) {
            this.width = screenWidth;
            this.height = h * screenWidth / w;
        }

        if (this.width >= screenWidth) {
            this.width = screenWidth;
            this.height = h * screenWidth / w;
        }

        int screenHeight = ScreenUtil.getScreenHeight(activity);
        // The height cap runs last, so it overrides the width cap when both apply.
        if (this.height >= screenHeight) {
            this.height = screenHeight;
            this.width = w * screenHeight / h;
        }

        AdLog.d(this.tag, "expressWidth " + this.width);
        AdLog.d(this.tag, "expressHeight " + this.height);
    }

    public final void stopAutoRefresh() {
        if (adView != null) {
            AdLog.d(tag, "stopAutoRefresh");
            // The extra parameter is set first so it is already in place when stopAutoRefresh
            // runs.
            adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            adView.stopAutoRefresh();
        }
    }

    @Override
    public final void load(Activity activity, MrecAd.AdCallBackWrapper callback) {
        try {
            this.adUnitId = this.adConfig.unitId;
            this.callback = callback;
            int id = IDUtil.getLayoutID(activity, "main_layout_banner_applovin");
            View view = LayoutInflater.from(activity).inflate(id, null);
            LinearLayout rootLayout = (LinearLayout) view.findViewById(IDUtil.getViewID(activity, "main_applovin_banner_root_rl"));
            this.adView = new MaxAdView(this.adUnitId, MaxAdFormat.MREC, activity);
            this.adView.setListener(new MaxListener(view));
            this.adView.setRevenueListener(new MaxRevenueListener(0));
            // These give the MaxAdView's own fixed size, 300 by 250 dp in pixels, which is
            // separate from the configured size applied to the outer layout.
            int width = AppLovinSdkUtils.dpToPx(activity, 300);
            int height = AppLovinSdkUtils.dpToPx(activity, 250);
            this.adView.setBackgroundColor(-16777216);
            // The default ratio is 1000:570, and each side is replaced only by a nonzero
            // configured value.
            int expressWidth = 1000;
            int expressHeight = 570;
            if (this.adConfig != null) {
                if (this.adConfig.expressWidth != 0) {
                    expressWidth = this.adConfig.expressWidth;
                }

                if (this.adConfig.expressHeight != 0) {
                    expressHeight = this.adConfig.expressHeight;
                }
            }

            this.adjustSize(activity, expressWidth, expressHeight);
            // The root layout's LayoutParams object is resized and set on the inflated view; the
            // cast requires rootLayout's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
            layoutParams.width = this.width;
            layoutParams.height = this.height;
            view.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(width, height);
            // Gravity 17 is Gravity.CENTER, which centers the fixed-size ad view.
            bannerParams.gravity = 17;
            this.adView.setLayoutParams(bannerParams);
            rootLayout.addView(this.adView);
            // Refresh is stopped for requestId "0" and also while the ad is not displayed.
            if (this.adConfig.requestId.equals("0")) {
                this.stopAutoRefresh();
            }

            if (!this.displayed) {
                this.stopAutoRefresh();
            }

            // The request starts before the timer. refreshInterval divided by 1000 is passed as
            // the timer length, so 30000 gives 30, truncated by the int cast.
            this.adView.loadAd();
            (new TimeoutTimer((int) (this.refreshInterval / 1000L), new AdTimeoutListener(this))).start();
            Constant.addFragmentListener(activity, new AdLifecycleListener(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // Exceptions go to onException rather than notifyFailure.
            this.onException(e);
        }

    }

    public static void logDebug(MaxBanner banner, String msg) {
        AdLog.d(banner.tag, msg);
    }

    public static void destroyAdView(MaxBanner banner) {
        // adView is assigned only inside load, so it can still be null here.
        if (banner.adView != null) {
            AdLog.d(banner.tag, "destroyAdView");
            banner.adView.destroy();
        }
    }

    public final class MaxListener implements MaxAdViewAdListener {
        public final View view;

        public MaxListener(View view) {
            this.view = view;
        }

        @Override
        public final void onAdLoaded(@NonNull MaxAd maxAd) {
            // A load after a reported failure is ignored, and only the first load sets revenue and
            // calls onAdLoaded with the inflated view.
            if (!failed) {
                if (loaded) {
                    return;
                }

                loaded = true;
                setRevenue(maxAd.getRevenue());
                if (callback != null) {
                    callback.onAdLoaded(view);
                }
            }

        }

        @Override
        public final void onAdDisplayed(@NonNull MaxAd maxAd) {
            // Stored for notifyShow; the show is reported here only while displayed is true, and
            // otherwise it can be reported through notifyShow.
            ad = maxAd;
            if (callback != null && displayed) {
                callback.onAdShow(AdHelper.buildAdInfo(maxAd, placement));
            }

        }

        @Override
        public final void onAdHidden(@NonNull MaxAd maxAd) {
        }

        @Override
        public final void onAdClicked(@NonNull MaxAd maxAd) {
            if (callback != null) {
                callback.onAdClick();
            }

        }

        @Override
        public final void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError maxError) {
            MaxBanner.logDebug(MaxBanner.this, "thirdBanner, applovin load failed, msg = " + maxError.getCode() + " " + maxError.getMessage());
            notifyFailure(maxError.getCode() + " " + maxError.getMessage());
        }

        @Override
        public final void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
            // Display failures also go through notifyFailure, so they are dropped once loaded is set.
            notifyFailure(maxError.getCode() + " " + maxError.getMessage());
        }

        @Override
        public final void onAdExpanded(@NonNull MaxAd maxAd) {
        }

        @Override
        public final void onAdCollapsed(@NonNull MaxAd maxAd) {
        }
    }
}
