package com.yk.e.util;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the ad SDK core (com.yk.e): calls onTimeout once the given seconds have passed.
public final class TimeoutTimer {
    public interface Callback {
        void onTick();

        void onTimeout();
    }

    private final int seconds;
    private final Callback callback;

    public TimeoutTimer(int seconds, Callback callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(callback::onTimeout, seconds * 1000L);
    }
}
