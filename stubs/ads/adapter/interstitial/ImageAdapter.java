package adapter.interstitial;

import android.app.Activity;

import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the house image/video interstitial, with the members its
// image, player, cache and timeout callbacks use.
public class ImageAdapter {
    public int adId;
    public int adsId;
    public int callbackCount = 0;

    public static void onVideoCached(ImageAdapter adapter, Activity activity) {
        adapter.onResourceReady();
    }

    public void onCacheFailed(String msg) {
        onResourceFailed(msg);
    }

    public void onResourceReady() {
        AdLog.d("house interstitial " + adsId + " ready");
    }

    public void onResourceFailed(String msg) {
        AdLog.e("house interstitial " + adsId + " failed, msg = " + msg);
    }
}
