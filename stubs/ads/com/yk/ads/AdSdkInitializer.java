package com.yk.ads;

import android.content.Context;

import com.yk.e.inf.IComCallback;

// Stand-in for the ad SDK's network start-up (also called SdkInitializer, SdkInitHelper, AdSdk,
// AdInitializer and the per-network helpers): the networks are stand-ins with nothing to start,
// so each init answers success at once.
public final class AdSdkInitializer {
    public static void initApplovin(Context context, IComCallback callback) {
        callback.onSuccess();
    }

    public static void initMintegral(Context context, String appId, String appKey, IComCallback callback) {
        callback.onSuccess();
    }

    public static void initAdMob(Context context, IComCallback callback) {
        callback.onSuccess();
    }
}
