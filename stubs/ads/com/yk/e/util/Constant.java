package com.yk.e.util;

import android.app.Activity;

import com.yk.e.object.LifeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Stand-in for the ad SDK core (com.yk.e): keeps the lifecycle listeners an ad view registers for
// its activity.
public final class Constant {
    public static boolean debugFlag = false;
    // The ad server address (this machine; see com.yk.ads.MainSDK).
    public static String commonApi = "http://127.0.0.1/";
    public static final HashMap<String, Boolean> clickUrlHashMap = new HashMap<>();
    public static final List<LifeListener> lifeListeners = new ArrayList<>();

    public static void addFragmentListener(Activity activity, LifeListener listener) {
        lifeListeners.add(listener);
    }
}
