package com.yk.e.util;

// Stand-in for the ad SDK core (com.yk.e): the house-ad preload service, with what the ad layer calls.
public class MainPreloadService {
    public void log(String message) {
        AdLog.d("MainPreloadService", message);
    }
}
