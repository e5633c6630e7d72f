/*
 * Loads and renders a Facebook native banner ad. load stores the activity and callback, reads the
 * placement id, starts SDK setup through AdSdkInitializer with a FacebookBannerCallback, and
 * registers a FacebookLifeCycleListener on the activity. The inner BannerAdListener handles the
 * SDK events: a load is accepted only for the stored bannerAd while it is still valid. The banner
 * is then rendered into an inflated layout on the UI thread and passed to the callback, and errors
 * go to notifyFailure. The static accessors let helper classes set bannerAd and read the loader's
 * fields.
 */
package ad.nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;

import ads.mrec.AdHost.NativeAdLoadCallback;
import ad.cache.AdHelper;

public final class FacebookNativeBannerLoader extends BaseNativeLoader {
    public String placementId = "";
    public Activity activity;
    public MainWdNativeAdCallback callback;
    public NativeBannerAd bannerAd;
    /**
     * Inner-class listener, so it reads this loader's bannerAd, activity, callback and adConfig at
     * event time.
     */
    public BannerAdListener listener = new BannerAdListener();

    public FacebookNativeBannerLoader() {
        super(0);
    }

    public static BannerAdListener getListener(FacebookNativeBannerLoader loader) {
        return loader.listener;
    }

    public static NativeBannerAd getBannerAd(FacebookNativeBannerLoader loader) {
        return loader.bannerAd;
    }

    public static void setBannerAd(FacebookNativeBannerLoader loader, NativeBannerAd bannerAd) {
        loader.bannerAd = bannerAd;
    }

    public static void notifyFailure(FacebookNativeBannerLoader loader, String message) {
        loader.notifyFailure(message);
    }

    public static String getPlacementId(FacebookNativeBannerLoader loader) {
        return loader.placementId;
    }

    public static void notifyLoadFailure(FacebookNativeBannerLoader loader, String message) {
        loader.notifyFailure(message);
    }

    public static void failInvalidated(FacebookNativeBannerLoader loader) {
        loader.notifyFailure("nativeAd is invalidated");
    }

    public static void failAdMismatch(FacebookNativeBannerLoader loader) {
        loader.notifyFailure("nativeAd is null or nativeAd != ad");
    }

    public static MainWdNativeAdCallback getCallback(FacebookNativeBannerLoader loader) {
        return loader.callback;
    }

    public static Activity getActivity(FacebookNativeBannerLoader loader) {
        return loader.activity;
    }

    /**
     * 原生普通loader
     * @param activity activity
     * @param callback callback
     */
    @Override
    public void load(final Activity activity, final NativeAdLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // An exception from reading adConfig, starting setup or registering the lifecycle listener
        // is logged and reported as a failure with its message.
        try {
            placementId = adConfig.placementId;
            AdLog.i("placement_id " + placementId);
            com.yk.ads.AdSdkInitializer.initFacebook(
                    activity.getApplicationContext(),
                    new FacebookBannerCallback(this, activity)
            );
            Constant.addFragmentListener(activity, new FacebookLifeCycleListener(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyFailure(e.getMessage());
        }
    }

    public final class BannerAdListener implements NativeAdListener {
        @Override
        public void onLoggingImpression(Ad ad) {
            // Impression info is built from this loader's entry.
            callback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            try{
                // Compared by identity: an event for another ad, or one arriving before
                // setBannerAd stored the ad, fails with the mismatch message.
                if(bannerAd == null || bannerAd != ad) {
                    failAdMismatch(FacebookNativeBannerLoader.this);
                    return;
                }
                if(bannerAd.isAdInvalidated()){
                    failInvalidated(FacebookNativeBannerLoader.this);
                    return;
                }

                // Run on UI thread
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Height in pixels of the dp_135 dimension resource, looked up by name;
                        // getDimensionPixelOffset drops any fraction.
                        final int adViewHeight = activity.getResources()
                                .getDimensionPixelOffset(IDUtil.getDimen(activity, "dp_135"));

                        int layoutID = IDUtil.getLayoutID(activity, "main_layout_native_facebook_render");
                        View adView = LayoutInflater.from(activity).inflate(layoutID, null);
                        RelativeLayout adRootRl = adView.findViewById(IDUtil.getViewID(activity, "main_fb_native_root_rl"));
                        LinearLayout adContentLl  = adView.findViewById(IDUtil.getViewID(activity, "main_fb_native_content_ly"));
                        // Add the Ad view into the ad layout
                        NativeBannerAdView.Type type = NativeBannerAdView.Type.HEIGHT_100;
                        // The SDK builds the banner view with type HEIGHT_100, and it is added to
                        // fill the content container.
                        View realAdView = NativeBannerAdView.render(activity, bannerAd, type);
                        adContentLl.addView(realAdView,
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        // The root's layout params object is reused: width becomes MATCH_PARENT
                        // and height the dp_135 pixels, then it is set on adView; the cast needs
                        // those params to be LinearLayout.LayoutParams.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adRootRl.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.height = adViewHeight;
                        adView.setLayoutParams(layoutParams);

                        // The callback receives the whole inflated layout, not only the rendered
                        // banner.
                        callback.onAdLoaded(adView);
                    }
                });
            } catch (Exception e) {
                AdLog.e(e.getMessage(), e);
                notifyFailure(e.getMessage());
            }

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Failure text has the form "code, message".
            notifyFailure(adError.getErrorCode() + ", " + adError.getErrorMessage());
        }

        @Override
        public void onAdClicked(Ad ad) {
            callback.onAdClick();
        }
    }
}
