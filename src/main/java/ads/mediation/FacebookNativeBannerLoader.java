/*
 * Loads a Facebook native banner ad and turns it into a sized view for the mediation callback.
 * load stores the activity and callback, then starts Facebook SDK initialization with a
 * FacebookLoadCallback built from this loader and the activity. When adListener.onAdLoaded
 * receives the ad held in bannerAd, it sizes the slot with computeExpressSize, renders the banner
 * into an inflated layout on the UI thread and passes that view to callback.onAdLoaded. Clicks,
 * impressions and errors go to the same callback. The close icon, and an ad click when
 * closeOnClick is set, both call release and then onAdClose.
 */
package ads.mediation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;

import ad.cache.AdReleaseUtil;
import ad.cache.AdHelper;
import config.AdSlotConfig;
import core.PauseHost;

public final class FacebookNativeBannerLoader extends BaseNativeAdapter {

    /**
     * Set by load and used later by the listeners to post rendering to the UI thread and to
     * inflate layouts, so load must run before any ad event arrives.
     */
    public Activity activity;
    public MainMaterialCallback callback;
    /**
     * The ad whose events are expected. onAdLoaded accepts only an ad that is this exact instance
     * and is still valid.
     */
    public NativeBannerAd bannerAd;
    public String unitId = "";
    /**
     * Inflated container built in onAdLoaded, which release frees; it stays null until a load
     * succeeds.
     */
    public View adView;
    public NativeAdListener adListener = new NativeAdListener() {
        @Override
        public final void onAdClicked(Ad ad) {
            FacebookNativeBannerLoader facebookWrapper = FacebookNativeBannerLoader.this;
            facebookWrapper.callback.onAdClick();
            // With closeOnClick set, a click counts as a dismissal: the ad is released before
            // onAdClose so the host never gets back a live view.
            if (closeOnClick) {
                release();
                callback.onAdClose();
            }
        }

        @Override
        public final void onError(Ad ad, AdError adError) {
            // Errors are flattened into one "code, message" string. For example, code 1001 with
            // message "No fill" gives "1001, No fill".
            notifyFailure(adError.getErrorCode() + ", " + adError.getErrorMessage());
        }

        @Override
        public final void onLoggingImpression(Ad ad) {
            FacebookNativeBannerLoader facebookWrapper = FacebookNativeBannerLoader.this;
            // Facebook supplies no AdInfo, so only the slot's adConfig describes the impression.
            facebookWrapper.callback.onAdShow(AdHelper.buildAdInfo(null, adConfig));
        }

        @Override
        public final void onMediaDownloaded(Ad ad) {
        }

        @Override
        public final void onAdLoaded(Ad ad) {
            try {
                // A null bannerAd or a callback for a different ad instance is reported as a
                // failure instead of being rendered.
                if (bannerAd == null || bannerAd != ad) {
                    notifyFailure("nativeAd is null or nativeAd != ad");
                } else if (bannerAd.isAdInvalidated()) {
                    notifyFailure("nativeAd is invalidated");
                } else {
                    // View inflation and rendering touch the view hierarchy, so they are posted to
                    // the activity's UI thread. The surrounding try covers only the checks above;
                    // the runnable runs later, outside that try.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            AdSlotConfig slotConfig = adConfig;
                            int ratioWidth;
                            // A missing config or a zero expressWidth falls back to a ratio width
                            // of 1056. This keeps the divisor in computeExpressSize non-zero.
                            if (slotConfig == null || (ratioWidth = slotConfig.expressWidth) == 0) {
                                ratioWidth = 1056;
                            }
                            int ratioHeight;
                            // A missing config or a zero expressHeight falls back to a ratio
                            // height of 465.
                            if (slotConfig == null || (ratioHeight = slotConfig.expressHeight) == 0) {
                                ratioHeight = 465;
                            }
                            computeExpressSize(FacebookNativeBannerLoader.this, activity, ratioWidth, ratioHeight);
                            int layoutID = IDUtil.getLayoutID(activity, "main_layout_native_facebook_render");
                            adView = LayoutInflater.from(activity).inflate(layoutID, null);
                            RelativeLayout rlRoot = adView.findViewById(IDUtil.getViewID(activity, "main_fb_native_root_rl"));
                            LinearLayout llContent = adView.findViewById(IDUtil.getViewID(activity, "main_fb_native_content_ly"));
                            ImageView imClose = adView.findViewById(IDUtil.getViewID(activity, "main_fb_native_im_close"));
                            NativeBannerAdView.Type type;
                            // The Facebook template height is chosen from the computed height. For
                            // example, 40 gives HEIGHT_50, 80 gives HEIGHT_100, and 475 gives
                            // HEIGHT_120.
                            if (height <= 50) {
                                type = NativeBannerAdView.Type.HEIGHT_50;
                            } else if (height <= 100) {
                                type = NativeBannerAdView.Type.HEIGHT_100;
                            } else {
                                type = NativeBannerAdView.Type.HEIGHT_120;
                            }
                            View renderedView = NativeBannerAdView.render(activity, bannerAd, type);
                            // The rendered banner fills the content container; -1 is MATCH_PARENT
                            // for both width and height.
                            llContent.addView(renderedView, -1, -1);
                            imClose.setOnClickListener(closeClickListener);
                            imClose.setVisibility(View.VISIBLE);
                            // The root's layout params must be LinearLayout params for this cast.
                            // The same object, resized to the computed width and height, becomes
                            // the params of adView.
                            LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) rlRoot.getLayoutParams();
                            adParams.width = width;
                            adParams.height = height;
                            adView.setLayoutParams(adParams);
                            callback.onAdLoaded(adView);
                        }
                    });
                }
            } catch (Exception e) {
                AdLog.e(e.getMessage(), e);
                notifyFailure(e.getMessage());
            }
        }
    };
    /**
     * Attached to the close icon in onAdLoaded. A tap releases the ad and then reports onAdClose.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            release();
            callback.onAdClose();
        }
    };

    @Override
    public final void load(Activity activity2, PauseHost.AdEventCallback listener) {
        activity = activity2;
        callback = listener;
        try {
            // A null adConfig throws inside this try, and the exception is reported through
            // notifyFailure.
            unitId = adConfig.unitId;
            AdLog.i("placement_id " + unitId);
            // Loading goes on inside FacebookLoadCallback once SDK initialization calls back.
            AdSdkInitializer.initFacebook(activity2.getApplicationContext(), new FacebookLoadCallback(this, activity2));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyFailure(e.getMessage());
        }
    }

    @Override
    public final void release() {
        // The view is freed before the ad is destroyed. Any exception is only logged, and the
        // fields keep their references afterwards.
        try {
            if (adView != null) {
                AdReleaseUtil.release(adView);
            }
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    // Fits the express size to the given width/height ratio and clamps it to the screen.
    public static void computeExpressSize(FacebookNativeBannerLoader facebookNativeBannerLoader, Activity activity, int width, int height) {
        // The ratio arguments must be non-zero. When width is 0, it is derived from height: height
        // 0 gives width (0*1056)/465 = 0.
        if (facebookNativeBannerLoader.width == 0) {
            facebookNativeBannerLoader.width = (facebookNativeBannerLoader.height * width) / height;
        } else if (facebookNativeBannerLoader.height == 0) {
            // With a width but no height, the height follows the ratio. For example, width 528
            // with ratio 1056:465 gives height 232.
            facebookNativeBannerLoader.height = (height * facebookNativeBannerLoader.width) / width;
        } else {
            // When both are set, the height wins and the width is recomputed. For example, height
            // 200 gives width 1056*(200/465.0), which truncates to 454.
            facebookNativeBannerLoader.width = (int) (((float) width) * (((float) facebookNativeBannerLoader.height) / ((float) height)));
        }
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // With no size at all, the slot spans the screen. For example, screenWidth 1080 gives
        // height (1080*465)/1056, which is 475.
        if (facebookNativeBannerLoader.width == 0 && facebookNativeBannerLoader.height == 0) {
            facebookNativeBannerLoader.width = screenWidth;
            facebookNativeBannerLoader.height = (screenWidth * height) / width;
        }
        // A width at or beyond the screen width is clamped to it, and the height is re-derived
        // from the ratio.
        if (facebookNativeBannerLoader.width >= screenWidth) {
            facebookNativeBannerLoader.width = screenWidth;
            facebookNativeBannerLoader.height = (screenWidth * height) / width;
        }
        int screenHeight = ScreenUtil.getScreenHeight(activity);
        // The height clamp runs last, so a very tall result may end with a width recomputed from
        // the screen height.
        if (facebookNativeBannerLoader.height >= screenHeight) {
            facebookNativeBannerLoader.height = screenHeight;
            facebookNativeBannerLoader.width = (width * screenHeight) / height;
        }
        AdLog.d("expressWidth " + facebookNativeBannerLoader.width);
        AdLog.d("expressHeight " + facebookNativeBannerLoader.height);
    }
}
