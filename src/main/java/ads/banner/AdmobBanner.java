/*
 * Shows a Google AdMob banner inside an inflated layout and reports the outcome to an MREC
 * callback. load inflates the layout, registers lifecycle handling and starts AdMob
 * initialization. AdmobLoadCallback then creates the AdView, sizes the layout and requests the ad.
 * MessageListener receives the SDK events: it sets the shared loaded flag, forwards load, show and
 * click to the callback, and fills adInfo from paid events. Errors from initialization, the
 * request or load itself all end in notifyFailure.
 */
package ads.banner;

import ads.mrec.MrecAd;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainMRECCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;

public final class AdmobBanner extends AdController {
    public String tag = "AdmobMREC";
    /**
     * Created in AdmobLoadCallback.onSuccess, so it is null until AdMob initialization succeeds;
     * LifeCycleListener checks for that.
     */
    public AdView adView;
    /**
     * Inflated layout that holds the ad container; callback.onAdLoaded receives this, not adView.
     */
    public View view;
    public MainMRECCallBack callback;
    /**
     * Set once by the first onAdLoaded. After that, notifyFailure ignores all errors and later loads
     * are not reported again.
     */
    public boolean loaded = false;
    /**
     * Filled by the paid-event handler and passed to callback.onAdShow on each impression.
     */
    public final AdInfo adInfo = new AdInfo();
    /**
     * Copied from adConfig.unitId in load and read by AdmobLoadCallback when it creates the
     * AdView.
     */
    public String adUnitId = "";
    public MessageListener listener = new MessageListener();

    public AdmobBanner() {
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
        // Reached from load's catch block, AdmobLoadCallback.onFailed and onAdFailedToLoad; there
        // is no separate failed flag, so each failure before the first load is passed on.
        super.notifyFailure(msg);
    }

    /**
     * Fits the banner size to the given aspect ratio, limited by the screen size.
     */
    public static void adjustSize(AdmobBanner banner, Activity activity, int w, int h) {
        // Only the ratio w:h is kept. A zero side is derived from the other side, and when both
        // sides are set the width is recomputed from the height. For example, height 300 with
        // ratio 1000:570 gives width 1000 * (300 / 570) = 526. w and h are both divisors, so they
        // must be nonzero.
        if (banner.width == 0) {
            banner.width = banner.height * w / h;
        } else if (banner.height == 0) {
            banner.height = banner.width * h / w;
        } else {
            banner.width = (int) ((float) w * ((float) banner.height / (float) h));
        }

        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // Both sides are still zero only when neither was set, since the first branch then yields
        // 0 * w / h. With ratio 1000:570 on a 1080-pixel-wide screen this gives 1080 by 570 * 1080
        // / 1000 = 615 in integer math.
        if (banner.width == 0 && banner.height == 0) {
            banner.width = screenWidth;
            banner.height = h * screenWidth / w;
        }

        if (banner.width >= screenWidth) {
            banner.width = screenWidth;
            banner.height = screenWidth * h / w;
        }

        int screenHeight = ScreenUtil.getScreenHeight(activity);
        // This check runs after the width cap, so when both limits apply the height limit wins and
        // the width shrinks to keep the ratio.
        if (banner.height >= screenHeight) {
            banner.height = screenHeight;
            banner.width = w * screenHeight / h;
        }

        AdLog.d(banner.tag, "expressWidth " + banner.width);
        AdLog.d(banner.tag, "expressHeight " + banner.height);
    }

    /**
     * Returns the ad source that served the loaded ad, or "admob" if unknown.
     */
    public static String getNetworkName(AdmobBanner banner, AdView view) {
        try {
            if (view.getResponseInfo() != null && view.getResponseInfo().getLoadedAdapterResponseInfo() != null) {
                return view.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName();
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
        return "admob";
    }

    @Override
    public final void load(final Activity activity, MrecAd.AdCallBackWrapper callback) {
        try {
            this.callback = callback;
            adUnitId = this.adConfig.unitId;
            view = LayoutInflater.from(activity).inflate(IDUtil.getLayoutID(activity, "main_layout_banner_admob"), null);
            final LinearLayout rootLayout = (LinearLayout) view.findViewById(IDUtil.getViewID(activity, "main_admob_banner_root_rl"));
            // The AdView is not created here: initAdMob hands control to AdmobLoadCallback, which
            // sizes rootLayout, adds the AdView to it and sends the request.
            AdSdkInitializer.initAdMob(activity, new AdmobLoadCallback(this, activity, rootLayout));
            // Registered before the AdView exists, which is why LifeCycleListener checks adView
            // for null.
            Constant.addFragmentListener(activity, new LifeCycleListener(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyFailure(e.toString());
        }
    }

    public final class MessageListener extends AdListener {
        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            // Installs the paid-event listener and calls callback.onAdLoaded only for the first
            // load; later loads of the same AdView pass through silently.
            if (!loaded) {
                loaded = true;
                adView.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public final void onPaidEvent(@NonNull AdValue adValue) {
                        // AdMob reports the value in micros, so 2500 micros become 0.0025; the
                        // same amount goes to the controller and to adInfo.
                        AdmobBanner.this.setRevenue((double) adValue.getValueMicros() / 1000000.0D);
                        AdmobBanner banner = AdmobBanner.this;
                        StringBuilder builder = (new StringBuilder()).append("admob_");
                        // Prefixed with admob_, so a response without adapter info yields
                        // admob_admob.
                        banner.networkName = builder.append(AdmobBanner.getNetworkName(banner, adView)).toString();
                        AdmobBanner.this.reportPaid(adValue);
                        AdmobBanner.this.adInfo.setRevenue((double) adValue.getValueMicros() / 1000000.0D);
                        String precisionName;
                        // Codes 0, 1 and 3 map to their names; 2 and any other code fall to
                        // PUBLISHER_PROVIDED through the default branch.
                        switch (adValue.getPrecisionType()) {
                            case 0:
                                precisionName = "UNKNOWN";
                                break;
                            case 1:
                                precisionName = "ESTIMATED";
                                break;
                            case 3:
                                precisionName = "PRECISE";
                                break;
                            default:
                                precisionName = "PUBLISHER_PROVIDED";
                        }

                        AdmobBanner.this.adInfo.setRevenuePrecision(precisionName);
                        AdmobBanner.this.adInfo.setNetworkName(AdmobBanner.getNetworkName(AdmobBanner.this, adView));
                    }
                });
                if (callback != null) {
                    callback.onAdLoaded(view);
                }
            }

        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            AdmobBanner banner = AdmobBanner.this;
            // Joins the error code and text with a comma, so code 3 with text X becomes "3, X".
            StringBuilder builder = (new StringBuilder()).append(loadAdError.getCode()).append(", ");
            String message = loadAdError.getMessage();
            banner.notifyFailure(builder.append(message).toString());
        }

        @Override
        public final void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            MainAdCallBack clickCallback = callback;
            if (clickCallback != null) {
                clickCallback.onAdClick();
            }
        }

        @Override
        public final void onAdSwipeGestureClicked() {
            super.onAdSwipeGestureClicked();
            AdLog.d(AdmobBanner.this.tag, "onAdSwipeGestureClicked");
        }

        @Override
        public final void onAdImpression() {
            super.onAdImpression();
            if (callback != null) {
                // adInfo carries only what paid events have stored so far; before any paid event,
                // its revenue fields are as a new AdInfo holds them.
                callback.onAdShow(adInfo);
            }
        }

        @Override
        public final void onAdClosed() {
            super.onAdClosed();
        }
    }
}
