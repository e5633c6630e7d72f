package com.solrolio.sdk;

import android.app.Activity;
import android.content.Context;

import com.solrolio.sdk.callBack.InitSdkCallback;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainPreloadAdCallback;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

import ad.loader.RewardVideoAd;
import app.ad.cache.AdDisplayData;

// Stand-in for the ad SDK's entry (com.solrolio.sdk.WxSDK): start-up reads the ad server's settings
// and starts AdMob through the project's AdmobInitializer, answering as it does; the ad cache keeps
// the activity; a preload loads a rewarded video as the rewarded slot does (the ad server, then
// each network it named), keeps what it loaded in the slot's placement and answers from that load.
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
        new RewardVideoAd(cacheActivity, "", null) {
            @Override
            public void onRequestSuccess(int layoutType, JSONArray configs, int cacheTime, int monitor, JSONArray ids) {
                createAd(0, layoutType, configs, true);
            }

            @Override
            public void onRequestFail(int code, String message) {
                super.onRequestFail(code, message);
                callback.onFailed();
            }

            // a network that answers before the slot marked the load a preload still answers it
            @Override
            public void onAdLoadSuccess(AdDisplayData displayData) {
                onRefreshSuccess(displayData);
            }

            @Override
            public void onAdLoadFail(AdDisplayData displayData) {
                onRefreshFail(displayData);
            }

            @Override
            public void onRefreshSuccess(AdDisplayData displayData) {
                super.onRefreshSuccess(displayData);
                callback.onSucceeded();
            }

            @Override
            public void onRefreshFail(AdDisplayData displayData) {
                super.onRefreshFail(displayData);
                callback.onFailed();
            }
        }.loadAd();
    }
}
