package com.yk.e.pl;

import android.content.Context;

import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the house-ad material preloader. House-ad material is
// served by the house-ad server, which is not rebuilt, so there is nothing to preload.
public final class PreloadManager {
    private static volatile PreloadManager instance;

    public static PreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager();
                }
            }
        }
        return instance;
    }

    public void preloadCacheList4Timer(Context context) {
        AdLog.d("preloadCacheList4Timer: nothing to preload");
    }
}
