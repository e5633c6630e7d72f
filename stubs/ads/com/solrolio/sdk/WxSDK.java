package com.solrolio.sdk;

import android.app.Activity;
import android.content.Context;

import com.solrolio.sdk.callBack.InitSdkCallback;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainPreloadAdCallback;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

// Stand-in for the ad SDK's entry (com.solrolio.sdk.WxSDK): start-up reads the ad server's settings
// and starts AdMob through the project's AdmobInitializer, answering as it does; the ad cache keeps
// the activity; a preload asks the ad server for a rewarded video and answers whether it named a
// network.
public final class WxSDK {
    public static Context appContext;
    public static Activity cacheActivity;

    public static void initSdk(Context context, InitSdkCallback callback) {
        appContext = context.getApplicationContext();
        MainSDK.getInstance();
        AdLog.i("initSdk");
        AdSdkInitializer.initAdMob(appContext, new IComCallback() {
            @Override
            public void onSuccess() {
                callback.onInitSuccess();
            }

            @Override
            public void onFailed(int code, String message) {
                callback.onInitFailed(code, message);
            }
        });
    }

    public static void initAdCache(Activity activity) {
        cacheActivity = activity;
    }

    public static void preloadRewardAd(MainPreloadAdCallback callback) {
        MainSDK.getInstance().reqRewardVideoAd(cacheActivity, 14, 0, "", 1, new ad.cache.AdRequestHelper.RequestListener() {
            @Override
            public void onSuccess(Object... objs) {
                callback.onSucceeded();
            }

            @Override
            public void onFail(int code, String message) {
                callback.onFailed();
            }
        });
    }
}
