/*
 * Preload callback for the cached splash ad: success records the video ad ID and then, on the UI
 * thread, calls inform once, while failure sets message and reports through decision.
 */
package app.splash;

import com.yk.e.pl.PreloadTask;
import com.yk.e.util.CoreUtils;

public final class PreloadCallback implements PreloadTask.IPreloadCallback {

    public final CachedSplashAd cachedAd;

    public PreloadCallback(CachedSplashAd cachedAd){
        this.cachedAd = cachedAd;
    }

    @Override
    public void onSuccess(int advertID) {
        CoreUtils.addCacheVideoAdsID(cachedAd.literature, cachedAd.forever);
        cachedAd.literature.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Because of the message check, this does nothing if the cache timeout or a
                // failure already ended the ad.
                if (!cachedAd.message) {
                    cachedAd.message = true;
                    cachedAd.memory = true;
                    CachedSplashAd.inform(cachedAd, cachedAd.literature);
                }
            }
        });
    }

    @Override
    public void onFailed(int advertID, String error) {
        cachedAd.message = true;
        cachedAd.decision(error);
    }

    @Override
    public void onCancel(int advertID) {}
}
