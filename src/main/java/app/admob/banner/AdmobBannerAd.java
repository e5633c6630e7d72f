/*
 * Loads a Google Mobile Ads banner into an inflated layout and reports its events to a
 * MainThirdBannerCallBack. load builds the AdListener, inflates the layout and starts SDK
 * initialization with an AdmobBannerLoadCallback, which creates, sizes and requests the AdView.
 * BannerLifeListener then forwards activity pause, resume and destroy to that AdView. The loaded
 * flag is shared state: the first onAdLoaded sets it, and after that repeat load notifications and
 * all failures are ignored. Paid events fill adInfo with revenue, precision and network name, and
 * onAdImpression passes the same adInfo to the listener.
 */
package app.admob.banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainThirdBannerCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;

import ads.mrec.ThirdBannerAd;

public final class AdmobBannerAd extends BannerAdBase {
    public String logTag = "AdmobThirdBanner";
    public AdListener adListener;
    public AdView adView;
    /**
     * One instance for the banner's whole life: paid events write revenue data into it, and
     * impressions hand it to the listener.
     */
    public final AdInfo adInfo = new AdInfo();
    public String adUnitId = "";
    /**
     * Set on the first successful load and never cleared, so it gates both onAdLoaded and
     * notifyFailure.
     */
    public boolean loaded = false;
    /**
     * The inflated root layout, not the AdView; the listener receives this view when loading
     * succeeds.
     */
    public View bannerView;
    public MainThirdBannerCallBack listener;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void load(Activity context, ThirdBannerAd.BannerListener callBack) {
        // Built before the SDK starts because AdmobBannerLoadCallback.onSuccess reads this field
        // to attach it to the AdView.
        this.adListener = new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdFailedToLoad(@NonNull LoadAdError err) {
                super.onAdFailedToLoad(err);
                // The error is flattened to "code, message", e.g. code 2 with message "Network
                // error" becomes "2, Network error".
                AdmobBannerAd.this.notifyFailure(err.getCode() + ", " + err.getMessage());
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdClicked() {
                super.onAdClicked();
                if (AdmobBannerAd.this.listener != null) {
                    AdmobBannerAd.this.listener.onAdClick();
                }
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdLoaded() {
                super.onAdLoaded();
                // Only the first load goes on; later calls return here, so the paid listener is
                // installed once and the listener hears onAdLoaded once.
                if (AdmobBannerAd.this.loaded) {
                    return;
                }
                AdmobBannerAd.this.loaded = true;
                AdmobBannerAd.this.adView.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override // com.google.android.gms.ads.OnPaidEventListener
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        // Revenue arrives in micros, so 2500 micros becomes 0.0025.
                        AdmobBannerAd.this.setRevenue(adValue.getValueMicros() / 1000000.0d);
                        AdmobBannerAd admobBannerAd = AdmobBannerAd.this;
                        // Prefixes the ad source name, e.g. a source named "Example" gives
                        // "admob_Example", and the "admob" fallback gives "admob_admob".
                        admobBannerAd.networkName = "admob_" + getNetworkName(admobBannerAd, admobBannerAd.adView);
                        AdmobBannerAd.this.reportPaid(adValue);
                        AdmobBannerAd.this.adInfo.setRevenue(adValue.getValueMicros() / 1000000.0d);
                        // Maps the SDK precision codes 0, 1 and 3 to UNKNOWN, ESTIMATED and
                        // PRECISE; code 2 and any other value keep the PUBLISHER_PROVIDED default.
                        String precisionTypeStr = "PUBLISHER_PROVIDED";
                        switch (adValue.getPrecisionType()) {
                            case 0:
                                precisionTypeStr = "UNKNOWN";
                                break;
                            case 1:
                                precisionTypeStr = "ESTIMATED";
                                break;
                            case 3:
                                precisionTypeStr = "PRECISE";
                                break;
                        }
                        AdmobBannerAd.this.adInfo.setRevenuePrecision(precisionTypeStr);
                        AdmobBannerAd.this.adInfo.setNetworkName(getNetworkName(AdmobBannerAd.this, AdmobBannerAd.this.adView));
                    }
                });
                if (AdmobBannerAd.this.listener != null) {
                    AdmobBannerAd.this.listener.onAdLoaded(AdmobBannerAd.this.bannerView);
                }
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdImpression() {
                super.onAdImpression();
                if (AdmobBannerAd.this.listener != null) {
                    AdmobBannerAd.this.listener.onAdShow(AdmobBannerAd.this.adInfo);
                }
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
                AdLog.d(AdmobBannerAd.this.logTag, "onAdSwipeGestureClicked");
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdClosed() {
                super.onAdClosed();
            }
        };
        // Any failure here is logged and reported to the callback.
        try {
            // The callback and unit id must be stored before SDK init, because the load callback
            // reads adUnitId and failures report through the listener.
            this.listener = callBack;
            this.adUnitId = adConfig.unitId;
            // Layout and view ids are looked up by resource name at runtime.
            int id = IDUtil.getLayoutID(context, "main_layout_banner_admob");
            View inflate = LayoutInflater.from(context).inflate(id, null);
            this.bannerView = inflate;
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(IDUtil.getViewID(context, "main_admob_banner_root_rl"));
            // Loading continues in AdmobBannerLoadCallback.onSuccess; an init failure comes back
            // through its onFailed.
            AdSdkInitializer.initAdMob(context, new AdmobBannerLoadCallback(this, context, linearLayout));
            // Registers lifecycle forwarding so the AdView is paused, resumed and destroyed with
            // the activity.
            Constant.addFragmentListener(context, new BannerLifeListener(this));
        } catch (Exception e) {
            String message = e.getMessage();
            AdLog.e(message, e);
            notifyFailure(e.toString());
        }
    }

    @Override
    public void notifyFailure(String err) {
        // Once a banner has loaded, later errors are dropped so a banner already shown is never
        // reported as failed.
        if (this.loaded) {
            return;
        }
        super.notifyFailure(err);
    }

    /**
     * Only the exact 1000 by 570 pair, which is also the default when the config gives zero,
     * selects LARGE_BANNER; every other size gets BANNER.
     */
    public static AdSize selectAdSize(AdmobBannerAd banner, int expressWidth, int expressHeight) {
        AdSize adSize = AdSize.BANNER;
        try {
            return (expressWidth == 1000 && expressHeight == 570) ? AdSize.LARGE_BANNER : AdSize.BANNER;
        } catch (Exception e) {
            String message = e.getMessage();
            AdLog.e(message, e);
            return adSize;
        }
    }

    // Fits the banner to the requested aspect ratio and clamps it to the screen bounds.
    public static void adjustSize(AdmobBannerAd banner, Activity activity, int width, int height) {
        // With width 0 and height 100 at 1000 by 570, width becomes 100*1000/570 = 175 by integer
        // division. With height 0 and width 360, height becomes 205. When both are set, only width
        // is recomputed from height. When both are 0, this branch leaves width 0 and the next
        // check fills the screen width.
        if (banner.width == 0) {
            banner.width = (banner.height * width) / height;
        } else if (banner.height == 0) {
            banner.height = (banner.width * height) / width;
        } else {
            banner.width = (int) (width * ((float) banner.height / height));
        }
        int maxWidth = ScreenUtil.getScreenWidth(activity);
        if (banner.width == 0 && banner.height == 0) {
            banner.width = maxWidth;
            banner.height = (maxWidth * height) / width;
        }
        // On a 1080-pixel-wide screen, a width of 1200 becomes 1080 and height becomes
        // 1080*570/1000 = 615.
        if (banner.width >= maxWidth) {
            banner.width = maxWidth;
            banner.height = (maxWidth * height) / width;
        }
        int maxHeight = ScreenUtil.getScreenHeight(activity);
        // Runs after the width clamp, so a height that is still too tall shrinks the width again
        // to keep the ratio.
        if (banner.height >= maxHeight) {
            banner.height = maxHeight;
            banner.width = (maxHeight * width) / height;
        }
        AdLog.d(banner.logTag, "expressWidth " + banner.width);
        AdLog.d(banner.logTag, "expressHeight " + banner.height);
    }

    /**
     * Reads the ad source name of the adapter that served the ad; a null response, a null adapter
     * or an exception falls back to "admob".
     */
    public static String getNetworkName(AdmobBannerAd banner, AdView adView) {
        try {
            ResponseInfo info = adView.getResponseInfo();
            if (info != null) {
                AdapterResponseInfo adapterResponseInfo = info.getLoadedAdapterResponseInfo();
                if (adapterResponseInfo != null) {
                    String networkName = adapterResponseInfo.getAdSourceName();
                    return networkName;
                }
            }
        } catch (Exception e) {
            String message = e.getMessage();
            AdLog.e(message, e);
        }
        return "admob";
    }
}
