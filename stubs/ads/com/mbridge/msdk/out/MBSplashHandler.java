package com.mbridge.msdk.out;

import android.view.ViewGroup;

// Stand-in for the Mintegral SDK: the splash handler; preLoad answers no fill through the load
// listener.
public class MBSplashHandler {
    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;

    public MBSplashHandler(String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setSupportZoomOut(boolean supportZoomOut) {
    }

    public void createZoomOutByType(ZoomOutTypeEnum type) {
    }

    public void setLoadTimeOut(long seconds) {
    }

    public void setSplashLoadListener(MBSplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setSplashShowListener(MBSplashShowListener showListener) {
    }

    public void setOrientation(int orientation) {
    }

    public void preLoad() {
        if (loadListener != null) {
            loadListener.onLoadFailed(ids, "no fill", 1);
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show(ViewGroup container) {
    }

    public void loadAndShow(ViewGroup container) {
        // Only fails the load; the real call loads and then shows the splash in the container.
        preLoad();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
