/*
 * Loads a Facebook native banner and delivers it as a sized view. loadAd stores the activity,
 * callback and requested size, starts Facebook SDK initialization with a FacebookInitCallback and
 * registers a FacebookLifeListener on the activity. The one NativeAdListener built in the
 * constructor accepts only the ad held in nativeAd, then on the UI thread fits the size, inflates
 * the layout, renders a template chosen by height and passes the root view to callBack.onAdLoaded.
 * SDK errors and caught exceptions end the load through notifyFailure.
 */
package ads.nativead;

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
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;

import ad.cache.AdHelper;
import mrec.MrecAdCallbacks;

public final class FacebookNativeBannerLoader extends BaseNativeAdapter {
    public String placementId = "";//广告id
    public NativeAdListener listener;
    public MainNativeAdCallBack callBack;
    public Activity activity;
    /**
     * width and height start as the requested size, with 0 meaning not given, and calculateSize
     * overwrites them with the fitted size.
     */
    public int width;
    public int height;
    public NativeBannerAd nativeAd;

    public FacebookNativeBannerLoader() {
        super(0);
        // Built once per loader; its callbacks read activity, callBack and the size from fields,
        // so loadAd must have set them before the SDK reports back.
        listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                reportError(adError.getErrorCode() + ", " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // Only the ad object held in nativeAd is accepted; a callback for another
                    // instance, or when none is held, fails the load.
                    if (nativeAd == null || nativeAd != ad) {
                        notifyFailure("nativeAd is null or nativeAd != ad");
                        return;
                    }
                    if (nativeAd.isAdInvalidated()) {
                        notifyFailure("nativeAd is invalidated");
                        return;
                    }

                    // The runnable executes later on the UI thread, outside this try, so its
                    // exceptions do not reach reportError.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A missing adConfig or a zero expressWidth falls back to 1056, and
                            // likewise 465 for height; these only set the aspect ratio used by
                            // calculateSize.
                            int widthDefault = 0;
                            if (adConfig != null) {
                                widthDefault = adConfig.expressWidth;
                            }
                            if (widthDefault == 0) {
                                widthDefault = 1056;
                            }
                            int heightDefault = 0;
                            if (adConfig != null) {
                                heightDefault = adConfig.expressHeight;
                            }
                            if (heightDefault == 0) {
                                heightDefault = 465;
                            }
                            calculateSize(activity, widthDefault, heightDefault);

                            int layoutId = IDUtil.getLayoutID(activity, "main_layout_native_facebook_render");
                            // Inflate Native Banner Ad into Container
                            View adView = LayoutInflater.from(activity).inflate(layoutId, null);

                            // Root layout of the rendered ad
                            int contentId = IDUtil.getViewID(activity, "main_fb_native_root_rl");
                            RelativeLayout adChoicesContainer = adView.findViewById(contentId);

                            // Container that receives the rendered banner
                            int adContentId = IDUtil.getViewID(activity, "main_fb_native_content_ly");
                            LinearLayout adContentView = adView.findViewById(adContentId);

                            // Pick the banner template by height
                            NativeBannerAdView.Type adViewType;
                            // Uses the fitted height: 232 picks HEIGHT_120, 80 picks HEIGHT_100.
                            if (height <= 50) {
                                adViewType = NativeBannerAdView.Type.HEIGHT_50;
                            } else if (height <= 100) {
                                adViewType = NativeBannerAdView.Type.HEIGHT_100;
                            } else {
                                adViewType = NativeBannerAdView.Type.HEIGHT_120;
                            }
                            View nativeAdView = NativeBannerAdView.render(activity, nativeAd, adViewType);
                            // Fill the content container with the rendered banner
                            adContentView.addView(nativeAdView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            // The root's params are cast to LinearLayout.LayoutParams, given the
                            // fitted size and applied to the whole inflated view.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adChoicesContainer.getLayoutParams();
                            params.width = width;
                            params.height = height;
                            adView.setLayoutParams(params);

                            callBack.onAdLoaded(adView);
                        }
                    });
                } catch (Exception e) {
                    AdLog.e(e.getMessage(), e);
                    reportError(e.getMessage());
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                callBack.onAdClick();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                callBack.onAdShow(AdHelper.buildAdInfo(null, adConfig));
            }
        };
    }

    @Override
    public final void loadAd(Activity activity,
                        int width, int height,
                        MrecAdCallbacks.MrecLoadCallback listener) {
        this.activity = activity;
        this.callBack = listener;
        this.width = width;
        this.height = height;
        try {
            // A null adConfig throws here and is reported through reportError.
            String id = adConfig.placementId;
            placementId = id;
            AdLog.i("placement_id " + placementId);

            // Initialization uses the application context; FacebookInitCallback gets this loader
            // and the activity to continue the load.
            com.yk.ads.AdSdkInitializer.initFacebook(activity.getApplicationContext(),
                    new FacebookInitCallback(FacebookNativeBannerLoader.this, activity));
            Constant.addFragmentListener(activity, new FacebookLifeListener(FacebookNativeBannerLoader.this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            reportError(e.getMessage());
        }
    }

    // Fits the ad size to the default aspect ratio and to the screen.
    private void calculateSize(Activity activity, int widthDefault, int heightDefault) {
        // Integer division truncates. With defaults 1056x465: width 0 and height 100 gives width
        // 227; height 0 and width 528 gives height 232.
        if (width == 0) {
            width = height * widthDefault / heightDefault;
        } else {
            if (height == 0) {
                height = width * heightDefault / widthDefault;
            } else {
                // When both are given, the requested width is dropped and rebuilt from height:
                // height 100 gives width 227.
                width = (int) (widthDefault * (height / (float) heightDefault));
            }
        }
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // Both zero leaves width 0 after the first branch, so the screen width is used: 1080 gives
        // height 475.
        if (width == 0 && height == 0) {
            width = screenWidth;
            height = width * heightDefault / widthDefault;
        }
        // Clamps to the screen while keeping the ratio; width 1200 on a 1080-wide screen becomes
        // 1080 by 475.
        if (width >= screenWidth) {
            width = screenWidth;
            height = screenWidth * heightDefault / widthDefault;
        }
        int screenHeight = ScreenUtil.getScreenHeight(activity);
        // A height at or above the screen height is clamped and width is rebuilt from it, keeping
        // the ratio.
        if (height >= screenHeight) {
            height = screenHeight;
            width = height * widthDefault / heightDefault;
        }
        AdLog.d(StringBuilderFactory.createBuilder("expressWidth ").append(width).toString());
        AdLog.d("expressHeight " + height);
    }

    private void reportError(String err) {
        notifyFailure(err);
    }
}
