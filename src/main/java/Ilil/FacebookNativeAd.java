/*
 * Loads a Facebook Audience Network native ad and hands a sized view to a banner callback. loadAd
 * keeps the activity and callback, reads the placement id from the inherited adConfig, starts the
 * Facebook SDK with a FacebookNativeLoader and registers an AdLifeListener, and any exception
 * there goes to notifyFailure. Events then arrive on adListener, whose onAdLoaded sizes the ad
 * with fitSize, renders it into an inflated layout on the UI thread and passes the view to
 * callBack. adListener reads callBack and activity, so it works only after loadAd has set them.
 */
package Ilil;

import ads.mrec.AdRequestCallback;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;

import ad.cache.AdHelper;

/** @noinspection all*/
public final class FacebookNativeAd extends NativeProviderBase {
    /**
     * Kept from loadAd for the UI-thread post, rendering and layout inflation in adListener.
     */
    public Activity activity;
    public String placementId = "";
    public NativeAd nativeAd;
    public MainBannerCallBack callBack;

    public FacebookNativeAd() {
        super(0);
    }

    @Override
    public void loadAd(Activity activity, AdRequestCallback.BannerCallback adRequestCallback) {
        this.activity = activity;
        this.callBack = adRequestCallback;
        try {
            this.placementId = adConfig.placementId;
            AdLog.i("placement_id " + this.placementId);
            AdSdkInitializer.initFacebook(activity.getApplicationContext(), new FacebookNativeLoader(this,activity));
            // fragment call back
            Constant.addFragmentListener(activity, new AdLifeListener(this));

        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyFailure(e.getMessage());
        }
    }

    /**
     * Impressions and clicks go straight to callBack, and SDK errors become a failure message of
     * the form code, message.
     */
    public NativeAdListener adListener = new NativeAdListener() {
        @Override
        public void onMediaDownloaded(Ad ad) { }
        @Override
        public void onLoggingImpression(Ad ad) { callBack.onAdShow(AdHelper.buildAdInfo(null, adConfig)); }
        @Override
        public void onAdClicked(Ad ad) { callBack.onAdClick(); }
        @Override
        public void onError(Ad ad, AdError adError) { notifyFailure(adError.getErrorCode() + ", " + adError.getErrorMessage()); }
        @Override
        public void onAdLoaded(Ad ad) {
            try {
                // The delivered ad must be the same instance held in nativeAd; a null field or any
                // other instance is reported as a failure and nothing is rendered.
                if (nativeAd == null || nativeAd != ad) { notifyFailure("nativeAd is null or nativeAd != ad"); return; }
                if (nativeAd.isAdInvalidated()) { notifyFailure("nativeAd is invalidated"); return; }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The express size falls back to 1000 by 570 when adConfig is null or a
                        // side is 0, and it only sets the aspect ratio that fitSize uses.
                        int exWidth = 1000;
                        if (adConfig != null && adConfig.expressWidth != 0) exWidth = adConfig.expressWidth;
                        int exHeight = 570;
                        if (adConfig != null && adConfig.expressHeight != 0) exHeight = adConfig.expressHeight;
                        fitSize(FacebookNativeAd.this,activity, exWidth, exHeight);
                        View adView = NativeAdView.render(FacebookNativeAd.this.activity, nativeAd);
                        int mediaViewID = IDUtil.getLayoutID(activity, "main_layout_native_facebook_render");
                        View view = LayoutInflater.from(activity).inflate(mediaViewID, null);
                        RelativeLayout mnl = (RelativeLayout)view.findViewById(IDUtil.getViewID(activity, "main_fb_native_root_rl"));
                        LinearLayout frameLayout = (LinearLayout)view.findViewById(IDUtil.getViewID(activity, "main_fb_native_content_ly"));
                        frameLayout.addView(adView, -1, -1);
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)mnl.getLayoutParams();
                        // The inflated view takes the root layout's params, set to the fitted
                        // width and height, before it goes to callBack.onAdLoaded.
                        param.width = width;
                        param.height = height;
                        view.setLayoutParams(param);
                        callBack.onAdLoaded(view);
                    }
                });


            } catch (Exception e) {
                AdLog.e(e.getMessage(), e);
                notifyFailure(e.getMessage());
            }
        }
    };

    // Derives the missing side from the given aspect ratio, then clamps the size to the screen
    public static void fitSize(FacebookNativeAd mrecAd, Activity activity, int exWidth, int exHeight) {

        // With width 0 and height 300 at 1000 by 570, width becomes 1000*300/570 = 526 by integer
        // division. When both sides are set, width is recomputed from height, so height wins.
        if (mrecAd.width == 0) mrecAd.width = exWidth * mrecAd.height / exHeight;
        else if (mrecAd.height == 0) mrecAd.height = exHeight * mrecAd.width / exWidth;
        else mrecAd.width = (int)(exWidth * ((float)mrecAd.height / (float)exHeight));

        int maxDW = ScreenUtil.getScreenWidth(activity);
        // Both sides 0 means no size was asked for, so the screen width is used: a 1080-pixel
        // screen gives 1080 by 1080*570/1000 = 615.
        if (mrecAd.width == 0 && mrecAd.height == 0) { mrecAd.width = maxDW; mrecAd.height = maxDW * exHeight / exWidth; }
        if (mrecAd.width >= maxDW) { mrecAd.width = maxDW; mrecAd.height = maxDW * exHeight / exWidth; }

        // Height is clamped last, so a tall ratio can shrink the width again after the width
        // clamp.
        int maxDH = ScreenUtil.getScreenHeight(activity);
        if (mrecAd.height >= maxDH) { mrecAd.height = maxDH; mrecAd.width = maxDH * exWidth / exHeight; }
        AdLog.d("expressWidth " + mrecAd.width); AdLog.d("expressHeight " + mrecAd.height);
    }
}
