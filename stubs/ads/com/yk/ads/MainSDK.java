package com.yk.ads;

import android.content.Context;

import com.yk.e.util.AdLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ad.cache.AdRequestHelper;

// Stand-in for the ad server (com.yk.ads.MainSDK). Each req* call answers at once from the settings
// file (ads.settings, default stubs/ads/ad-server.json): per format, the network entries to try. The
// answer is the five values the slots read: layout type, the network entries, cache time, monitor,
// ids. A format with no entries (or no settings file) answers no fill.
public final class MainSDK {
    public static final int NO_FILL = 204;

    private static volatile MainSDK instance;

    public JSONObject settings;

    public static MainSDK getInstance() {
        if (instance == null) {
            synchronized (MainSDK.class) {
                if (instance == null) {
                    instance = new MainSDK();
                }
            }
        }
        return instance;
    }

    public MainSDK() {
        settings = readSettings(new File(System.getProperty("ads.settings", "stubs/ads/ad-server.json")));
    }

    public static JSONObject readSettings(File file) {
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            AdLog.w("no ad server settings: " + e.getMessage());
            return new JSONObject();
        }
    }

    public void reqRewardVideoAd(Context context, int adType, int requestMode, String adUnitId, int count, AdRequestHelper.RequestListener listener) {
        answer("reward", adUnitId, listener);
    }

    public void reqSplashAd(Context context, int adType, int requestMode, String adUnitId, int count, AdRequestHelper.RequestListener listener) {
        answer("splash", adUnitId, listener);
    }

    public void reqInterstitialAd(Context context, int adType, int requestMode, String adUnitId, AdRequestHelper.RequestListener listener) {
        answer("interstitial", adUnitId, listener);
    }

    public void reqMrec(Context context, int adType, int requestMode, String adUnitId, AdRequestHelper.RequestListener listener) {
        answer("mrec", adUnitId, listener);
    }

    public void reqNaturalAd(Context context, int adType, int requestMode, String adUnitId, AdRequestHelper.RequestListener listener) {
        answer("native", adUnitId, listener);
    }

    public void reqThirdBanner(Context context, int adType, int requestMode, String adUnitId, AdRequestHelper.RequestListener listener) {
        answer("third_banner", adUnitId, listener);
    }

    public void reqWorldNativeAd(Context context, int adType, int requestMode, String adUnitId, AdRequestHelper.RequestListener listener) {
        answer("world_native", adUnitId, listener);
    }

    public void reqPauseInterstitialAd(Context context, int adType, int requestMode, String adUnitId, AdRequestHelper.RequestListener listener) {
        answer("pause_interstitial", adUnitId, listener);
    }

    public void answer(String format, String adUnitId, AdRequestHelper.RequestListener listener) {
        JSONArray networks = settings.optJSONArray(format);
        if (networks == null || networks.length() == 0) {
            listener.onFail(NO_FILL, "no fill");
            return;
        }
        listener.onSuccess(1, networks, 0, 0, new JSONArray());
    }
}
