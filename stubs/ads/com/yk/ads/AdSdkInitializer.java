package com.yk.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.vungle.ads.InitializationListener;
import com.yk.e.inf.IComCallback;

import ad.cache.AdmobInitializer;

// Stand-in for the ad SDK's network start-up (also called SdkInitializer, SdkInitHelper, AdSdk,
// AdInitializer and the per-network helpers): AdMob starts through the project's AdmobInitializer
// (consent, then Mobile Ads) and Pangle through the project's PangleInitTask; the other networks
// are stand-ins with nothing to start, so their init answers success at once.
public final class AdSdkInitializer {
    public static void initApplovin(Context context, IComCallback callback) {
        callback.onSuccess();
    }

    public static void initMintegral(Context context, String appId, String appKey, IComCallback callback) {
        callback.onSuccess();
    }

    public static void initAdMob(Context context, IComCallback callback) {
        AdmobInitializer.getInstance().initSdk(context, callback);
    }

    public static void initUnity(Context context, String gameId, IUnityAdsInitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static void initPangle(Context context, String appId, PAGSdk.PAGInitCallback callback) {
        new PangleInitTask(context, callback, appId).run();
    }

    public static void initBigo(Context context, String appId, IComCallback callback) {
        callback.onSuccess();
    }

    public static void initVungle(Context context, String appId, InitializationListener listener) {
        listener.onSuccess();
    }

    public static void initFacebook(Context context, IComCallback callback) {
        callback.onSuccess();
    }
}
